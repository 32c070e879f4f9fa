/*
 * Binds the row_calendar_day layout to typed fields: a ConstraintLayout root holding a date text,
 * a RecyclerView of habits and five children typed only as View. inflate builds the tree and
 * passes it to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The root is exposed both through
 * getRoot and as the rootDay field.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class RowCalendarDayBinding implements ViewBinding {
  /**
   * This is the same object as rootDay; bind passes its one argument for both after casting it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only base View methods are available without a cast; the same holds for
   * holidayBudget, moonInScorpio, noteBudget and todayBudget.
   */
  @NonNull
  public final View checkBudget;

  @NonNull
  public final TextView dayDate;

  @NonNull
  public final RecyclerView habits;

  @NonNull
  public final View holidayBudget;

  @NonNull
  public final View moonInScorpio;

  @NonNull
  public final View noteBudget;

  @NonNull
  public final ConstraintLayout rootDay;

  @NonNull
  public final View todayBudget;

  private RowCalendarDayBinding(@NonNull ConstraintLayout rootView, @NonNull View checkBudget,
      @NonNull TextView dayDate, @NonNull RecyclerView habits, @NonNull View holidayBudget,
      @NonNull View moonInScorpio, @NonNull View noteBudget, @NonNull ConstraintLayout rootDay,
      @NonNull View todayBudget) {
    this.rootView = rootView;
    this.checkBudget = checkBudget;
    this.dayDate = dayDate;
    this.habits = habits;
    this.holidayBudget = holidayBudget;
    this.moonInScorpio = moonInScorpio;
    this.noteBudget = noteBudget;
    this.rootDay = rootDay;
    this.todayBudget = todayBudget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarDayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.checkBudget;
      View checkBudget = ViewBindings.findChildViewById(rootView, id);
      if (checkBudget == null) {
        break missingId;
      }

      id = R.id.dayDate;
      TextView dayDate = ViewBindings.findChildViewById(rootView, id);
      if (dayDate == null) {
        break missingId;
      }

      id = R.id.habits;
      RecyclerView habits = ViewBindings.findChildViewById(rootView, id);
      if (habits == null) {
        break missingId;
      }

      id = R.id.holiday_budget;
      View holidayBudget = ViewBindings.findChildViewById(rootView, id);
      if (holidayBudget == null) {
        break missingId;
      }

      id = R.id.moonInScorpio;
      View moonInScorpio = ViewBindings.findChildViewById(rootView, id);
      if (moonInScorpio == null) {
        break missingId;
      }

      id = R.id.noteBudget;
      View noteBudget = ViewBindings.findChildViewById(rootView, id);
      if (noteBudget == null) {
        break missingId;
      }

      // This cast sits between lookups. A non-ConstraintLayout root throws ClassCastException here
      // only if the first six children were found. The cast also runs before todayBudget is
      // checked, so a tree that lacks todayBudget and has the wrong root type reports the cast
      // failure.
      ConstraintLayout rootDay = (ConstraintLayout) rootView;

      id = R.id.todayBudget;
      View todayBudget = ViewBindings.findChildViewById(rootView, id);
      if (todayBudget == null) {
        break missingId;
      }

      return new RowCalendarDayBinding((ConstraintLayout) rootView, checkBudget, dayDate, habits,
          holidayBudget, moonInScorpio, noteBudget, rootDay, todayBudget);
    }
    // id holds whichever lookup broke out; for example, a missing noteBudget yields a message
    // ending in "id/noteBudget".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
