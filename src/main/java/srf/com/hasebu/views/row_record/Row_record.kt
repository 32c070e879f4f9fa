/*
 * Gives typed access to the views of a record row layout: root container, date text, done icon,
 * and score and time texts. Each property is a getter, so every read runs a fresh findViewById
 * lookup on the receiver and caches nothing; keep the result in a local when reading it
 * repeatedly.
 */
package srf.com.hasebu.views.row_record

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root: LinearLayout get() = findViewById(R.id.root)
/**
 * requireView() throws IllegalStateException when the fragment has no view yet or no longer has
 * one, so read these only between view creation and destruction.
 */
val Fragment.root: LinearLayout get() = requireView().findViewById(R.id.root)
val Dialog.root: LinearLayout get() = findViewById(R.id.root)
/**
 * The View receiver searches only that view and its descendants, which suits a single inflated row
 * in a list; the Activity and Dialog forms search the whole window.
 */
val View.root: LinearLayout get() = findViewById(R.id.root)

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
