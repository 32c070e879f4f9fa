/*
 * Typed access to the new_text layout from four kinds of host.
 */
package srf.com.hasebu.views.row_new_entry_text

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

/**
 * If the layout lacks this id, the non-null return type makes the read fail with an exception
 * instead of returning null.
 */
val Activity.new_text: LinearLayoutCompat  get() = this.findViewById(R.id.new_text)
val Fragment.new_text: LinearLayoutCompat  get() = this.requireView().findViewById(R.id.new_text)
val Dialog.new_text: LinearLayoutCompat  get() = this.findViewById(R.id.new_text)
val View.new_text: LinearLayoutCompat  get() = this.findViewById(R.id.new_text)
