/*
 * Wraps the row_categories_new layout, holding its LinearLayout root plus an icon and a title
 * view. inflate builds the view tree and then hands it to bind, which is also usable directly on
 * an existing view. bind searches for cat_icon and then cat_title and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class RowCategoriesNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView catIcon;

  @NonNull
  public final TextView catTitle;

  /**
   * Same object as rootView, because bind casts the root view itself instead of searching for it.
   */
  @NonNull
  public final LinearLayout root;

  private RowCategoriesNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView catIcon, @NonNull TextView catTitle,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.catIcon = catIcon;
    this.catTitle = catTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoriesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoriesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added afterwards by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_categories_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoriesNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the view currently being searched for, so a break from this block carries
    // the missing view's id to the error message below it.
    missingId: {
      id = R.id.cat_icon;
      AppCompatImageView catIcon = ViewBindings.findChildViewById(rootView, id);
      if (catIcon == null) {
        break missingId;
      }

      id = R.id.cat_title;
      TextView catTitle = ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step can fail only with
      // ClassCastException, never with the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new RowCategoriesNewBinding((LinearLayout) rootView, catIcon, catTitle, root);
    }
    // Builds the message from the resource name of the missing view, for example the cat_title
    // entry when the icon was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
