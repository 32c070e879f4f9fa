/*
 * Gives Activity, Fragment, Dialog and View receivers typed, read-only shortcuts to the widgets of
 * a layout, with one property per view id and four receivers for each. Each getter runs a fresh
 * findViewById on every read. Nothing is cached and no state is shared between properties, so code
 * that reads a view many times can keep it in a local instead. Activity and Dialog getters search
 * their window content, View getters search from that view downward, and Fragment getters first
 * fetch the fragment's root view. A read only finds its widget after the layout holding that id
 * has been inflated or set as content.
 */
package srf.com.hasebu.views.add_repeat_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import srf.com.hasebu.R

/**
 * The property type is the type findViewById is asked for, so the cast happens on read: if the
 * element with this id is of a different class, a ClassCastException is thrown at the read instead
 * of a wrong widget being returned.
 */
val Activity.mainRoot:LinearLayout
get()= findViewById(R.id.mainRoot)

/**
 * requireView throws IllegalStateException when the fragment has no view, that is before
 * onCreateView has returned or after onDestroyView, so every Fragment property must be read only
 * inside that window.
 */
val Fragment.mainRoot:LinearLayout
get()= requireView().findViewById(R.id.mainRoot)

/**
 * Dialog lookup searches the dialog's window, so the dialog's content view has to be set before
 * this is read.
 */
val Dialog.mainRoot:LinearLayout
get()= findViewById(R.id.mainRoot)

/**
 * The View receiver lets code holding any inflated view, such as an adapter item or a dialog body,
 * search from that point down. The view itself and its descendants are checked, but never its
 * parents or siblings.
 */
val View.mainRoot:LinearLayout
get()= findViewById(R.id.mainRoot)


/**
 * When one hierarchy holds the same id more than once, such as a shared header in several included
 * layouts, the lookup returns the first match it finds and not a chosen one.
 */
val Activity.header:LinearLayout
get()= findViewById(R.id.header)

val Fragment.header:LinearLayout
get()= requireView().findViewById(R.id.header)

val Dialog.header:LinearLayout
get()= findViewById(R.id.header)

val View.header:LinearLayout
get()= findViewById(R.id.header)


/**
 * Typed as AppCompatImageView while the helper icons below use ImageView. The two types differ for
 * callers, because only this one exposes the AppCompat-specific API without a cast.
 */
val Activity.ic_header_save:AppCompatImageView
get()= findViewById(R.id.ic_header_save)

val Fragment.ic_header_save:AppCompatImageView
get()= requireView().findViewById(R.id.ic_header_save)

val Dialog.ic_header_save:AppCompatImageView
get()= findViewById(R.id.ic_header_save)

val View.ic_header_save:AppCompatImageView
get()= findViewById(R.id.ic_header_save)


/**
 * Requesting plain TextView also accepts any subclass in the layout, so the view with this id may
 * be an AppCompatTextView or an edit field.
 */
val Activity.ic_header_title:TextView
get()= findViewById(R.id.ic_header_title)

val Fragment.ic_header_title:TextView
get()= requireView().findViewById(R.id.ic_header_title)

val Dialog.ic_header_title:TextView
get()= findViewById(R.id.ic_header_title)

val View.ic_header_title:TextView
get()= findViewById(R.id.ic_header_title)


val Activity.ic_header_help:AppCompatImageView
get()= findViewById(R.id.ic_header_help)

val Fragment.ic_header_help:AppCompatImageView
get()= requireView().findViewById(R.id.ic_header_help)

val Dialog.ic_header_help:AppCompatImageView
get()= findViewById(R.id.ic_header_help)

val View.ic_header_help:AppCompatImageView
get()= findViewById(R.id.ic_header_help)


val Activity.ic_header_delete:AppCompatImageView
get()= findViewById(R.id.ic_header_delete)

/**
 * A DialogFragment is a Fragment, so inside one the Fragment getter applies and searches the
 * fragment's own view rather than the dialog window.
 */
val Fragment.ic_header_delete:AppCompatImageView
get()= requireView().findViewById(R.id.ic_header_delete)

val Dialog.ic_header_delete:AppCompatImageView
get()= findViewById(R.id.ic_header_delete)

val View.ic_header_delete:AppCompatImageView
get()= findViewById(R.id.ic_header_delete)


val Activity.descRoot:LinearLayout
get()= findViewById(R.id.descRoot)

val Fragment.descRoot:LinearLayout
get()= requireView().findViewById(R.id.descRoot)

val Dialog.descRoot:LinearLayout
get()= findViewById(R.id.descRoot)

val View.descRoot:LinearLayout
get()= findViewById(R.id.descRoot)


/**
 * Typed as the Material edit field itself, not its surrounding layout, so reading text or setting
 * errors goes straight to the field.
 */
val Activity.desc:TextInputEditText
get()= findViewById(R.id.desc)

val Fragment.desc:TextInputEditText
get()= requireView().findViewById(R.id.desc)

val Dialog.desc:TextInputEditText
get()= findViewById(R.id.desc)

val View.desc:TextInputEditText
get()= findViewById(R.id.desc)


val Activity.type_header:TextView
get()= findViewById(R.id.type_header)

val Fragment.type_header:TextView
get()= requireView().findViewById(R.id.type_header)

val Dialog.type_header:TextView
get()= findViewById(R.id.type_header)

val View.type_header:TextView
get()= findViewById(R.id.type_header)


/**
 * Declared as ImageView, so an AppCompatImageView with this id is also accepted.
 */
val Activity.limitationHelper:ImageView
get()= findViewById(R.id.limitationHelper)

val Fragment.limitationHelper:ImageView
get()= requireView().findViewById(R.id.limitationHelper)

val Dialog.limitationHelper:ImageView
get()= findViewById(R.id.limitationHelper)

val View.limitationHelper:ImageView
get()= findViewById(R.id.limitationHelper)


val Activity.periodTimeRoot:LinearLayout
get()= findViewById(R.id.periodTimeRoot)

val Fragment.periodTimeRoot:LinearLayout
get()= requireView().findViewById(R.id.periodTimeRoot)

val Dialog.periodTimeRoot:LinearLayout
get()= findViewById(R.id.periodTimeRoot)

val View.periodTimeRoot:LinearLayout
get()= findViewById(R.id.periodTimeRoot)


/**
 * Extension properties are resolved from the static type of the receiver: a variable typed as View
 * picks the View getter even when it refers to a dialog's content, and searches only below that
 * view.
 */
val Activity.always:AppCompatTextView
get()= findViewById(R.id.always)

val Fragment.always:AppCompatTextView
get()= requireView().findViewById(R.id.always)

val Dialog.always:AppCompatTextView
get()= findViewById(R.id.always)

val View.always:AppCompatTextView
get()= findViewById(R.id.always)


val Activity.limited:AppCompatTextView
get()= findViewById(R.id.limited)

val Fragment.limited:AppCompatTextView
get()= requireView().findViewById(R.id.limited)

val Dialog.limited:AppCompatTextView
get()= findViewById(R.id.limited)

val View.limited:AppCompatTextView
get()= findViewById(R.id.limited)


/**
 * Container reads like this are typically paired with visibility changes. Because each read looks
 * the view up again, changes made through one read are seen by the next, since both return the
 * same widget while the hierarchy is unchanged.
 */
val Activity.limited_root:LinearLayout
get()= findViewById(R.id.limited_root)

val Fragment.limited_root:LinearLayout
get()= requireView().findViewById(R.id.limited_root)

val Dialog.limited_root:LinearLayout
get()= findViewById(R.id.limited_root)

val View.limited_root:LinearLayout
get()= findViewById(R.id.limited_root)


val Activity.from_date:AppCompatTextView
get()= findViewById(R.id.from_date)

val Fragment.from_date:AppCompatTextView
get()= requireView().findViewById(R.id.from_date)

val Dialog.from_date:AppCompatTextView
get()= findViewById(R.id.from_date)

val View.from_date:AppCompatTextView
get()= findViewById(R.id.from_date)


val Activity.to_date:AppCompatTextView
get()= findViewById(R.id.to_date)

val Fragment.to_date:AppCompatTextView
get()= requireView().findViewById(R.id.to_date)

val Dialog.to_date:AppCompatTextView
get()= findViewById(R.id.to_date)

val View.to_date:AppCompatTextView
get()= findViewById(R.id.to_date)


/**
 * Each text field here is reached by its own lookup, so several reads in one handler walk the
 * hierarchy several times.
 */
val Activity.long_time:AppCompatTextView
get()= findViewById(R.id.long_time)

val Fragment.long_time:AppCompatTextView
get()= requireView().findViewById(R.id.long_time)

val Dialog.long_time:AppCompatTextView
get()= findViewById(R.id.long_time)

val View.long_time:AppCompatTextView
get()= findViewById(R.id.long_time)


val Activity.color_name_header:TextView
get()= findViewById(R.id.color_name_header)

val Fragment.color_name_header:TextView
get()= requireView().findViewById(R.id.color_name_header)

val Dialog.color_name_header:TextView
get()= findViewById(R.id.color_name_header)

val View.color_name_header:TextView
get()= findViewById(R.id.color_name_header)


val Activity.repeat_type_helper:ImageView
get()= findViewById(R.id.repeat_type_helper)

val Fragment.repeat_type_helper:ImageView
get()= requireView().findViewById(R.id.repeat_type_helper)

val Dialog.repeat_type_helper:ImageView
get()= findViewById(R.id.repeat_type_helper)

val View.repeat_type_helper:ImageView
get()= findViewById(R.id.repeat_type_helper)


/**
 * Each repeat-type option here, from dailyType to unregularlyType, has its own property with an
 * identical lookup pattern; adding an option means adding all four receiver variants with the
 * matching id.
 */
val Activity.dailyType:AppCompatTextView
get()= findViewById(R.id.dailyType)

val Fragment.dailyType:AppCompatTextView
get()= requireView().findViewById(R.id.dailyType)

val Dialog.dailyType:AppCompatTextView
get()= findViewById(R.id.dailyType)

val View.dailyType:AppCompatTextView
get()= findViewById(R.id.dailyType)


val Activity.weeklyType:AppCompatTextView
get()= findViewById(R.id.weeklyType)

val Fragment.weeklyType:AppCompatTextView
get()= requireView().findViewById(R.id.weeklyType)

val Dialog.weeklyType:AppCompatTextView
get()= findViewById(R.id.weeklyType)

val View.weeklyType:AppCompatTextView
get()= findViewById(R.id.weeklyType)


val Activity.monthlyType:AppCompatTextView
get()= findViewById(R.id.monthlyType)

val Fragment.monthlyType:AppCompatTextView
get()= requireView().findViewById(R.id.monthlyType)

val Dialog.monthlyType:AppCompatTextView
get()= findViewById(R.id.monthlyType)

val View.monthlyType:AppCompatTextView
get()= findViewById(R.id.monthlyType)


val Activity.yearlyType:AppCompatTextView
get()= findViewById(R.id.yearlyType)

val Fragment.yearlyType:AppCompatTextView
get()= requireView().findViewById(R.id.yearlyType)

val Dialog.yearlyType:AppCompatTextView
get()= findViewById(R.id.yearlyType)

val View.yearlyType:AppCompatTextView
get()= findViewById(R.id.yearlyType)


val Activity.periodicallyType:AppCompatTextView
get()= findViewById(R.id.periodicallyType)

val Fragment.periodicallyType:AppCompatTextView
get()= requireView().findViewById(R.id.periodicallyType)

val Dialog.periodicallyType:AppCompatTextView
get()= findViewById(R.id.periodicallyType)

val View.periodicallyType:AppCompatTextView
get()= findViewById(R.id.periodicallyType)


/**
 * This property reads R.id.unregularlyType, while the container at the later unregularlly_root
 * property reads R.id.unregularlly_root. Each property name has to match its id exactly, so
 * renaming either one also means renaming the id in the layout and every caller.
 */
val Activity.unregularlyType:AppCompatTextView
get()= findViewById(R.id.unregularlyType)

val Fragment.unregularlyType:AppCompatTextView
get()= requireView().findViewById(R.id.unregularlyType)

val Dialog.unregularlyType:AppCompatTextView
get()= findViewById(R.id.unregularlyType)

val View.unregularlyType:AppCompatTextView
get()= findViewById(R.id.unregularlyType)


/**
 * The per-type containers are separate views, so whichever of them is shown or hidden depends
 * entirely on callers.
 */
val Activity.weekly_root:LinearLayout
get()= findViewById(R.id.weekly_root)

val Fragment.weekly_root:LinearLayout
get()= requireView().findViewById(R.id.weekly_root)

val Dialog.weekly_root:LinearLayout
get()= findViewById(R.id.weekly_root)

val View.weekly_root:LinearLayout
get()= findViewById(R.id.weekly_root)


val Activity.monthly_root:LinearLayout
get()= findViewById(R.id.monthly_root)

val Fragment.monthly_root:LinearLayout
get()= requireView().findViewById(R.id.monthly_root)

val Dialog.monthly_root:LinearLayout
get()= findViewById(R.id.monthly_root)

val View.monthly_root:LinearLayout
get()= findViewById(R.id.monthly_root)


val Activity.yearly_root:LinearLayout
get()= findViewById(R.id.yearly_root)

val Fragment.yearly_root:LinearLayout
get()= requireView().findViewById(R.id.yearly_root)

val Dialog.yearly_root:LinearLayout
get()= findViewById(R.id.yearly_root)

val View.yearly_root:LinearLayout
get()= findViewById(R.id.yearly_root)


val Activity.periodically_root:LinearLayout
get()= findViewById(R.id.periodically_root)

val Fragment.periodically_root:LinearLayout
get()= requireView().findViewById(R.id.periodically_root)

val Dialog.periodically_root:LinearLayout
get()= findViewById(R.id.periodically_root)

val View.periodically_root:LinearLayout
get()= findViewById(R.id.periodically_root)


/**
 * The property name mirrors R.id.unregularlly_root character for character, as every property in
 * this file mirrors its id.
 */
val Activity.unregularlly_root:LinearLayout
get()= findViewById(R.id.unregularlly_root)

val Fragment.unregularlly_root:LinearLayout
get()= requireView().findViewById(R.id.unregularlly_root)

val Dialog.unregularlly_root:LinearLayout
get()= findViewById(R.id.unregularlly_root)

val View.unregularlly_root:LinearLayout
get()= findViewById(R.id.unregularlly_root)


val Activity.repeat_header:TextView
get()= findViewById(R.id.repeat_header)

val Fragment.repeat_header:TextView
get()= requireView().findViewById(R.id.repeat_header)

val Dialog.repeat_header:TextView
get()= findViewById(R.id.repeat_header)

val View.repeat_header:TextView
get()= findViewById(R.id.repeat_header)


val Activity.alarm_helper:ImageView
get()= findViewById(R.id.alarm_helper)

val Fragment.alarm_helper:ImageView
get()= requireView().findViewById(R.id.alarm_helper)

val Dialog.alarm_helper:ImageView
get()= findViewById(R.id.alarm_helper)

val View.alarm_helper:ImageView
get()= findViewById(R.id.alarm_helper)


/**
 * Returns the RecyclerView only. Its adapter and layout manager are whatever was set on it
 * earlier, and they persist across reads because each read returns the same instance from the same
 * hierarchy.
 */
val Activity.alarms:RecyclerView
get()= findViewById(R.id.alarms)

/**
 * If the fragment's view is destroyed and recreated, this returns the new RecyclerView, which has
 * none of the adapter or settings applied to the old one.
 */
val Fragment.alarms:RecyclerView
get()= requireView().findViewById(R.id.alarms)

val Dialog.alarms:RecyclerView
get()= findViewById(R.id.alarms)

/**
 * Searching from an item or child view that lies outside the subtree holding this id finds
 * nothing, so callers must start from a view that contains the list.
 */
val View.alarms:RecyclerView
get()= findViewById(R.id.alarms)
