/*
 * Provides id lookups for a row layout's views: two LinearLayouts, two AppCompatImageViews and
 * three TextViews, each reachable from an Activity, Fragment, Dialog or View. Every read runs
 * findViewById again, so repeated reads while binding a row repeat the tree search, and a view of
 * another class under an id throws ClassCastException.
 */
package srf.com.hasebu.views.row_alarm_daily_calc

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root: LinearLayout
    get() = findViewById(R.id.root)

/**
 * requireView() throws if the fragment's view is not created or already destroyed.
 */
val Fragment.root: LinearLayout
    get() = requireView().findViewById(R.id.root)

val Dialog.root: LinearLayout
    get() = findViewById(R.id.root)

/**
 * Searches this view and its descendants, so on a given row view it returns that row's own child.
 */
val View.root: LinearLayout
    get() = findViewById(R.id.root)

val Activity.color: AppCompatImageView
    get() = findViewById(R.id.color)

val Fragment.color: AppCompatImageView
    get() = requireView().findViewById(R.id.color)

val Dialog.color: AppCompatImageView
    get() = findViewById(R.id.color)

val View.color: AppCompatImageView
    get() = findViewById(R.id.color)

val Activity.data_time: TextView
    get() = findViewById(R.id.data_time)

val Fragment.data_time: TextView
    get() = requireView().findViewById(R.id.data_time)

val Dialog.data_time: TextView
    get() = findViewById(R.id.data_time)

val View.data_time: TextView
    get() = findViewById(R.id.data_time)

/**
 * Same lookup pattern as color, but for the alarm_state image.
 */
val Activity.alarm_state: AppCompatImageView
    get() = findViewById(R.id.alarm_state)

val Fragment.alarm_state: AppCompatImageView
    get() = requireView().findViewById(R.id.alarm_state)

val Dialog.alarm_state: AppCompatImageView
    get() = findViewById(R.id.alarm_state)

val View.alarm_state: AppCompatImageView
    get() = findViewById(R.id.alarm_state)

val Activity.name_root: LinearLayout
    get() = findViewById(R.id.name_root)

val Fragment.name_root: LinearLayout
    get() = requireView().findViewById(R.id.name_root)

val Dialog.name_root: LinearLayout
    get() = findViewById(R.id.name_root)

val View.name_root: LinearLayout
    get() = findViewById(R.id.name_root)

val Activity.name: TextView
    get() = findViewById(R.id.name)

val Fragment.name: TextView
    get() = requireView().findViewById(R.id.name)

val Dialog.name: TextView
    get() = findViewById(R.id.name)

/**
 * Resolved only inside the receiver's own view tree, unlike the window-wide Activity and Dialog
 * lookups.
 */
val View.name: TextView
    get() = findViewById(R.id.name)

val Activity.desc: TextView
    get() = findViewById(R.id.desc)

val Fragment.desc: TextView
    get() = requireView().findViewById(R.id.desc)

val Dialog.desc: TextView
    get() = findViewById(R.id.desc)

val View.desc: TextView
    get() = findViewById(R.id.desc)
