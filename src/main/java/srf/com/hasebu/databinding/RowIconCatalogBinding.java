/*
 * Binds the row_icon_catalog layout, whose root is itself the single image view, so no child
 * lookup is needed. Both inflate overloads build the tree and pass it to bind, which only casts
 * the root.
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

public final class RowIconCatalogBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView icon;

  private RowIconCatalogBinding(@NonNull AppCompatImageView rootView,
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
  public static RowIconCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIconCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_icon_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIconCatalogBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below silently and be stored in fields
    // marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // icon and getRoot() are the same object; a root that is not an AppCompatImageView throws
    // ClassCastException here.
    AppCompatImageView icon = (AppCompatImageView) rootView;

    return new RowIconCatalogBinding((AppCompatImageView) rootView, icon);
  }
}
