/*
 * Gives Activity, Fragment, Dialog and View the same typed lookup of the new_item layout, and each
 * one runs findViewById again on every read.
 */
package srf.com.hasebu.views.row_new_entry_item

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.new_item: LinearLayoutCompat  get() = this.findViewById(R.id.new_item)
/**
 * requireView throws if the fragment has no view yet or its view was already destroyed.
 */
val Fragment.new_item: LinearLayoutCompat  get() = this.requireView().findViewById(R.id.new_item)
val Dialog.new_item: LinearLayoutCompat  get() = this.findViewById(R.id.new_item)
val View.new_item: LinearLayoutCompat  get() = this.findViewById(R.id.new_item)
