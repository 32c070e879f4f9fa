/*
 * Exposes four widgets by id on an Activity, Fragment, Dialog or View: the monthly_view layout,
 * the periodically_day number picker and two labels. Every read repeats the lookup. monthly_view
 * has the same name and receivers as the one in add_repeat_view_monthly, so a file importing both
 * packages must qualify or alias one.
 */
package srf.com.hasebu.views.add_repeat_view_periodically

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.monthly_view: LinearLayout get() = findViewById(R.id.monthly_view)

val Fragment.monthly_view: LinearLayout get() = requireView().findViewById(R.id.monthly_view)

val Dialog.monthly_view: LinearLayout get() = findViewById(R.id.monthly_view)

val View.monthly_view: LinearLayout get() = findViewById(R.id.monthly_view)

val Activity.textView4: TextView get() = findViewById(R.id.textView4)

val Fragment.textView4: TextView get() = requireView().findViewById(R.id.textView4)

val Dialog.textView4: TextView get() = findViewById(R.id.textView4)

val View.textView4: TextView get() = findViewById(R.id.textView4)

val Activity.periodically_day: NumberPicker get() = findViewById(R.id.periodically_day)

/**
 * Like every Fragment getter here, this goes through requireView, so it throws if the fragment's
 * view is not yet created or already destroyed.
 */
val Fragment.periodically_day: NumberPicker get() = requireView().findViewById(R.id.periodically_day)

val Dialog.periodically_day: NumberPicker get() = findViewById(R.id.periodically_day)

val View.periodically_day: NumberPicker get() = findViewById(R.id.periodically_day)

val Activity.textView8: TextView get() = findViewById(R.id.textView8)

val Fragment.textView8: TextView get() = requireView().findViewById(R.id.textView8)

val Dialog.textView8: TextView get() = findViewById(R.id.textView8)

val View.textView8: TextView get() = findViewById(R.id.textView8)
