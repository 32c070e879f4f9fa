/*
 * Binds the daily_decore layout, whose whole content is a single TextView that serves as both the
 * root and listItemSectionText.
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

public final class DailyDecoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listItemSectionText;

  private DailyDecoreBinding(@NonNull TextView rootView, @NonNull TextView listItemSectionText) {
    this.rootView = rootView;
    this.listItemSectionText = listItemSectionText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyDecoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyDecoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_decore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyDecoreBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this check is what turns a null argument into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listItemSectionText aliases the root, so text set through it shows in the view that getRoot
    // returns. A root that is not a TextView fails this cast.
    TextView listItemSectionText = (TextView) rootView;

    return new DailyDecoreBinding((TextView) rootView, listItemSectionText);
  }
}
