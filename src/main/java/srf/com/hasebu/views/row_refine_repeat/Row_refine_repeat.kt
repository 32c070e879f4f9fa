/*
 * Gives typed access to the views of a row layout (a check box, a date text, a done image, and
 * score and time texts) by adding one extension property per view id to Activity, Fragment, Dialog
 * and View. Each getter calls findViewById on every read and keeps nothing, so code that touches a
 * view often may want to hold the result in a local.
 */
package srf.com.hasebu.views.row_refine_repeat

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root: LinearLayout get() = findViewById(R.id.root)
/**
 * The Fragment variant goes through requireView(), so reading it before the fragment's view exists
 * or after that view is destroyed throws IllegalStateException.
 */
val Fragment.root: LinearLayout get() = requireView().findViewById(R.id.root)
val Dialog.root: LinearLayout get() = findViewById(R.id.root)
/**
 * The View variant searches that view and its descendants, which suits a row inflated as a list
 * item.
 */
val View.root: LinearLayout get() = findViewById(R.id.root)

val Activity.check: CheckBox get() = findViewById(R.id.check)
val Fragment.check: CheckBox get() = requireView().findViewById(R.id.check)
val Dialog.check: CheckBox get() = findViewById(R.id.check)
val View.check: CheckBox get() = findViewById(R.id.check)

val Activity.date: AppCompatTextView get() = findViewById(R.id.date)
val Fragment.date: AppCompatTextView get() = requireView().findViewById(R.id.date)
val Dialog.date: AppCompatTextView get() = findViewById(R.id.date)
val View.date: AppCompatTextView get() = findViewById(R.id.date)

val Activity.done_state: AppCompatImageView get() = findViewById(R.id.done_state)
val Fragment.done_state: AppCompatImageView get() = requireView().findViewById(R.id.done_state)
val Dialog.done_state: AppCompatImageView get() = findViewById(R.id.done_state)
val View.done_state: AppCompatImageView get() = findViewById(R.id.done_state)

val Activity.score_state: AppCompatTextView get() = findViewById(R.id.score_state)
val Fragment.score_state: AppCompatTextView get() = requireView().findViewById(R.id.score_state)
val Dialog.score_state: AppCompatTextView get() = findViewById(R.id.score_state)
val View.score_state: AppCompatTextView get() = findViewById(R.id.score_state)

val Activity.time_state: AppCompatTextView get() = findViewById(R.id.time_state)
val Fragment.time_state: AppCompatTextView get() = requireView().findViewById(R.id.time_state)
val Dialog.time_state: AppCompatTextView get() = findViewById(R.id.time_state)
val View.time_state: AppCompatTextView get() = findViewById(R.id.time_state)
