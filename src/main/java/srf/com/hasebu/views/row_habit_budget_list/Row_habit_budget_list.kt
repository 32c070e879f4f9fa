/*
 * Looks up the habit view by R.id.habit on each read, from an Activity, Fragment, Dialog or View
 * receiver.
 */
package srf.com.hasebu.views.row_habit_budget_list

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.habit: View
    get() = findViewById(R.id.habit)
val Fragment.habit: View
    get() = requireView().findViewById(R.id.habit)
val Dialog.habit: View
    get() = findViewById(R.id.habit)
val View.habit: View
    get() = findViewById(R.id.habit)
