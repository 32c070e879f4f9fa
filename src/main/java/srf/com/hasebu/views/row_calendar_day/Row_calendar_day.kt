/*
 * Maps the day cell's views, namely the rootDay container, the dayDate text, the habits list and
 * several marker views, to extension properties on Activity, Fragment, Dialog and View. Each
 * getter calls findViewById anew, and because the declared type is non-null, an id absent from the
 * searched hierarchy fails at the access instead of handing back null. The marker views are typed
 * as plain View, so callers can change visibility or background directly but need a cast for
 * anything more specific.
 */
package srf.com.hasebu.views.row_calendar_day

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R

val Activity.rootDay: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.rootDay)
/**
 * requireView() throws IllegalStateException when the fragment has no view yet or its view was
 * destroyed, so read this only while the fragment's view exists.
 */
val Fragment.rootDay: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.rootDay)
val Dialog.rootDay: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.rootDay)
/**
 * The View form searches the receiver and its descendants, so it works on an inflated cell before
 * that cell is attached to a window.
 */
val View.rootDay: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.rootDay)

val Activity.todayBudget: View
    get() = findViewById<View>(R.id.todayBudget)
val Fragment.todayBudget: View
    get() = requireView().findViewById<View>(R.id.todayBudget)
val Dialog.todayBudget: View
    get() = findViewById<View>(R.id.todayBudget)
val View.todayBudget: View
    get() = findViewById<View>(R.id.todayBudget)

val Activity.moonInScorpio: View
    get() = findViewById<View>(R.id.moonInScorpio)
val Fragment.moonInScorpio: View
    get() = requireView().findViewById<View>(R.id.moonInScorpio)
val Dialog.moonInScorpio: View
    get() = findViewById<View>(R.id.moonInScorpio)
val View.moonInScorpio: View
    get() = findViewById<View>(R.id.moonInScorpio)

val Activity.holiday_budget: View
    get() = findViewById<View>(R.id.holiday_budget)
val Fragment.holiday_budget: View
    get() = requireView().findViewById<View>(R.id.holiday_budget)
val Dialog.holiday_budget: View
    get() = findViewById<View>(R.id.holiday_budget)
val View.holiday_budget: View
    get() = findViewById<View>(R.id.holiday_budget)

val Activity.dayDate: TextView
    get() = findViewById<TextView>(R.id.dayDate)
val Fragment.dayDate: TextView
    get() = requireView().findViewById<TextView>(R.id.dayDate)
val Dialog.dayDate: TextView
    get() = findViewById<TextView>(R.id.dayDate)
val View.dayDate: TextView
    get() = findViewById<TextView>(R.id.dayDate)

val Activity.noteBudget: View
    get() = findViewById<View>(R.id.noteBudget)
val Fragment.noteBudget: View
    get() = requireView().findViewById<View>(R.id.noteBudget)
val Dialog.noteBudget: View
    get() = findViewById<View>(R.id.noteBudget)
val View.noteBudget: View
    get() = findViewById<View>(R.id.noteBudget)

val Activity.checkBudget: View
    get() = findViewById<View>(R.id.checkBudget)
val Fragment.checkBudget: View
    get() = requireView().findViewById<View>(R.id.checkBudget)
val Dialog.checkBudget: View
    get() = findViewById<View>(R.id.checkBudget)
val View.checkBudget: View
    get() = findViewById<View>(R.id.checkBudget)

/**
 * Typed as RecyclerView, so a different widget class under the habits id surfaces as a cast
 * failure at the access.
 */
val Activity.habits: RecyclerView
    get() = findViewById<RecyclerView>(R.id.habits)
val Fragment.habits: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.habits)
val Dialog.habits: RecyclerView
    get() = findViewById<RecyclerView>(R.id.habits)
val View.habits: RecyclerView
    get() = findViewById<RecyclerView>(R.id.habits)
