/*
 * Gives typed access to the add_repeat_view_periodically layout: a NumberPicker and two TextViews
 * under a LinearLayout root. inflate creates the tree and hands its root to bind. bind casts the
 * root, then looks up the three children in order, and builds the binding only when all are found.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class AddRepeatViewPeriodicallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this is this layout's own root, the same object as rootView.
   */
  @NonNull
  public final LinearLayout monthlyView;

  @NonNull
  public final NumberPicker periodicallyDay;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  /**
   * Only bind calls this constructor, and only after all lookups succeed, so no field is ever
   * null.
   */
  private AddRepeatViewPeriodicallyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout monthlyView, @NonNull NumberPicker periodicallyDay,
      @NonNull TextView textView4, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.monthlyView = monthlyView;
    this.periodicallyDay = periodicallyDay;
    this.textView4 = textView4;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRepeatViewPeriodicallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRepeatViewPeriodicallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_repeat_view_periodically, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRepeatViewPeriodicallyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root that is not a LinearLayout fails with
      // ClassCastException even when children are also missing.
      LinearLayout monthlyView = (LinearLayout) rootView;

      id = R.id.periodically_day;
      // Searches descendants only; null sends control to the error path with id still set to
      // periodically_day.
      NumberPicker periodicallyDay = ViewBindings.findChildViewById(rootView, id);
      if (periodicallyDay == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new AddRepeatViewPeriodicallyBinding((LinearLayout) rootView, monthlyView,
          periodicallyDay, textView4, textView8);
    }
    // Example: periodically_day found but textView4 missing means id holds R.id.textView4, the
    // message names textView4, and textView8 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
