/*
 * Gives typed access to the seven weekday text views, satday through friday, from a View,
 * Activity, Dialog or Fragment, with four getters per day. Every getter repeats the findViewById
 * search on each read, so a caller that touches one day several times can keep the result in a
 * local. The declared non-null AppCompatTextView type makes a read throw, rather than yield null,
 * when the layout lacks the id.
 */
package srf.com.hasebu.views.add_repeat_view_weekly

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

/**
 * The View form searches only this view and its descendants, so it also works on a layout that was
 * inflated apart from the screen.
 */
val View.satday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.satday)

val Activity.satday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.satday)
/**
 * The Dialog form searches the dialog's own window, not the activity behind it.
 */
val Dialog.satday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.satday)
/**
 * Like every Fragment getter here, this goes through requireView, which throws
 * IllegalStateException before the fragment's view is created or after it is destroyed.
 */
val Fragment.satday: AppCompatTextView get() = requireView().findViewById<AppCompatTextView>(R.id.satday)
val View.sunday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.sunday)

val Activity.sunday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.sunday)
val Dialog.sunday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.sunday)
val Fragment.sunday: AppCompatTextView get() = requireView().findViewById<AppCompatTextView>(R.id.sunday)
val View.monday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.monday)

val Activity.monday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.monday)
val Dialog.monday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.monday)
val Fragment.monday: AppCompatTextView get() = requireView().findViewById<AppCompatTextView>(R.id.monday)
val View.tuesday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.tuesday)

val Activity.tuesday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.tuesday)
val Dialog.tuesday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.tuesday)
val Fragment.tuesday: AppCompatTextView get() = requireView().findViewById<AppCompatTextView>(R.id.tuesday)
val View.wednesday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.wednesday)

val Activity.wednesday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.wednesday)
val Dialog.wednesday: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.wednesday)
val Fragment.wednesday: AppCompatTextView get() = requireView().findViewById<AppCompatTextView>(R.id.wednesday)
val View.thursday: AppCompatTextView get() =findViewById<AppCompatTextView>(R.id.thursday)

val Activity.thursday: AppCompatTextView get() =findViewById<AppCompatTextView>(R.id.thursday)
val Dialog.thursday: AppCompatTextView get() =findViewById<AppCompatTextView>(R.id.thursday)
val Fragment.thursday: AppCompatTextView get() = requireView().findViewById<AppCompatTextView>(R.id.thursday)
val View.friday: AppCompatTextView get() =findViewById<AppCompatTextView>(R.id.friday)
val Activity.friday: AppCompatTextView get() =findViewById<AppCompatTextView>(R.id.friday)
val Dialog.friday: AppCompatTextView get() =findViewById<AppCompatTextView>(R.id.friday)
val Fragment.friday: AppCompatTextView get() = requireView().findViewById<AppCompatTextView>(R.id.friday)
