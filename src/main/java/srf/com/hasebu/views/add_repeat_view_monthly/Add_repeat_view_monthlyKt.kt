/*
 * Lets an Activity, Fragment, Dialog or View reach the monthly_view layout, the monthly_day number
 * picker and the periodically_desc label by id. No getter has a backing field, so each access runs
 * findViewById again, and callers reading a widget often can keep it in a local.
 */
package srf.com.hasebu.views.add_repeat_view_monthly

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.monthly_view: LinearLayout get() = findViewById(R.id.monthly_view)

/**
 * requireView throws when the fragment has no view, so read this only between onCreateView and
 * onDestroyView.
 */
val Fragment.monthly_view: LinearLayout get() = requireView().findViewById(R.id.monthly_view)

val Dialog.monthly_view: LinearLayout get() = findViewById(R.id.monthly_view)

val View.monthly_view: LinearLayout get() = findViewById(R.id.monthly_view)

val Activity.monthly_day: NumberPicker get() = findViewById(R.id.monthly_day)

val Fragment.monthly_day: NumberPicker get() = requireView().findViewById(R.id.monthly_day)

val Dialog.monthly_day: NumberPicker get() = findViewById(R.id.monthly_day)

val View.monthly_day: NumberPicker get() = findViewById(R.id.monthly_day)

val Activity.periodically_desc: TextView get() = findViewById(R.id.periodically_desc)

val Fragment.periodically_desc: TextView get() = requireView().findViewById(R.id.periodically_desc)

val Dialog.periodically_desc: TextView get() = findViewById(R.id.periodically_desc)

val View.periodically_desc: TextView get() = findViewById(R.id.periodically_desc)
