/*
 * Typed lookups for a row holding a root_item container, a drag_handle image and a percent
 * PercentView, each offered on Activity, Fragment, Dialog and View. Every read calls findViewById
 * anew, so code that reads a view many times repeats the search each time unless it keeps the
 * result in a local.
 */
package srf.com.hasebu.views.row_null_task

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R
import srf.com.hasebu.frontend.custom.PercentView

val Activity.root_item: LinearLayout  get() = this.findViewById(R.id.root_item)
val Fragment.root_item: LinearLayout  get() = this.requireView().findViewById(R.id.root_item)
val Dialog.root_item: LinearLayout  get() = this.findViewById(R.id.root_item)
val View.root_item: LinearLayout  get() = this.findViewById(R.id.root_item)
val Activity.drag_handle: ImageView  get() = this.findViewById(R.id.drag_handle)
/**
 * Usable only while the fragment's view exists, because requireView throws before it is created
 * and after it is destroyed.
 */
val Fragment.drag_handle: ImageView  get() = this.requireView().findViewById(R.id.drag_handle)
val Dialog.drag_handle: ImageView  get() = this.findViewById(R.id.drag_handle)
val View.drag_handle: ImageView  get() = this.findViewById(R.id.drag_handle)
/**
 * The read fails with a cast error if the layout binds percent to a view class other than
 * PercentView.
 */
val Activity.percent: PercentView  get() = this.findViewById(R.id.percent)
val Fragment.percent: PercentView  get() = this.requireView().findViewById(R.id.percent)
val Dialog.percent: PercentView  get() = this.findViewById(R.id.percent)
val View.percent: PercentView  get() = this.findViewById(R.id.percent)
