/*
 * Typed accessors for a root ConstraintLayout, a plain View under color, and TextViews for name
 * and alarms, each readable from Activity, Fragment, Dialog or View through findViewById, with no
 * caching between reads.
 */
package srf.com.hasebu.views.row_unregular_habit

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.root: ConstraintLayout
    get() = findViewById(R.id.root)
/**
 * Resolving through requireView means this works only between onCreateView and onDestroyView of
 * the fragment.
 */
val Fragment.root: ConstraintLayout
    get() = requireView().findViewById(R.id.root)
val Dialog.root: ConstraintLayout
    get() = findViewById(R.id.root)
val View.root: ConstraintLayout
    get() = findViewById(R.id.root)
/**
 * color is typed only as View, so callers get the general View API and must cast for anything
 * widget-specific.
 */
val Activity.color: View
    get() = findViewById(R.id.color)
val Fragment.color: View
    get() = requireView().findViewById(R.id.color)
val Dialog.color: View
    get() = findViewById(R.id.color)
val View.color: View
    get() = findViewById(R.id.color)
val Activity.name: TextView
    get() = findViewById(R.id.name)
val Fragment.name: TextView
    get() = requireView().findViewById(R.id.name)
val Dialog.name: TextView
    get() = findViewById(R.id.name)
val View.name: TextView
    get() = findViewById(R.id.name)
/**
 * On a View receiver, findViewById searches only that view and its descendants, so call it on the
 * row itself.
 */
val Activity.alarms: TextView
    get() = findViewById(R.id.alarms)
val Fragment.alarms: TextView
    get() = requireView().findViewById(R.id.alarms)
val Dialog.alarms: TextView
    get() = findViewById(R.id.alarms)
val View.alarms: TextView
    get() = findViewById(R.id.alarms)
