/*
 * Exposes the description dialog's text view through one getter per receiver type, each calling
 * findViewById anew on every read without caching the result.
 */
package srf.com.hasebu.views.dialog_desc

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.text: TextView
    get() = findViewById<TextView>(R.id.text)
val Fragment.text: TextView
    get() = requireView().findViewById<TextView>(R.id.text)
val Dialog.text: TextView
    get() = findViewById<TextView>(R.id.text)
val View.text: TextView
    get() = findViewById<TextView>(R.id.text)
