/*
 * Adds a text property to Activity, Fragment, Dialog and View. Each read looks up the TextView
 * with id text again and keeps no reference to it.
 */
package srf.com.hasebu.views.row_short_text

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.text: TextView get()= findViewById<TextView>(R.id.text)
val Fragment.text: TextView get()= requireView().findViewById<TextView>(R.id.text)
val Dialog.text: TextView get()= findViewById<TextView>(R.id.text)
val View.text: TextView get()= findViewById<TextView>(R.id.text)
