/*
 * Extension properties give typed access to the calendar header's child views by resource id. Each
 * id has one getter for each receiver kind: Activity, Fragment, Dialog and any View. Each getter
 * runs findViewById again on every read and caches nothing, so reading a property repeatedly
 * repeats the tree search.
 */
package srf.com.hasebu.views.calendar_header_view

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

//View
val Activity.calendar_header: ConstraintLayout get() = findViewById(R.id.calendar_header)
/**
 * requireView() throws IllegalStateException when the fragment has no view yet or its view has
 * been destroyed, so read these only between onCreateView and onDestroyView.
 */
val Fragment.calendar_header: ConstraintLayout get() = requireView().findViewById(R.id.calendar_header)
/**
 * A Dialog searches its window's content, so its content must be set before these are read.
 */
val Dialog.calendar_header: ConstraintLayout get() = findViewById(R.id.calendar_header)
/**
 * The View receiver searches only that view and its descendants, so an inflated header root can be
 * used directly, outside any activity.
 */
val android.view.View.calendar_header: ConstraintLayout get() = findViewById(R.id.calendar_header)

/**
 * These are typed as ImageView, so the layout must declare these ids with ImageView or a subclass
 * of it.
 */
val Activity.pre_view: ImageView get() = findViewById(R.id.pre_view)
val Fragment.pre_view: ImageView get() = requireView().findViewById(R.id.pre_view)
val Dialog.pre_view: ImageView get() = findViewById(R.id.pre_view)
val android.view.View.pre_view: ImageView get() = findViewById(R.id.pre_view)

/**
 * Changing this view's widget type in the layout means changing all four receivers for this id
 * together.
 */
val Activity.left_side: LinearLayout get() = findViewById(R.id.left_side)
val Fragment.left_side: LinearLayout get() = requireView().findViewById(R.id.left_side)
val Dialog.left_side: LinearLayout get() = findViewById(R.id.left_side)
val android.view.View.left_side: LinearLayout get() = findViewById(R.id.left_side)

val Activity.show_type: Spinner get() = findViewById(R.id.show_type)
val Fragment.show_type: Spinner get() = requireView().findViewById(R.id.show_type)
val Dialog.show_type: Spinner get() = findViewById(R.id.show_type)
val android.view.View.show_type: Spinner get() = findViewById(R.id.show_type)

val Activity.gregDate: TextView get() = findViewById(R.id.gregDate)
val Fragment.gregDate: TextView get() = requireView().findViewById(R.id.gregDate)
val Dialog.gregDate: TextView get() = findViewById(R.id.gregDate)
val android.view.View.gregDate: TextView get() = findViewById(R.id.gregDate)

val Activity.persianDate: TextView get() = findViewById(R.id.persianDate)
val Fragment.persianDate: TextView get() = requireView().findViewById(R.id.persianDate)
val Dialog.persianDate: TextView get() = findViewById(R.id.persianDate)
val android.view.View.persianDate: TextView get() = findViewById(R.id.persianDate)

val Activity.arabicDate: TextView get() = findViewById(R.id.arabicDate)
val Fragment.arabicDate: TextView get() = requireView().findViewById(R.id.arabicDate)
val Dialog.arabicDate: TextView get() = findViewById(R.id.arabicDate)
val android.view.View.arabicDate: TextView get() = findViewById(R.id.arabicDate)

val Activity.right_side: LinearLayout get() = findViewById(R.id.right_side)
val Fragment.right_side: LinearLayout get() = requireView().findViewById(R.id.right_side)
val Dialog.right_side: LinearLayout get() = findViewById(R.id.right_side)
val android.view.View.right_side: LinearLayout get() = findViewById(R.id.right_side)

val Activity.date_type: Spinner get() = findViewById(R.id.date_type)
val Fragment.date_type: Spinner get() = requireView().findViewById(R.id.date_type)
val Dialog.date_type: Spinner get() = findViewById(R.id.date_type)
val android.view.View.date_type: Spinner get() = findViewById(R.id.date_type)

/**
 * A new header id needs all four receiver variants, with the Fragment one going through
 * requireView() like the rest.
 */
val Activity.next_view: ImageView get() = findViewById(R.id.next_view)
val Fragment.next_view: ImageView get() = requireView().findViewById(R.id.next_view)
val Dialog.next_view: ImageView get() = findViewById(R.id.next_view)
val android.view.View.next_view: ImageView get() = findViewById(R.id.next_view)
