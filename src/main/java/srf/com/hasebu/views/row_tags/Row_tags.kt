/*
 * Typed lookups of the tag TextView from four host types; nothing is cached, so each read repeats
 * findViewById, and callers must import this package explicitly.
 */
package srf.com.hasebu.views.row_tags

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
