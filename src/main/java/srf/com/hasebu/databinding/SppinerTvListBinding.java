/*
 * Binds the sppiner_tv_list layout, which is a single TextView, so getRoot() is the whole result
 * and there are no child fields. inflate loads the layout detached, adds it to parent only when
 * attachToParent is true, then calls bind.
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

public final class SppinerTvListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SppinerTvListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SppinerTvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SppinerTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sppiner_tv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SppinerTvListBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check and the cast below are the only validation; a top
    // view that is not a TextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SppinerTvListBinding((TextView) rootView);
  }
}
