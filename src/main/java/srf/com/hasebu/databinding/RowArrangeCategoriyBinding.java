/*
 * Binds the row_arrange_categoriy layout to its drag image, icon image and name text under a
 * LinearLayout root. inflate turns the layout into a view tree and passes it to bind. bind checks
 * drag, icon and name in that order and builds the binding only when all three are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowArrangeCategoriyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView drag;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  /**
   * This is the same LinearLayout as rootView, kept as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout root;

  private RowArrangeCategoriyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView drag, @NonNull AppCompatImageView icon, @NonNull TextView name,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.drag = drag;
    this.icon = icon;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArrangeCategoriyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArrangeCategoriyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so parent only shapes the layout params. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.row_arrange_categoriy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArrangeCategoriyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.drag;
      AppCompatImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast follows the three lookups, so a wrong root type surfaces as
      // ClassCastException only when all the children exist.
      LinearLayout root = (LinearLayout) rootView;

      return new RowArrangeCategoriyBinding((LinearLayout) rootView, drag, icon, name, root);
    }
    // Turns the int id left by the break into a readable name; for example, a missing icon yields
    // a message ending in "id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
