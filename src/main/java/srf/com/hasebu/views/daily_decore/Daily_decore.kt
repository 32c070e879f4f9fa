/*
 * Looks up the section text view by id from any of four hosts, and each read calls findViewById
 * again.
 */
package srf.com.hasebu.views.daily_decore

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.list_item_section_text: TextView get() = findViewById(R.id.list_item_section_text)

/**
 * requireView throws IllegalStateException when the fragment has no view, such as before
 * onCreateView or after onDestroyView.
 */
val Fragment.list_item_section_text: TextView get() = requireView().findViewById(R.id.list_item_section_text)

val Dialog.list_item_section_text: TextView get() = findViewById(R.id.list_item_section_text)

val View.list_item_section_text: TextView get() = findViewById(R.id.list_item_section_text)
