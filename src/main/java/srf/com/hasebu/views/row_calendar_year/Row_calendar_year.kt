/*
 * Exposes the root, todayBudget and text views as properties on Activity, Fragment, Dialog and
 * View, so code holding any of these reaches the views by type without casting; every read is a
 * fresh findViewById search, so keep the result in a local when it is used repeatedly.
 */
package srf.com.hasebu.views.row_calendar_year

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.root:ConstraintLayout
    get() = findViewById(R.id.root)

val Fragment.root:ConstraintLayout
    get() = requireView().findViewById(R.id.root)

val Dialog.root:ConstraintLayout
    get() = findViewById(R.id.root)

val View.root:ConstraintLayout
    get() = findViewById(R.id.root)


val Activity.todayBudget:View
    get() = findViewById(R.id.todayBudget)

/**
 * Works only while the fragment has a view, since requireView throws otherwise.
 */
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
 * Looks in this view's own subtree and returns the first view carrying the id.
 */
val View.text:TextView
    get() = findViewById(R.id.text)
