/*
 * Typed TextView lookups for a payment row's date, type_price and state fields, offered on
 * Activity, Fragment, Dialog and View. Each getter searches the hierarchy again on every access.
 */
package srf.com.hasebu.views.row_payment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.date: TextView  get() = this.findViewById(R.id.date)
val Fragment.date: TextView  get() = this.requireView().findViewById(R.id.date)
val Dialog.date: TextView  get() = this.findViewById(R.id.date)
/**
 * Call this on the row's own view so the search stays inside that row instead of matching the
 * first date in the whole window.
 */
val View.date: TextView  get() = this.findViewById(R.id.date)
val Activity.type_price: TextView  get() = this.findViewById(R.id.type_price)
val Fragment.type_price: TextView  get() = this.requireView().findViewById(R.id.type_price)
val Dialog.type_price: TextView  get() = this.findViewById(R.id.type_price)
val View.type_price: TextView  get() = this.findViewById(R.id.type_price)
val Activity.state: TextView  get() = this.findViewById(R.id.state)
/**
 * requireView throws if the fragment's view has not been created or was destroyed.
 */
val Fragment.state: TextView  get() = this.requireView().findViewById(R.id.state)
val Dialog.state: TextView  get() = this.findViewById(R.id.state)
val View.state: TextView  get() = this.findViewById(R.id.state)
