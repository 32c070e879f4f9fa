/*
 * Exposes the review settings layout's views (a description text, a root container, and two
 * switch-and-time-button pairs for daily task and daily calculation) as extension properties on
 * Activity, Fragment, Dialog and View, so callers can write daily_task.isChecked instead of
 * calling findViewById. Nothing is cached: every read runs a fresh lookup by resource id in the
 * receiver's current view tree. Each property works only once the layout holding that id is set or
 * inflated, and repeated reads repeat the search.
 */
package srf.com.hasebu.views.setting_review_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.switchmaterial.SwitchMaterial

import srf.com.hasebu.R

val Activity.desc1: TextView
    get() = findViewById<TextView>(R.id.desc1)

/**
 * Goes through requireView(), which throws IllegalStateException when the fragment has no view,
 * that is before onCreateView returns or after onDestroyView, so read it only inside the view
 * lifecycle.
 */
val Fragment.desc1: TextView
    get() = requireView().findViewById<TextView>(R.id.desc1)

val Dialog.desc1: TextView
    get() = findViewById<TextView>(R.id.desc1)

/**
 * The View variant searches only the receiver and its descendants, so it suits an inflated row or
 * a dialog's content view rather than the whole window.
 */
val View.desc1: TextView
    get() = findViewById<TextView>(R.id.desc1)

val Activity.root: LinearLayout
    get() = findViewById<LinearLayout>(R.id.root)

val Fragment.root: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.root)

val Dialog.root: LinearLayout
    get() = findViewById<LinearLayout>(R.id.root)

val View.root: LinearLayout
    get() = findViewById<LinearLayout>(R.id.root)

val Activity.daily_task: SwitchMaterial
    get() = findViewById<SwitchMaterial>(R.id.daily_task)

val Fragment.daily_task: SwitchMaterial
    get() = requireView().findViewById<SwitchMaterial>(R.id.daily_task)

val Dialog.daily_task: SwitchMaterial
    get() = findViewById<SwitchMaterial>(R.id.daily_task)

val View.daily_task: SwitchMaterial
    get() = findViewById<SwitchMaterial>(R.id.daily_task)

val Activity.daily_task_time: Button
    get() = findViewById<Button>(R.id.daily_task_time)

val Fragment.daily_task_time: Button
    get() = requireView().findViewById<Button>(R.id.daily_task_time)

val Dialog.daily_task_time: Button
    get() = findViewById<Button>(R.id.daily_task_time)

val View.daily_task_time: Button
    get() = findViewById<Button>(R.id.daily_task_time)

val Activity.daily_calculation: SwitchMaterial
    get() = findViewById<SwitchMaterial>(R.id.daily_calculation)

val Fragment.daily_calculation: SwitchMaterial
    get() = requireView().findViewById<SwitchMaterial>(R.id.daily_calculation)

val Dialog.daily_calculation: SwitchMaterial
    get() = findViewById<SwitchMaterial>(R.id.daily_calculation)

val View.daily_calculation: SwitchMaterial
    get() = findViewById<SwitchMaterial>(R.id.daily_calculation)

val Activity.daily_calculation_time: Button
    get() = findViewById<Button>(R.id.daily_calculation_time)

val Fragment.daily_calculation_time: Button
    get() = requireView().findViewById<Button>(R.id.daily_calculation_time)

val Dialog.daily_calculation_time: Button
    get() = findViewById<Button>(R.id.daily_calculation_time)

val View.daily_calculation_time: Button
    get() = findViewById<Button>(R.id.daily_calculation_time)
