/*
 * Typed shortcuts to a daily calculation row's views: root, small color image, name, and time and
 * score text with their containers, each offered for Activity, Fragment, Dialog and View
 * receivers. Lookups are repeated on every access, and nothing is cached.
 */
@file:JvmName("Row_daily_calcKt")

package srf.com.hasebu.views.row_daily_calc

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

/**
 * The name root is also declared in the category row's package. The packages and JVM file names
 * differ, so both compile, and callers select one by import.
 */
val Activity.root: LinearLayout get() = findViewById(R.id.root)
/**
 * Throws IllegalStateException through requireView if the fragment's view is not yet created or
 * already destroyed.
 */
val Fragment.root: LinearLayout get() = requireView().findViewById(R.id.root)
val Dialog.root: LinearLayout get() = findViewById(R.id.root)
val View.root: LinearLayout get() = findViewById(R.id.root)

val Activity.mini_color: AppCompatImageView get() = findViewById(R.id.mini_color)
val Fragment.mini_color: AppCompatImageView get() = requireView().findViewById(R.id.mini_color)
val Dialog.mini_color: AppCompatImageView get() = findViewById(R.id.mini_color)
val View.mini_color: AppCompatImageView get() = findViewById(R.id.mini_color)

val Activity.name: TextView get() = findViewById(R.id.name)
val Fragment.name: TextView get() = requireView().findViewById(R.id.name)
val Dialog.name: TextView get() = findViewById(R.id.name)
val View.name: TextView get() = findViewById(R.id.name)

val Activity.time_root: LinearLayout get() = findViewById(R.id.time_root)
val Fragment.time_root: LinearLayout get() = requireView().findViewById(R.id.time_root)
val Dialog.time_root: LinearLayout get() = findViewById(R.id.time_root)
val View.time_root: LinearLayout get() = findViewById(R.id.time_root)

val Activity.time: AppCompatTextView get() = findViewById(R.id.time)
val Fragment.time: AppCompatTextView get() = requireView().findViewById(R.id.time)
val Dialog.time: AppCompatTextView get() = findViewById(R.id.time)
val View.time: AppCompatTextView get() = findViewById(R.id.time)

val Activity.score_root: LinearLayout get() = findViewById(R.id.score_root)
val Fragment.score_root: LinearLayout get() = requireView().findViewById(R.id.score_root)
val Dialog.score_root: LinearLayout get() = findViewById(R.id.score_root)
val View.score_root: LinearLayout get() = findViewById(R.id.score_root)

/**
 * score and time are typed as AppCompatTextView while name is a plain TextView, and the views in
 * the layout must match these types for the cast to succeed.
 */
val Activity.score: AppCompatTextView get() = findViewById(R.id.score)
val Fragment.score: AppCompatTextView get() = requireView().findViewById(R.id.score)
val Dialog.score: AppCompatTextView get() = findViewById(R.id.score)
val View.score: AppCompatTextView get() = findViewById(R.id.score)
