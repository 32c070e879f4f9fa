/*
 * Extension getters for the toast_lyt LinearLayout and the text TextView of toast_text_default,
 * reachable from an Activity, Fragment, Dialog or View. Each getter repeats the findViewById
 * lookup on every read.
 */
package srf.com.hasebu.views.toast_text_default

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

//#### ---------- CODES ---------- ####
/**
 *  R.layout.toast_text_default
 */
//widgets
val Activity.toast_lyt  : LinearLayout
get() = findViewById(R.id.toast_lyt)
val Fragment.toast_lyt  : LinearLayout
get() = requireView().findViewById(R.id.toast_lyt)
val Dialog.toast_lyt    : LinearLayout
get() = findViewById(R.id.toast_lyt)
val View.toast_lyt      : LinearLayout
get() = findViewById(R.id.toast_lyt)

val Activity.text       : TextView
get() = findViewById(R.id.text)
val Fragment.text       : TextView
get() = requireView().findViewById(R.id.text)
val Dialog.text         : TextView
get() = findViewById(R.id.text)
/**
 * When the receiver is itself a TextView, Kotlin picks the member text property over this
 * extension, so this getter is never reached there.
 */
val View.text           : TextView
get() = findViewById(R.id.text)
