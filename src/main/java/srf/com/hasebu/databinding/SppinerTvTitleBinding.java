/*
 * Binds the sppiner_tv_title layout, a single TextView with no children to look up, so getRoot()
 * is the only accessor. Either inflate overload ends in bind, which checks for null and then
 * casts.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import srf.com.hasebu.R;

public final class SppinerTvTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SppinerTvTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SppinerTvTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SppinerTvTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout parameters on the view and leaves
    // the adding to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sppiner_tv_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SppinerTvTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view other than a TextView fails here with ClassCastException.
    return new SppinerTvTitleBinding((TextView) rootView);
  }
}
