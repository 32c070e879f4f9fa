/*
 * Wraps the row_drop_cat_header layout, whose whole content is one AppCompatImageView, so the same
 * view is both root and icon. inflate builds it and passes it to bind; bind looks up no children
 * and only casts the given view.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import srf.com.hasebu.R;

public final class RowDropCatHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Same object as rootView: the layout's root is the icon itself.
   */
  @NonNull
  public final AppCompatImageView icon;

  private RowDropCatHeaderBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDropCatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDropCatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_drop_cat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDropCatHeaderBinding bind(@NonNull View rootView) {
    // bind does no child lookups that would fail on a null view, so this check is what turns a
    // null argument into a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast, not a search, so a root of another view type fails with ClassCastException instead
    // of a missing-view error.
    AppCompatImageView icon = (AppCompatImageView) rootView;

    return new RowDropCatHeaderBinding((AppCompatImageView) rootView, icon);
  }
}
