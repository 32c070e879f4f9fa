/*
 * Wraps the add_repeat_view_unregular layout, whose only referenced view is its LinearLayout root.
 * inflate follows the same pattern as the other section bindings. bind does no child lookups.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import srf.com.hasebu.R;

public final class AddRepeatViewUnregularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout monthlyView;

  private AddRepeatViewUnregularBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monthlyView) {
    this.rootView = rootView;
    this.monthlyView = monthlyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRepeatViewUnregularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRepeatViewUnregularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_repeat_view_unregular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRepeatViewUnregularBinding bind(@NonNull View rootView) {
    // No lookup runs on rootView, and casting null succeeds in Java. Without this check, a binding
    // with null fields would be returned. Note that the message is "rootView", not a missing-id
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a LinearLayout; apart from the null check, this is the
    // only way bind can fail.
    LinearLayout monthlyView = (LinearLayout) rootView;

    return new AddRepeatViewUnregularBinding((LinearLayout) rootView, monthlyView);
  }
}
