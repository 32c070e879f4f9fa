/*
 * Extension properties that look up the two CoordinatorLayouts of task_sheet_parent by id from an
 * Activity, Fragment, Dialog or View. Each getter calls findViewById on every read and keeps no
 * reference.
 */
package srf.com.hasebu.views.task_sheet_parent

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

//#### ---------- CODES ---------- ####
//PARENT ACTIVITIES - <CoordinatorLayout>
/**
 *  R.layout.task_sheet_parent
 *  --parent of entire activity
 */
val Activity.root_parent   : CoordinatorLayout
get() = findViewById(R.id.root_parent)
/**
 * requireView() throws IllegalStateException if the fragment's view has not been created yet or
 * has already been destroyed.
 */
val Fragment.root_parent   : CoordinatorLayout
get() = requireView().findViewById(R.id.root_parent)
val Dialog.root_parent     : CoordinatorLayout
get() = findViewById(R.id.root_parent)
val View.root_parent       : CoordinatorLayout
get() = findViewById(R.id.root_parent)
/**
 * fragment container
 */
val Activity.inc_activity   : CoordinatorLayout
get() = findViewById(R.id.inc_activity)
val Fragment.inc_activity   : CoordinatorLayout
get() = requireView().findViewById(R.id.inc_activity)
val Dialog.inc_activity     : CoordinatorLayout
get() = findViewById(R.id.inc_activity)
/**
 * Searches only this view and its descendants.
 */
val View.inc_activity       : CoordinatorLayout
get() = findViewById(R.id.inc_activity)
