/*
 * Binds the day_content layout, whose only view is its root, a KKViewPager exposed both as
 * mViewPager and through getRoot.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import srf.com.hasebu.R;
import srf.com.hasebu.utils.viewPager.KKViewPager;

public final class DayContentBinding implements ViewBinding {
  @NonNull
  private final KKViewPager rootView;

  @NonNull
  public final KKViewPager mViewPager;

  private DayContentBinding(@NonNull KKViewPager rootView, @NonNull KKViewPager mViewPager) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public KKViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static DayContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayContentBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a KKViewPager, so the
    // layout's top element must stay that type.
    KKViewPager mViewPager = (KKViewPager) rootView;

    return new DayContentBinding((KKViewPager) rootView, mViewPager);
  }
}
