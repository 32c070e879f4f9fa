/*
 * Extension properties that fetch views from the appearance-settings layout by resource id. Each
 * id is offered on four receivers: Activity, Fragment, Dialog and View. Kotlin picks the overload
 * from the receiver's static type. Every getter calls findViewById on each read, so nothing is
 * cached and a re-inflated layout is always searched fresh. The JvmName annotation makes Java
 * callers reach these as static methods of class Setting_appreanceKt, such as
 * getIc_home(activity), with the receiver passed first.
 */
@file:JvmName("Setting_appreanceKt")

package srf.com.hasebu.views.setting_appreance

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.switchmaterial.SwitchMaterial
import srf.com.hasebu.R

/**
 * Searches the activity's window. The result is a platform-typed value returned as non-null
 * ImageView, so an id absent from the current layout fails here with a NullPointerException
 * instead of yielding null. A view of another class fails with ClassCastException at the call
 * site.
 */
val Activity.ic_home: ImageView get() = findViewById(R.id.ic_home)
/**
 * requireView() throws IllegalStateException while the fragment has no view, that is before
 * onCreateView returns or after onDestroyView. Reading this from onViewCreated up to onDestroyView
 * is the window where the lookup on the fragment's root can succeed.
 */
val Fragment.ic_home: ImageView get() = this.requireView().findViewById(R.id.ic_home)
/**
 * Looks in the dialog's window, so the dialog's content must already be set. Reading it earlier
 * finds nothing and fails like a missing id.
 */
val Dialog.ic_home: ImageView get() = findViewById(R.id.ic_home)
/**
 * Searches only this view and its descendants. The receiver must be the inflated root or an
 * ancestor of the target; a sibling view will not find it.
 */
val View.ic_home: ImageView get() = findViewById(R.id.ic_home)

/**
 * Same four-receiver pattern as ic_home. A receiver typed only as Any or Context matches none of
 * the overloads and does not compile.
 */
val Activity.ic_periodic: ImageView get() = findViewById(R.id.ic_periodic)
val Fragment.ic_periodic: ImageView get() = this.requireView().findViewById(R.id.ic_periodic)
val Dialog.ic_periodic: ImageView get() = findViewById(R.id.ic_periodic)
val View.ic_periodic: ImageView get() = findViewById(R.id.ic_periodic)

/**
 * Identical lookups differing only in id. Renaming an id in the layout XML changes the generated
 * R.id constant, so all four getters for it must be renamed together.
 */
val Activity.ic_task: ImageView get() = findViewById(R.id.ic_task)
val Fragment.ic_task: ImageView get() = this.requireView().findViewById(R.id.ic_task)
val Dialog.ic_task: ImageView get() = findViewById(R.id.ic_task)
val View.ic_task: ImageView get() = findViewById(R.id.ic_task)

/**
 * Icons share the ImageView type. If the layout swaps one for a subclass the getter still works;
 * swapping it for an unrelated view type does not.
 */
val Activity.ic_note: ImageView get() = findViewById(R.id.ic_note)
val Fragment.ic_note: ImageView get() = this.requireView().findViewById(R.id.ic_note)
val Dialog.ic_note: ImageView get() = findViewById(R.id.ic_note)
val View.ic_note: ImageView get() = findViewById(R.id.ic_note)

val Activity.ic_more: ImageView get() = findViewById(R.id.ic_more)
val Fragment.ic_more: ImageView get() = this.requireView().findViewById(R.id.ic_more)
val Dialog.ic_more: ImageView get() = findViewById(R.id.ic_more)
val View.ic_more: ImageView get() = findViewById(R.id.ic_more)

/**
 * All six icon ids are looked up the same way in every receiver. Adding an icon means adding four
 * getters to keep the receivers symmetric.
 */
val Activity.ic_setting: ImageView get() = findViewById(R.id.ic_setting)
val Fragment.ic_setting: ImageView get() = this.requireView().findViewById(R.id.ic_setting)
val Dialog.ic_setting: ImageView get() = findViewById(R.id.ic_setting)
val View.ic_setting: ImageView get() = findViewById(R.id.ic_setting)

/**
 * Setting rows come in pairs: a ConstraintLayout container and a SwitchMaterial whose id shares
 * its prefix, such as week_mode and week_mode_switch. Changing either element's type in the layout
 * requires changing the declared type here too.
 */
val Activity.week_mode: ConstraintLayout get() = findViewById(R.id.week_mode)
val Fragment.week_mode: ConstraintLayout get() = this.requireView().findViewById(R.id.week_mode)
val Dialog.week_mode: ConstraintLayout get() = findViewById(R.id.week_mode)
val View.week_mode: ConstraintLayout get() = findViewById(R.id.week_mode)

/**
 * Each read repeats the tree search. Code that touches the switch several times, for example to
 * read isChecked and set a listener, can hold it in a local value.
 */
val Activity.week_mode_switch: SwitchMaterial get() = findViewById(R.id.week_mode_switch)
val Fragment.week_mode_switch: SwitchMaterial get() = this.requireView().findViewById(R.id.week_mode_switch)
val Dialog.week_mode_switch: SwitchMaterial get() = findViewById(R.id.week_mode_switch)
val View.week_mode_switch: SwitchMaterial get() = findViewById(R.id.week_mode_switch)

/**
 * From here on, container ids end in _root while week_mode has no suffix. The names must match the
 * layout exactly because R.id constants come from it.
 */
val Activity.tip_show_root: ConstraintLayout get() = findViewById(R.id.tip_show_root)
val Fragment.tip_show_root: ConstraintLayout get() = this.requireView().findViewById(R.id.tip_show_root)
val Dialog.tip_show_root: ConstraintLayout get() = findViewById(R.id.tip_show_root)
val View.tip_show_root: ConstraintLayout get() = findViewById(R.id.tip_show_root)

val Activity.tip_show_switch: SwitchMaterial get() = findViewById(R.id.tip_show_switch)
val Fragment.tip_show_switch: SwitchMaterial get() = this.requireView().findViewById(R.id.tip_show_switch)
val Dialog.tip_show_switch: SwitchMaterial get() = findViewById(R.id.tip_show_switch)
val View.tip_show_switch: SwitchMaterial get() = findViewById(R.id.tip_show_switch)

/**
 * Same container-and-switch pairing as tip_show_root and tip_show_switch.
 */
val Activity.habit_color_show_root: ConstraintLayout get() = findViewById(R.id.habit_color_show_root)
val Fragment.habit_color_show_root: ConstraintLayout get() = this.requireView().findViewById(R.id.habit_color_show_root)
val Dialog.habit_color_show_root: ConstraintLayout get() = findViewById(R.id.habit_color_show_root)
val View.habit_color_show_root: ConstraintLayout get() = findViewById(R.id.habit_color_show_root)

val Activity.habit_color_show_switch: SwitchMaterial get() = findViewById(R.id.habit_color_show_switch)
val Fragment.habit_color_show_switch: SwitchMaterial get() = this.requireView().findViewById(R.id.habit_color_show_switch)
val Dialog.habit_color_show_switch: SwitchMaterial get() = findViewById(R.id.habit_color_show_switch)
val View.habit_color_show_switch: SwitchMaterial get() = findViewById(R.id.habit_color_show_switch)

/**
 * The container is a ConstraintLayout, so code that only needs clicks or visibility can use it as
 * a plain View.
 */
val Activity.event_color_show_root: ConstraintLayout get() = findViewById(R.id.event_color_show_root)
val Fragment.event_color_show_root: ConstraintLayout get() = this.requireView().findViewById(R.id.event_color_show_root)
val Dialog.event_color_show_root: ConstraintLayout get() = findViewById(R.id.event_color_show_root)
val View.event_color_show_root: ConstraintLayout get() = findViewById(R.id.event_color_show_root)

val Activity.event_color_show_switch: SwitchMaterial get() = findViewById(R.id.event_color_show_switch)
val Fragment.event_color_show_switch: SwitchMaterial get() = this.requireView().findViewById(R.id.event_color_show_switch)
val Dialog.event_color_show_switch: SwitchMaterial get() = findViewById(R.id.event_color_show_switch)
val View.event_color_show_switch: SwitchMaterial get() = findViewById(R.id.event_color_show_switch)

/**
 * The longest id in the file follows the same four-getter layout.
 */
val Activity.daily_calculation_color_show_root: ConstraintLayout get() = findViewById(R.id.daily_calculation_color_show_root)
val Fragment.daily_calculation_color_show_root: ConstraintLayout get() = this.requireView().findViewById(R.id.daily_calculation_color_show_root)
val Dialog.daily_calculation_color_show_root: ConstraintLayout get() = findViewById(R.id.daily_calculation_color_show_root)
val View.daily_calculation_color_show_root: ConstraintLayout get() = findViewById(R.id.daily_calculation_color_show_root)

val Activity.daily_calculation_color_show_switch: SwitchMaterial get() = findViewById(R.id.daily_calculation_color_show_switch)
val Fragment.daily_calculation_color_show_switch: SwitchMaterial get() = this.requireView().findViewById(R.id.daily_calculation_color_show_switch)
val Dialog.daily_calculation_color_show_switch: SwitchMaterial get() = findViewById(R.id.daily_calculation_color_show_switch)
val View.daily_calculation_color_show_switch: SwitchMaterial get() = findViewById(R.id.daily_calculation_color_show_switch)

/**
 * Another container for a switch row, with the same lifecycle rules for the Fragment form.
 */
val Activity.swap_to_mini_calendar_root: ConstraintLayout get() = findViewById(R.id.swap_to_mini_calendar_root)
val Fragment.swap_to_mini_calendar_root: ConstraintLayout get() = this.requireView().findViewById(R.id.swap_to_mini_calendar_root)
val Dialog.swap_to_mini_calendar_root: ConstraintLayout get() = findViewById(R.id.swap_to_mini_calendar_root)
val View.swap_to_mini_calendar_root: ConstraintLayout get() = findViewById(R.id.swap_to_mini_calendar_root)

/**
 * Throws rather than returns null when the layout in use lacks this switch. A screen that inflates
 * a different layout must not read it.
 */
val Activity.swap_to_mini_calendar_switch: SwitchMaterial get() = findViewById(R.id.swap_to_mini_calendar_switch)
val Fragment.swap_to_mini_calendar_switch: SwitchMaterial get() = this.requireView().findViewById(R.id.swap_to_mini_calendar_switch)
val Dialog.swap_to_mini_calendar_switch: SwitchMaterial get() = findViewById(R.id.swap_to_mini_calendar_switch)
val View.swap_to_mini_calendar_switch: SwitchMaterial get() = findViewById(R.id.swap_to_mini_calendar_switch)

/**
 * Container for the row paired with show_note_in_event_switch below.
 */
val Activity.show_note_in_event_root: ConstraintLayout get() = findViewById(R.id.show_note_in_event_root)
val Fragment.show_note_in_event_root: ConstraintLayout get() = this.requireView().findViewById(R.id.show_note_in_event_root)
val Dialog.show_note_in_event_root: ConstraintLayout get() = findViewById(R.id.show_note_in_event_root)
val View.show_note_in_event_root: ConstraintLayout get() = findViewById(R.id.show_note_in_event_root)

val Activity.show_note_in_event_switch: SwitchMaterial get() = findViewById(R.id.show_note_in_event_switch)
val Fragment.show_note_in_event_switch: SwitchMaterial get() = this.requireView().findViewById(R.id.show_note_in_event_switch)
val Dialog.show_note_in_event_switch: SwitchMaterial get() = findViewById(R.id.show_note_in_event_switch)
val View.show_note_in_event_switch: SwitchMaterial get() = findViewById(R.id.show_note_in_event_switch)

/**
 * Container for the astronomical row, looked up the same way as the others.
 */
val Activity.show_astronomical_root: ConstraintLayout get() = findViewById(R.id.show_astronomical_root)
val Fragment.show_astronomical_root: ConstraintLayout get() = this.requireView().findViewById(R.id.show_astronomical_root)
val Dialog.show_astronomical_root: ConstraintLayout get() = findViewById(R.id.show_astronomical_root)
val View.show_astronomical_root: ConstraintLayout get() = findViewById(R.id.show_astronomical_root)

/**
 * The last switch getter; its Fragment form, like every one above, needs the fragment's view to
 * exist.
 */
val Activity.show_astronomical_switch: SwitchMaterial get() = findViewById(R.id.show_astronomical_switch)
val Fragment.show_astronomical_switch: SwitchMaterial get() = this.requireView().findViewById(R.id.show_astronomical_switch)
val Dialog.show_astronomical_switch: SwitchMaterial get() = findViewById(R.id.show_astronomical_switch)
val View.show_astronomical_switch: SwitchMaterial get() = findViewById(R.id.show_astronomical_switch)
