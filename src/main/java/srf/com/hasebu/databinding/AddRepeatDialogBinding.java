/*
 * Holds typed references to the views of the add_repeat_dialog layout so callers reach them
 * through fields instead of repeated id lookups. inflate builds the view tree from the layout and
 * passes its root to bind. bind looks up each required view by id among the root's descendants,
 * wraps the five nested sections (monthly, periodically, unregularlly, weekly, yearly) in their
 * own binding objects, and hands everything to the private constructor. Because bind is the only
 * caller of that constructor, every field of a returned instance is non-null and points into one
 * view tree. A view that cannot be found stops binding with a NullPointerException that names its
 * id.
 */
package srf.com.hasebu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import srf.com.hasebu.R;

/**
 * All fields are final, so a binding stays tied to the view tree it was created from; inflating
 * the layout again needs a new binding.
 */
public final class AddRepeatDialogBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it, and mainRoot holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmHelper;

  @NonNull
  public final RecyclerView alarms;

  @NonNull
  public final AppCompatTextView always;

  @NonNull
  public final TextView colorNameHeader;

  @NonNull
  public final AppCompatTextView dailyType;

  @NonNull
  public final TextInputEditText desc;

  @NonNull
  public final LinearLayout descRoot;

  @NonNull
  public final AppCompatTextView fromDate;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView icHeaderDelete;

  @NonNull
  public final AppCompatImageView icHeaderHelp;

  @NonNull
  public final AppCompatImageView icHeaderSave;

  @NonNull
  public final TextView icHeaderTitle;

  @NonNull
  public final ImageView limitationHelper;

  @NonNull
  public final AppCompatTextView limited;

  @NonNull
  public final LinearLayout limitedRoot;

  @NonNull
  public final AppCompatTextView longTime;

  /**
   * Not found by an id lookup: bind sets it to the root itself, so mainRoot and getRoot() are the
   * same view.
   */
  @NonNull
  public final LinearLayout mainRoot;

  /**
   * A binding over the view with id monthly_root rather than a raw View, so that section's
   * children are reached as fields of monthlyRoot; the other four section fields work the same
   * way.
   */
  @NonNull
  public final AddRepeatViewMonthlyBinding monthlyRoot;

  @NonNull
  public final AppCompatTextView monthlyType;

  @NonNull
  public final LinearLayout periodTimeRoot;

  @NonNull
  public final AddRepeatViewPeriodicallyBinding periodicallyRoot;

  @NonNull
  public final AppCompatTextView periodicallyType;

  @NonNull
  public final TextView repeatHeader;

  @NonNull
  public final ImageView repeatTypeHelper;

  @NonNull
  public final AppCompatTextView toDate;

  @NonNull
  public final TextView typeHeader;

  @NonNull
  public final AddRepeatViewUnregularBinding unregularllyRoot;

  @NonNull
  public final AppCompatTextView unregularlyType;

  @NonNull
  public final AddRepeatViewWeeklyBinding weeklyRoot;

  @NonNull
  public final AppCompatTextView weeklyType;

  @NonNull
  public final AddRepeatViewYearlyBinding yearlyRoot;

  @NonNull
  public final AppCompatTextView yearlyType;

  /**
   * Private, and called only from bind after every lookup has succeeded, so it does no checks and
   * only stores its arguments.
   */
  private AddRepeatDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView alarmHelper,
      @NonNull RecyclerView alarms, @NonNull AppCompatTextView always,
      @NonNull TextView colorNameHeader, @NonNull AppCompatTextView dailyType,
      @NonNull TextInputEditText desc, @NonNull LinearLayout descRoot,
      @NonNull AppCompatTextView fromDate, @NonNull LinearLayout header,
      @NonNull AppCompatImageView icHeaderDelete, @NonNull AppCompatImageView icHeaderHelp,
      @NonNull AppCompatImageView icHeaderSave, @NonNull TextView icHeaderTitle,
      @NonNull ImageView limitationHelper, @NonNull AppCompatTextView limited,
      @NonNull LinearLayout limitedRoot, @NonNull AppCompatTextView longTime,
      @NonNull LinearLayout mainRoot, @NonNull AddRepeatViewMonthlyBinding monthlyRoot,
      @NonNull AppCompatTextView monthlyType, @NonNull LinearLayout periodTimeRoot,
      @NonNull AddRepeatViewPeriodicallyBinding periodicallyRoot,
      @NonNull AppCompatTextView periodicallyType, @NonNull TextView repeatHeader,
      @NonNull ImageView repeatTypeHelper, @NonNull AppCompatTextView toDate,
      @NonNull TextView typeHeader, @NonNull AddRepeatViewUnregularBinding unregularllyRoot,
      @NonNull AppCompatTextView unregularlyType, @NonNull AddRepeatViewWeeklyBinding weeklyRoot,
      @NonNull AppCompatTextView weeklyType, @NonNull AddRepeatViewYearlyBinding yearlyRoot,
      @NonNull AppCompatTextView yearlyType) {
    this.rootView = rootView;
    this.alarmHelper = alarmHelper;
    this.alarms = alarms;
    this.always = always;
    this.colorNameHeader = colorNameHeader;
    this.dailyType = dailyType;
    this.desc = desc;
    this.descRoot = descRoot;
    this.fromDate = fromDate;
    this.header = header;
    this.icHeaderDelete = icHeaderDelete;
    this.icHeaderHelp = icHeaderHelp;
    this.icHeaderSave = icHeaderSave;
    this.icHeaderTitle = icHeaderTitle;
    this.limitationHelper = limitationHelper;
    this.limited = limited;
    this.limitedRoot = limitedRoot;
    this.longTime = longTime;
    this.mainRoot = mainRoot;
    this.monthlyRoot = monthlyRoot;
    this.monthlyType = monthlyType;
    this.periodTimeRoot = periodTimeRoot;
    this.periodicallyRoot = periodicallyRoot;
    this.periodicallyType = periodicallyType;
    this.repeatHeader = repeatHeader;
    this.repeatTypeHelper = repeatTypeHelper;
    this.toDate = toDate;
    this.typeHeader = typeHeader;
    this.unregularllyRoot = unregularllyRoot;
    this.unregularlyType = unregularlyType;
    this.weeklyRoot = weeklyRoot;
    this.weeklyType = weeklyType;
    this.yearlyRoot = yearlyRoot;
    this.yearlyType = yearlyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object given to bind, so adding it to a parent or window shows every view these
    // fields refer to.
    return rootView;
  }

  @NonNull
  public static AddRepeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the
    // layout_width and layout_height on the layout's top element are not applied until the root is
    // added somewhere that supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRepeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout params for the root.
    // attachToRoot is always false because inflate with true would return the parent instead of
    // the layout root, and bind needs that root.
    View root = inflater.inflate(R.layout.add_repeat_dialog, parent, false);
    // Precondition: attachToParent true needs a non-null parent; with a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRepeatDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and assigned before each lookup, so after a break it
    // still holds the id of the view that was not found.
    int id;
    // The block always ends in a return, so the error code below is reached only through break
    // missingId.
    missingId: {
      id = R.id.alarm_helper;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. Its result is generic, so a view with this id but of another class
      // would fail with ClassCastException at this assignment rather than at the null check.
      ImageView alarmHelper = ViewBindings.findChildViewById(rootView, id);
      if (alarmHelper == null) {
        break missingId;
      }

      id = R.id.alarms;
      RecyclerView alarms = ViewBindings.findChildViewById(rootView, id);
      if (alarms == null) {
        break missingId;
      }

      id = R.id.always;
      AppCompatTextView always = ViewBindings.findChildViewById(rootView, id);
      if (always == null) {
        break missingId;
      }

      id = R.id.color_name_header;
      TextView colorNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (colorNameHeader == null) {
        break missingId;
      }

      id = R.id.dailyType;
      AppCompatTextView dailyType = ViewBindings.findChildViewById(rootView, id);
      if (dailyType == null) {
        break missingId;
      }

      id = R.id.desc;
      TextInputEditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descRoot;
      LinearLayout descRoot = ViewBindings.findChildViewById(rootView, id);
      if (descRoot == null) {
        break missingId;
      }

      id = R.id.from_date;
      AppCompatTextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_header_delete;
      AppCompatImageView icHeaderDelete = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderDelete == null) {
        break missingId;
      }

      id = R.id.ic_header_help;
      AppCompatImageView icHeaderHelp = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderHelp == null) {
        break missingId;
      }

      id = R.id.ic_header_save;
      AppCompatImageView icHeaderSave = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderSave == null) {
        break missingId;
      }

      id = R.id.ic_header_title;
      TextView icHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (icHeaderTitle == null) {
        break missingId;
      }

      id = R.id.limitationHelper;
      ImageView limitationHelper = ViewBindings.findChildViewById(rootView, id);
      if (limitationHelper == null) {
        break missingId;
      }

      id = R.id.limited;
      AppCompatTextView limited = ViewBindings.findChildViewById(rootView, id);
      if (limited == null) {
        break missingId;
      }

      id = R.id.limited_root;
      LinearLayout limitedRoot = ViewBindings.findChildViewById(rootView, id);
      if (limitedRoot == null) {
        break missingId;
      }

      id = R.id.long_time;
      AppCompatTextView longTime = ViewBindings.findChildViewById(rootView, id);
      if (longTime == null) {
        break missingId;
      }

      // The top element of the layout needs no lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after all earlier lookups have passed.
      LinearLayout mainRoot = (LinearLayout) rootView;

      id = R.id.monthly_root;
      // Taken as a plain View; the section binding's own bind casts and checks it.
      View monthlyRoot = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRoot == null) {
        break missingId;
      }
      // The section is bound immediately, so a view missing inside the monthly layout throws from
      // AddRepeatViewMonthlyBinding.bind with that section's id before later dialog lookups such
      // as monthlyType are tried.
      AddRepeatViewMonthlyBinding binding_monthlyRoot = AddRepeatViewMonthlyBinding.bind(monthlyRoot);

      id = R.id.monthlyType;
      AppCompatTextView monthlyType = ViewBindings.findChildViewById(rootView, id);
      if (monthlyType == null) {
        break missingId;
      }

      id = R.id.periodTimeRoot;
      LinearLayout periodTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (periodTimeRoot == null) {
        break missingId;
      }

      id = R.id.periodically_root;
      View periodicallyRoot = ViewBindings.findChildViewById(rootView, id);
      if (periodicallyRoot == null) {
        break missingId;
      }
      // As with the monthly section, failures inside the periodically layout are reported here,
      // naming periodically_day, textView4 or textView8.
      AddRepeatViewPeriodicallyBinding binding_periodicallyRoot = AddRepeatViewPeriodicallyBinding.bind(periodicallyRoot);

      id = R.id.periodicallyType;
      AppCompatTextView periodicallyType = ViewBindings.findChildViewById(rootView, id);
      if (periodicallyType == null) {
        break missingId;
      }

      id = R.id.repeat_header;
      TextView repeatHeader = ViewBindings.findChildViewById(rootView, id);
      if (repeatHeader == null) {
        break missingId;
      }

      id = R.id.repeat_type_helper;
      ImageView repeatTypeHelper = ViewBindings.findChildViewById(rootView, id);
      if (repeatTypeHelper == null) {
        break missingId;
      }

      id = R.id.to_date;
      AppCompatTextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.type_header;
      TextView typeHeader = ViewBindings.findChildViewById(rootView, id);
      if (typeHeader == null) {
        break missingId;
      }

      id = R.id.unregularlly_root;
      View unregularllyRoot = ViewBindings.findChildViewById(rootView, id);
      if (unregularllyRoot == null) {
        break missingId;
      }
      // AddRepeatViewUnregularBinding.bind does no child lookups, so this step fails only if that
      // view is not a LinearLayout.
      AddRepeatViewUnregularBinding binding_unregularllyRoot = AddRepeatViewUnregularBinding.bind(unregularllyRoot);

      id = R.id.unregularlyType;
      AppCompatTextView unregularlyType = ViewBindings.findChildViewById(rootView, id);
      if (unregularlyType == null) {
        break missingId;
      }

      id = R.id.weekly_root;
      View weeklyRoot = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRoot == null) {
        break missingId;
      }
      // The weekly section needs all seven day views; the first missing one in its lookup order is
      // the one reported.
      AddRepeatViewWeeklyBinding binding_weeklyRoot = AddRepeatViewWeeklyBinding.bind(weeklyRoot);

      id = R.id.weeklyType;
      AppCompatTextView weeklyType = ViewBindings.findChildViewById(rootView, id);
      if (weeklyType == null) {
        break missingId;
      }

      id = R.id.yearly_root;
      View yearlyRoot = ViewBindings.findChildViewById(rootView, id);
      if (yearlyRoot == null) {
        break missingId;
      }
      // The yearly section is bound the same way, so missing views inside it are reported before
      // yearlyType is looked up.
      AddRepeatViewYearlyBinding binding_yearlyRoot = AddRepeatViewYearlyBinding.bind(yearlyRoot);

      id = R.id.yearlyType;
      AppCompatTextView yearlyType = ViewBindings.findChildViewById(rootView, id);
      if (yearlyType == null) {
        break missingId;
      }

      // Every lookup has succeeded. The root is cast again and passed alongside mainRoot, so both
      // fields refer to the same object. Arguments are matched by position, and many share a type,
      // so a swap would still compile but bind the wrong view.
      return new AddRepeatDialogBinding((LinearLayout) rootView, alarmHelper, alarms, always,
          colorNameHeader, dailyType, desc, descRoot, fromDate, header, icHeaderDelete,
          icHeaderHelp, icHeaderSave, icHeaderTitle, limitationHelper, limited, limitedRoot,
          longTime, mainRoot, binding_monthlyRoot, monthlyType, periodTimeRoot,
          binding_periodicallyRoot, periodicallyType, repeatHeader, repeatTypeHelper, toDate,
          typeHeader, binding_unregularllyRoot, unregularlyType, binding_weeklyRoot, weeklyType,
          binding_yearlyRoot, yearlyType);
    }
    // Example: alarm_helper and alarms are found but always is not, so id was last set to
    // R.id.always. getResourceName returns a package:type/entry name, so the message ends in
    // something like <package>:id/always.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops at the first missing view, so later missing views are not checked or reported.
    // The exception is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
