/*
 * Gives typed access to the add_repeat_view_monthly layout: a NumberPicker and a TextView under a
 * LinearLayout root. It can be used on its own through inflate, or through bind on a view already
 * inside a larger tree, as AddRepeatDialogBinding does. bind throws NullPointerException naming
 * the first required id it cannot find.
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

public final class AddRepeatViewMonthlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker monthlyDay;

  /**
   * Not a child: bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout monthlyView;

  @NonNull
  public final TextView periodicallyDesc;

  private AddRepeatViewMonthlyBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker monthlyDay, @NonNull LinearLayout monthlyView,
      @NonNull TextView periodicallyDesc) {
    this.rootView = rootView;
    this.monthlyDay = monthlyDay;
    this.monthlyView = monthlyView;
    this.periodicallyDesc = periodicallyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRepeatViewMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRepeatViewMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; attaching, when asked, is
    // done separately by addView.
    View root = inflater.inflate(R.layout.add_repeat_view_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRepeatViewMonthlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.monthly_day;
      // Looked up first, so if both children are absent the error names monthly_day.
      NumberPicker monthlyDay = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDay == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout; this is checked only after
      // monthly_day has been found.
      LinearLayout monthlyView = (LinearLayout) rootView;

      id = R.id.periodically_desc;
      TextView periodicallyDesc = ViewBindings.findChildViewById(rootView, id);
      if (periodicallyDesc == null) {
        break missingId;
      }

      return new AddRepeatViewMonthlyBinding((LinearLayout) rootView, monthlyDay, monthlyView,
          periodicallyDesc);
    }
    // Example: monthly_day present but periodically_desc absent leaves id at
    // R.id.periodically_desc, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
