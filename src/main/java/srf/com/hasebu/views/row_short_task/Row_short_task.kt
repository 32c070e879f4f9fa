/*
 * Adds a percent property to Activity, Fragment, Dialog and View. Each read repeats the
 * findViewById lookup for id percent.
 */
package srf.com.hasebu.views.row_short_task

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import srf.com.hasebu.R
import srf.com.hasebu.frontend.custom.PercentView

val Activity.percent: PercentView get()= findViewById<PercentView>(R.id.percent)
/**
 * Throws if the fragment has no view yet, because the lookup goes through requireView.
 */
val Fragment.percent: PercentView get()= requireView().findViewById<PercentView>(R.id.percent)
val Dialog.percent: PercentView get()= findViewById<PercentView>(R.id.percent)
val View.percent: PercentView get()= findViewById<PercentView>(R.id.percent)
