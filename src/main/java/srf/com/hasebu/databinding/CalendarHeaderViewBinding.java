/*
 * Binds the calendar_header_view layout, exposing its ConstraintLayout root, three text views, two
 * spinners, two image views and two linear layouts as fields. inflate creates the tree and passes
 * it to bind, which checks the children one id at a time and builds the binding only after all
 * nine are found. The calendarHeader field is filled from the root view itself, so it and getRoot
 * refer to the same object.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class CalendarHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicDate;

  /**
   * Same object as rootView, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout calendarHeader;

  @NonNull
  public final Spinner dateType;

  @NonNull
  public final TextView gregDate;

  @NonNull
  public final LinearLayout leftSide;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final TextView persianDate;

  @NonNull
  public final ImageView preView;

  @NonNull
  public final LinearLayout rightSide;

  @NonNull
  public final Spinner showType;

  private CalendarHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arabicDate, @NonNull ConstraintLayout calendarHeader,
      @NonNull Spinner dateType, @NonNull TextView gregDate, @NonNull LinearLayout leftSide,
      @NonNull ImageView nextView, @NonNull TextView persianDate, @NonNull ImageView preView,
      @NonNull LinearLayout rightSide, @NonNull Spinner showType) {
    this.rootView = rootView;
    this.arabicDate = arabicDate;
    this.calendarHeader = calendarHeader;
    this.dateType = dateType;
    this.gregDate = gregDate;
    this.leftSide = leftSide;
    this.nextView = nextView;
    this.persianDate = persianDate;
    this.preView = preView;
    this.rightSide = rightSide;
    this.showType = showType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params while attach stays false; the addView
    // below attaches it only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.calendar_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order is arabicDate, then the root cast, then the rest alphabetically; the first null
    // leaves with id set to that view, so a layout missing both gregDate and show_type reports
    // gregDate.
    missingId: {
      id = R.id.arabicDate;
      TextView arabicDate = ViewBindings.findChildViewById(rootView, id);
      if (arabicDate == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException once arabicDate is found, before date_type or any later id is checked.
      ConstraintLayout calendarHeader = (ConstraintLayout) rootView;

      id = R.id.date_type;
      Spinner dateType = ViewBindings.findChildViewById(rootView, id);
      if (dateType == null) {
        break missingId;
      }

      id = R.id.gregDate;
      TextView gregDate = ViewBindings.findChildViewById(rootView, id);
      if (gregDate == null) {
        break missingId;
      }

      id = R.id.left_side;
      LinearLayout leftSide = ViewBindings.findChildViewById(rootView, id);
      if (leftSide == null) {
        break missingId;
      }

      id = R.id.next_view;
      ImageView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.persianDate;
      TextView persianDate = ViewBindings.findChildViewById(rootView, id);
      if (persianDate == null) {
        break missingId;
      }

      id = R.id.pre_view;
      ImageView preView = ViewBindings.findChildViewById(rootView, id);
      if (preView == null) {
        break missingId;
      }

      id = R.id.right_side;
      LinearLayout rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.show_type;
      Spinner showType = ViewBindings.findChildViewById(rootView, id);
      if (showType == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, yielding the same object already stored as
      // calendarHeader.
      return new CalendarHeaderViewBinding((ConstraintLayout) rootView, arabicDate,
          calendarHeader, dateType, gregDate, leftSide, nextView, persianDate, preView, rightSide,
          showType);
    }
    // Reached only through a break; getResourceName maps the stored id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
