/*
 * Connects the add_repeat_view_yearly layout to code by exposing its root LinearLayout and two
 * NumberPicker children as fields. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each picker by id and either returns a binding with every field set or throws.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class AddRepeatViewYearlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker yealyDay;

  @NonNull
  public final NumberPicker yealyMonth;

  private AddRepeatViewYearlyBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker yealyDay,
      @NonNull NumberPicker yealyMonth) {
    this.rootView = rootView;
    this.yealyDay = yealyDay;
    this.yealyMonth = yealyMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRepeatViewYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRepeatViewYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root pick up layout params from it, while attaching stays false
    // and is done by hand below; a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.add_repeat_view_yearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRepeatViewYearlyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first lookup that fails leaves this block, so if both pickers are absent the error names
    // yealy_day.
    missingId: {
      id = R.id.yealy_day;
      NumberPicker yealyDay = ViewBindings.findChildViewById(rootView, id);
      if (yealyDay == null) {
        break missingId;
      }

      id = R.id.yealy_month;
      NumberPicker yealyMonth = ViewBindings.findChildViewById(rootView, id);
      if (yealyMonth == null) {
        break missingId;
      }

      return new AddRepeatViewYearlyBinding((LinearLayout) rootView, yealyDay, yealyMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
