/*
 * Gives typed lookups for a task row's container, PercentView and drag handle from an Activity,
 * Fragment, Dialog or View, each an inline findViewById run anew on every read; the Fragment forms
 * need a created view because they go through requireView.
 */
package srf.com.hasebu.views.row_entry_task

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R
import srf.com.hasebu.frontend.custom.PercentView

val Activity.root_item: LinearLayout inline get() = this.findViewById<LinearLayout>(R.id.root_item)

val Fragment.root_item: LinearLayout inline get() = requireView().findViewById<LinearLayout>(R.id.root_item)

val Dialog.root_item: LinearLayout inline get() = this.findViewById<LinearLayout>(R.id.root_item)

val View.root_item: LinearLayout inline get() = this.findViewById<LinearLayout>(R.id.root_item)

/**
 * PercentView comes from the app's own frontend.custom package, and findViewById returns the first
 * view with R.id.percent in the receiver's hierarchy.
 */
val Activity.percent: PercentView inline get() = this.findViewById<PercentView>(R.id.percent)

val Fragment.percent: PercentView inline get() = requireView().findViewById<PercentView>(R.id.percent)

val Dialog.percent: PercentView inline get() = this.findViewById<PercentView>(R.id.percent)

val View.percent: PercentView inline get() = this.findViewById<PercentView>(R.id.percent)

val Activity.drag_handle: ImageView inline get() = this.findViewById<ImageView>(R.id.drag_handle)

val Fragment.drag_handle: ImageView inline get() = requireView().findViewById<ImageView>(R.id.drag_handle)

val Dialog.drag_handle: ImageView inline get() = this.findViewById<ImageView>(R.id.drag_handle)

val View.drag_handle: ImageView inline get() = this.findViewById<ImageView>(R.id.drag_handle)
