/*
 * Gives typed references to seven AppCompatTextViews, one per weekday name, inside the
 * add_repeat_view_weekly layout's LinearLayout root. inflate builds the tree and passes its root
 * to bind. bind looks the views up by id in alphabetical order of field name, not weekday order.
 * It stops at the first one it cannot find and throws NullPointerException naming it; only when
 * all seven are found does it build the binding.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class AddRepeatViewWeeklyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView friday;

  @NonNull
  public final AppCompatTextView monday;

  @NonNull
  public final AppCompatTextView satday;

  @NonNull
  public final AppCompatTextView sunday;

  @NonNull
  public final AppCompatTextView thursday;

  @NonNull
  public final AppCompatTextView tuesday;

  @NonNull
  public final AppCompatTextView wednesday;

  /**
   * Parameters follow the lookup order, not weekday order. Because all seven share one type,
   * swapping two arguments would still compile but attach the wrong day's view to a field.
   */
  private AddRepeatViewWeeklyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView friday, @NonNull AppCompatTextView monday,
      @NonNull AppCompatTextView satday, @NonNull AppCompatTextView sunday,
      @NonNull AppCompatTextView thursday, @NonNull AppCompatTextView tuesday,
      @NonNull AppCompatTextView wednesday) {
    this.rootView = rootView;
    this.friday = friday;
    this.monday = monday;
    this.satday = satday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind received; it is not looked up, so it has no id check.
    return rootView;
  }

  @NonNull
  public static AddRepeatViewWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRepeatViewWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned root is the layout's own top element; attaching
    // to parent is done by addView when requested.
    View root = inflater.inflate(R.layout.add_repeat_view_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRepeatViewWeeklyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups decides which id an error names: friday, monday, satday, sunday,
      // thursday, tuesday, wednesday.
      id = R.id.friday;
      AppCompatTextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.monday;
      AppCompatTextView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.satday;
      AppCompatTextView satday = ViewBindings.findChildViewById(rootView, id);
      if (satday == null) {
        break missingId;
      }

      id = R.id.sunday;
      AppCompatTextView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      AppCompatTextView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      AppCompatTextView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      AppCompatTextView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a LinearLayout; this is
      // reached only after all seven lookups pass.
      return new AddRepeatViewWeeklyBinding((LinearLayout) rootView, friday, monday, satday, sunday,
          thursday, tuesday, wednesday);
    }
    // Example: a layout lacking both thursday and tuesday finds friday through sunday, sets id to
    // R.id.thursday, breaks, and reports only thursday; tuesday is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
