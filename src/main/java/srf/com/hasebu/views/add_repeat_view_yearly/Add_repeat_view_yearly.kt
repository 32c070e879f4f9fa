/*
 * Reads the yealy_day and yealy_month NumberPickers from an Activity, Dialog, Fragment or View,
 * keeping no state between reads.
 */
package srf.com.hasebu.views.add_repeat_view_yearly

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.yealy_day: NumberPicker get() =findViewById<NumberPicker>(R.id.yealy_day)

val  Activity.yealy_month: NumberPicker get() =findViewById<NumberPicker>(R.id.yealy_month)

val Dialog.yealy_day: NumberPicker get() =findViewById<NumberPicker>(R.id.yealy_day)

val Dialog.yealy_month: NumberPicker get() =findViewById<NumberPicker>(R.id.yealy_month)

/**
 * Reading either Fragment getter while the fragment has no view throws from requireView.
 */
val Fragment.yealy_day: NumberPicker get() =requireView().findViewById<NumberPicker>(R.id.yealy_day)

val  Fragment.yealy_month: NumberPicker get() =requireView().findViewById<NumberPicker>(R.id.yealy_month)

val View.yealy_day: NumberPicker get() =findViewById<NumberPicker>(R.id.yealy_day)

val  View.yealy_month: NumberPicker get() =findViewById<NumberPicker>(R.id.yealy_month)
