/*
 * Extension properties that resolve the home calendar sheet's widgets by id from an Activity,
 * Fragment, Dialog or View receiver. Each read does a new lookup, and the Fragment forms depend on
 * requireView() succeeding. These are top-level extensions, so callers must import this package
 * for the names to resolve.
 */
package srf.com.hasebu.views.home_calendar_sheet

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import srf.com.hasebu.R

/**
 * If the layout declares bottom_sheet as a class that is not a ConstraintLayout, reading any of
 * these four properties throws ClassCastException.
 */
val Activity.bottom_sheet: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.bottom_sheet)
val Fragment.bottom_sheet: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.bottom_sheet)

val Dialog.bottom_sheet: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.bottom_sheet)

val View.bottom_sheet: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.bottom_sheet)

/**
 * scroll_view is resolved as a FrameLayout, so a ScrollView or NestedScrollView in the layout
 * still matches, because both extend FrameLayout.
 */
val Activity.scroll_view: FrameLayout get() = findViewById<FrameLayout>(R.id.scroll_view)
val Fragment.scroll_view: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.scroll_view)

val Dialog.scroll_view: FrameLayout get() = findViewById<FrameLayout>(R.id.scroll_view)

val View.scroll_view: FrameLayout get() = findViewById<FrameLayout>(R.id.scroll_view)

val Activity.add_habit: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.add_habit)
/**
 * The Fragment form throws IllegalStateException when there is no fragment view, for example if it
 * is read from a callback that runs after the view is destroyed.
 */
val Fragment.add_habit: FloatingActionButton get() = requireView().findViewById<FloatingActionButton>(R.id.add_habit)

val Dialog.add_habit: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.add_habit)

val View.add_habit: FloatingActionButton get() = findViewById<FloatingActionButton>(R.id.add_habit)

val Activity.edge: ImageView get() = findViewById<ImageView>(R.id.edge)
val Fragment.edge: ImageView get() = requireView().findViewById<ImageView>(R.id.edge)

val Dialog.edge: ImageView get() = findViewById<ImageView>(R.id.edge)

val View.edge: ImageView get() = findViewById<ImageView>(R.id.edge)

/**
 * resetToToday is a LinearLayout container rather than a button type, so it exposes only
 * LinearLayout members without a further cast.
 */
val Activity.resetToToday: LinearLayout get() = findViewById<LinearLayout>(R.id.resetToToday)
val Fragment.resetToToday: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.resetToToday)

val Dialog.resetToToday: LinearLayout get() = findViewById<LinearLayout>(R.id.resetToToday)

val View.resetToToday: LinearLayout get() = findViewById<LinearLayout>(R.id.resetToToday)

/**
 * AppCompatImageView is a subclass of ImageView, so a plain ImageView under this id fails the
 * cast. The ImageView type used for edge accepts either class.
 */
val Activity.push_up: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.push_up)
val Fragment.push_up: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.push_up)

val Dialog.push_up: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.push_up)

val View.push_up: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.push_up)
