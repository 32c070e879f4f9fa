/*
 * Exposes the new_task LinearLayoutCompat on Activity, Fragment, Dialog and View, with no caching
 * between reads.
 */
package srf.com.hasebu.views.row_new_entry_task

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.new_task: LinearLayoutCompat  get() = this.findViewById(R.id.new_task)
val Fragment.new_task: LinearLayoutCompat  get() = this.requireView().findViewById(R.id.new_task)
val Dialog.new_task: LinearLayoutCompat  get() = this.findViewById(R.id.new_task)
/**
 * Searches only this view and its descendants, so call it on the inflated row that holds new_task.
 */
val View.new_task: LinearLayoutCompat  get() = this.findViewById(R.id.new_task)
