/*
 * Gives typed shortcuts to the views with the ids main, header, the header icons and title,
 * back_calender and homeGrid, each defined once for an Activity, a Fragment, a Dialog and a View.
 * Every read runs a fresh findViewById lookup and nothing is cached, so a handle reflects the
 * hierarchy only as it stands at the moment of the read. The declared non-null types mean a
 * missing id fails at the read rather than handing back null.
 */
package srf.com.hasebu.views.home_fragment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import srf.com.hasebu.R

/**
 * Activity lookups search the window content, so they find these views only after the layout has
 * been set.
 */
val Activity.main: ConstraintLayout get() = findViewById(R.id.main)

/**
 * requireView() throws IllegalStateException before the fragment's view is created or after it is
 * destroyed, so read these only between onCreateView and onDestroyView.
 */
val Fragment.main: ConstraintLayout get() = requireView().findViewById(R.id.main)

/**
 * Dialog lookups search the dialog's window, which holds these views only once its content has
 * been set.
 */
val Dialog.main: ConstraintLayout get() = findViewById(R.id.main)

/**
 * Searches this view and its descendants, so call it on a parent that contains the target rather
 * than on a sibling or a leaf.
 */
val View.main: ConstraintLayout get() = findViewById(R.id.main)

val Activity.header: LinearLayout get() = findViewById(R.id.header)

val Fragment.header: LinearLayout get() = requireView().findViewById(R.id.header)

val Dialog.header: LinearLayout get() = findViewById(R.id.header)

val View.header: LinearLayout get() = findViewById(R.id.header)

val Activity.ic_header_nav: AppCompatImageView get() = findViewById(R.id.ic_header_nav)

val Fragment.ic_header_nav: AppCompatImageView get() = requireView().findViewById(R.id.ic_header_nav)

val Dialog.ic_header_nav: AppCompatImageView get() = findViewById(R.id.ic_header_nav)

val View.ic_header_nav: AppCompatImageView get() = findViewById(R.id.ic_header_nav)

val Activity.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)

val Fragment.ic_header_title: TextView get() = requireView().findViewById(R.id.ic_header_title)

val Dialog.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)

val View.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)

val Activity.ic_header_update: AppCompatImageView get() = findViewById(R.id.ic_header_update)

val Fragment.ic_header_update: AppCompatImageView get() = requireView().findViewById(R.id.ic_header_update)

val Dialog.ic_header_update: AppCompatImageView get() = findViewById(R.id.ic_header_update)

val View.ic_header_update: AppCompatImageView get() = findViewById(R.id.ic_header_update)

val Activity.ic_header_lock: AppCompatImageView get() = findViewById(R.id.ic_header_lock)

val Fragment.ic_header_lock: AppCompatImageView get() = requireView().findViewById(R.id.ic_header_lock)

val Dialog.ic_header_lock: AppCompatImageView get() = findViewById(R.id.ic_header_lock)

val View.ic_header_lock: AppCompatImageView get() = findViewById(R.id.ic_header_lock)

val Activity.ic_header_help: AppCompatImageView get() = findViewById(R.id.ic_header_help)

val Fragment.ic_header_help: AppCompatImageView get() = requireView().findViewById(R.id.ic_header_help)

val Dialog.ic_header_help: AppCompatImageView get() = findViewById(R.id.ic_header_help)

val View.ic_header_help: AppCompatImageView get() = findViewById(R.id.ic_header_help)

val Activity.back_calender: ConstraintLayout get() = findViewById(R.id.back_calender)

val Fragment.back_calender: ConstraintLayout get() = requireView().findViewById(R.id.back_calender)

val Dialog.back_calender: ConstraintLayout get() = findViewById(R.id.back_calender)

val View.back_calender: ConstraintLayout get() = findViewById(R.id.back_calender)

/**
 * If a view of another class sits under this id, using the result as a ViewPager throws
 * ClassCastException.
 */
val Activity.homeGrid: ViewPager get() = findViewById(R.id.homeGrid)

val Fragment.homeGrid: ViewPager get() = requireView().findViewById(R.id.homeGrid)

val Dialog.homeGrid: ViewPager get() = findViewById(R.id.homeGrid)

val View.homeGrid: ViewPager get() = findViewById(R.id.homeGrid)
