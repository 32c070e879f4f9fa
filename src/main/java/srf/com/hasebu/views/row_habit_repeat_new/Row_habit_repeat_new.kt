/*
 * Extension properties fetch the new-repeat row's ConstraintLayout root and time text from an
 * Activity, Fragment, Dialog or View, calling findViewById again on every read.
 */
package srf.com.hasebu.views.row_habit_repeat_new

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.root: ConstraintLayout inline get() = findViewById(R.id.root)
val Fragment.root: ConstraintLayout inline get() = requireView().findViewById(R.id.root)
val Dialog.root: ConstraintLayout inline get() = findViewById(R.id.root)
val View.root: ConstraintLayout inline get() = findViewById(R.id.root)
val Activity.time: TextView inline get() = findViewById(R.id.time)
val Fragment.time: TextView inline get() = requireView().findViewById(R.id.time)
val Dialog.time: TextView inline get() = findViewById(R.id.time)
/**
 * With a View receiver, the lookup searches that view and its descendants, so it should be called
 * on the row's own inflated view.
 */
val View.time: TextView inline get() = findViewById(R.id.time)
