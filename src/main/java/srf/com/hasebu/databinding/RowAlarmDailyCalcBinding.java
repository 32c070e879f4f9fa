/*
 * Binds the row_alarm_daily_calc layout to typed fields: a LinearLayout root holding two image
 * views, three text views and an inner LinearLayout. inflate creates the tree and passes it to
 * bind. bind looks up the six children in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException with that id's resource name. The root is exposed twice, through
 * getRoot and as the root field.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowAlarmDailyCalcBinding implements ViewBinding {
  /**
   * This is the same object as root; both come from the one cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView alarmState;

  @NonNull
  public final AppCompatImageView color;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameRoot;

  @NonNull
  public final LinearLayout root;

  /**
   * Only bind calls this, after each child lookup has returned non-null.
   */
  private RowAlarmDailyCalcBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView alarmState, @NonNull AppCompatImageView color,
      @NonNull TextView dataTime, @NonNull TextView desc, @NonNull TextView name,
      @NonNull LinearLayout nameRoot, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.alarmState = alarmState;
    this.color = color;
    this.dataTime = dataTime;
    this.desc = desc;
    this.name = name;
    this.nameRoot = nameRoot;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlarmDailyCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlarmDailyCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.row_alarm_daily_calc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlarmDailyCalcBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The lookups run in this order, so when two children are absent the message names the
      // earlier one; for example, with both desc and name missing, id is left at R.id.desc.
      id = R.id.alarm_state;
      AppCompatImageView alarmState = ViewBindings.findChildViewById(rootView, id);
      if (alarmState == null) {
        break missingId;
      }

      id = R.id.color;
      AppCompatImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_root;
      LinearLayout nameRoot = ViewBindings.findChildViewById(rootView, id);
      if (nameRoot == null) {
        break missingId;
      }

      // The root is cast after all six lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new RowAlarmDailyCalcBinding((LinearLayout) rootView, alarmState, color, dataTime,
          desc, name, nameRoot, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
