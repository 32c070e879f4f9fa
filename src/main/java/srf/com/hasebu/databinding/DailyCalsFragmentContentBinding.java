/*
 * Gives typed access to the daily_cals_fragment_content layout. Inflation creates the layout and
 * passes its NestedScrollView root to bind, which resolves eleven required descendants in a fixed
 * order and throws on the first one that is absent. The root has no public field here and can be
 * reached only through getRoot. Each field is final and is set by the private constructor, so the
 * references stay tied to the tree that was bound once.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import srf.com.hasebu.R;

public final class DailyCalsFragmentContentBinding implements ViewBinding {
  /**
   * The only reference to the root. Unlike several other bindings in this package, there is no
   * public alias field for it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addUnregular;

  @NonNull
  public final RecyclerView alarmList;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView dateStateColor;

  @NonNull
  public final RecyclerView habitList;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayoutCompat rootAlarms;

  @NonNull
  public final LinearLayoutCompat rootHabits;

  @NonNull
  public final LinearLayoutCompat rootNote;

  @NonNull
  public final LinearLayoutCompat rootTitle;

  @NonNull
  public final AppCompatTextView subTitle;

  private DailyCalsFragmentContentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addUnregular, @NonNull RecyclerView alarmList,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView dateStateColor,
      @NonNull RecyclerView habitList, @NonNull TextView note,
      @NonNull LinearLayoutCompat rootAlarms, @NonNull LinearLayoutCompat rootHabits,
      @NonNull LinearLayoutCompat rootNote, @NonNull LinearLayoutCompat rootTitle,
      @NonNull AppCompatTextView subTitle) {
    this.rootView = rootView;
    this.addUnregular = addUnregular;
    this.alarmList = alarmList;
    this.date = date;
    this.dateStateColor = dateStateColor;
    this.habitList = habitList;
    this.note = note;
    this.rootAlarms = rootAlarms;
    this.rootHabits = rootHabits;
    this.rootNote = rootNote;
    this.rootTitle = rootTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyCalsFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned NestedScrollView
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyCalsFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root gets matching layout params; the view is not attached
    // here. Attaching happens below only on request, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.daily_cals_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyCalsFragmentContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id holding the ID of the view that failed for
    // the message. If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.add_unregular;
      AppCompatButton addUnregular = ViewBindings.findChildViewById(rootView, id);
      if (addUnregular == null) {
        break missingId;
      }

      id = R.id.alarm_list;
      RecyclerView alarmList = ViewBindings.findChildViewById(rootView, id);
      if (alarmList == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_state_color;
      AppCompatImageView dateStateColor = ViewBindings.findChildViewById(rootView, id);
      if (dateStateColor == null) {
        break missingId;
      }

      id = R.id.habit_list;
      RecyclerView habitList = ViewBindings.findChildViewById(rootView, id);
      if (habitList == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.root_alarms;
      LinearLayoutCompat rootAlarms = ViewBindings.findChildViewById(rootView, id);
      if (rootAlarms == null) {
        break missingId;
      }

      id = R.id.root_habits;
      LinearLayoutCompat rootHabits = ViewBindings.findChildViewById(rootView, id);
      if (rootHabits == null) {
        break missingId;
      }

      id = R.id.root_note;
      LinearLayoutCompat rootNote = ViewBindings.findChildViewById(rootView, id);
      if (rootNote == null) {
        break missingId;
      }

      id = R.id.root_title;
      LinearLayoutCompat rootTitle = ViewBindings.findChildViewById(rootView, id);
      if (rootTitle == null) {
        break missingId;
      }

      // The lookup uses R.id.subTitle exactly, so the layout must declare the ID with this
      // spelling, unlike the underscored IDs above.
      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose top view is not a NestedScrollView fails
      // with ClassCastException, and only after every child check has passed.
      return new DailyCalsFragmentContentBinding((NestedScrollView) rootView, addUnregular,
          alarmList, date, dateStateColor, habitList, note, rootAlarms, rootHabits, rootNote,
          rootTitle, subTitle);
    }
    // Reached only through a break. getResourceName gives the package-qualified name, in the form
    // package:id/name, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
