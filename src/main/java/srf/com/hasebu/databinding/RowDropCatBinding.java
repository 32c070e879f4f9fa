/*
 * Wraps the row_drop_cat layout: a LinearLayoutCompat root holding an icon and a name. inflate
 * builds the view tree and passes it to bind, which also accepts an existing view. bind finds icon
 * and then name and throws a NullPointerException naming the first one absent; the root is taken
 * by casting the given view.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowDropCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Same object as rootView, obtained by cast rather than by id lookup.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private RowDropCatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
      @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDropCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDropCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation; the view is attached separately by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_drop_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDropCatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Search order is icon, then name; a break leaves id holding the one that was not found.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This step does no lookup, so it cannot break out of the block; it fails only with
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new RowDropCatBinding((LinearLayoutCompat) rootView, icon, name, root);
    }
    // Turns the missing view's numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
