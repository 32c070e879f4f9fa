/*
 * Gives typed access to the root, todayBudget and text views of an inflated layout from an
 * Activity, Fragment, Dialog or View holding it, with each getter running findViewById again on
 * every read instead of caching the result.
 */
package srf.com.hasebu.views.row_calendar_month

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.root:ConstraintLayout
    get() = findViewById(R.id.root)

/**
 * requireView throws IllegalStateException before the fragment's view is created or after it is
 * destroyed, so read this only while that view exists.
 */
val Fragment.root:ConstraintLayout
    get() = requireView().findViewById(R.id.root)

val Dialog.root:ConstraintLayout
    get() = findViewById(R.id.root)

val View.root:ConstraintLayout
    get() = findViewById(R.id.root)


val Activity.todayBudget:View
    get() = findViewById(R.id.todayBudget)

val Fragment.todayBudget:View
    get() = requireView().findViewById(R.id.todayBudget)

val Dialog.todayBudget:View
    get() = findViewById(R.id.todayBudget)

val View.todayBudget:View
    get() = findViewById(R.id.todayBudget)


val Activity.text:TextView
    get() = findViewById(R.id.text)

val Fragment.text:TextView
    get() = requireView().findViewById(R.id.text)

val Dialog.text:TextView
    get() = findViewById(R.id.text)

/**
 * On a View the search covers that view and its descendants, so call it on the inflated layout
 * itself.
 */
val View.text:TextView
    get() = findViewById(R.id.text)
