/*
 * Offers the same per-id extension properties for a row layout with a delete image, a time text
 * and an alarm image. Its root is typed ConstraintLayout, while the refine row's root is a
 * LinearLayout, so the package imported must match the layout actually inflated.
 */
package srf.com.hasebu.views.row_repeat_alarm

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root: ConstraintLayout get() = findViewById(R.id.root)
val Fragment.root: ConstraintLayout get() = requireView().findViewById(R.id.root)
val Dialog.root: ConstraintLayout get() = findViewById(R.id.root)
val View.root: ConstraintLayout get() = findViewById(R.id.root)

val Activity.delete: AppCompatImageView get() = findViewById(R.id.delete)
val Fragment.delete: AppCompatImageView get() = requireView().findViewById(R.id.delete)
val Dialog.delete: AppCompatImageView get() = findViewById(R.id.delete)
val View.delete: AppCompatImageView get() = findViewById(R.id.delete)

/**
 * This time text is typed TextView, not AppCompatTextView as in the refine row, so code shared
 * between both rows must work with the common TextView type.
 */
val Activity.time: TextView get() = findViewById(R.id.time)
val Fragment.time: TextView get() = requireView().findViewById(R.id.time)
val Dialog.time: TextView get() = findViewById(R.id.time)
val View.time: TextView get() = findViewById(R.id.time)

val Activity.alarm: AppCompatImageView get() = findViewById(R.id.alarm)
val Fragment.alarm: AppCompatImageView get() = requireView().findViewById(R.id.alarm)
val Dialog.alarm: AppCompatImageView get() = findViewById(R.id.alarm)
val View.alarm: AppCompatImageView get() = findViewById(R.id.alarm)
