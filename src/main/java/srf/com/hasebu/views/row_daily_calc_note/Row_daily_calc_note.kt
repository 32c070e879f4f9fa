/*
 * Extension properties that look up this row's root LinearLayout and note TextView by id on an
 * Activity, Fragment, Dialog or View; every read runs a fresh lookup and nothing is cached.
 */
package srf.com.hasebu.views.row_daily_calc_note

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root : LinearLayout
get() = findViewById(R.id.root)

/**
 * requireView() throws IllegalStateException when the fragment has no view, such as before
 * onCreateView or after onDestroyView.
 */
val Fragment.root : LinearLayout
get() = requireView().findViewById(R.id.root)

val Dialog.root : LinearLayout
get() = findViewById(R.id.root)

val View.root : LinearLayout
get() = findViewById(R.id.root)

val Activity.note : TextView
get() = findViewById(R.id.note)

val Fragment.note : TextView
get() = requireView().findViewById(R.id.note)

val Dialog.note : TextView
get() = findViewById(R.id.note)

val View.note : TextView
get() = findViewById(R.id.note)
