/*
 * Extension properties give an Activity, Fragment, Dialog or View typed access to the TextView
 * with id tag, searching the view hierarchy again through findViewById on every read.
 */
package srf.com.hasebu.views.row_tag_note_home

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.tag: TextView
    get() = findViewById(R.id.tag)
val Fragment.tag: TextView
    get() = requireView().findViewById(R.id.tag)
val Dialog.tag: TextView
    get() = findViewById(R.id.tag)
val View.tag: TextView
    get() = findViewById(R.id.tag)
