/*
 * Extension getters for the img ImageView and the tv TextView of text_image_view, reachable from
 * an Activity, Fragment, Dialog or View. Every read repeats the id lookup.
 */
package srf.com.hasebu.views.text_image_view

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

//#### ---------- CODES ---------- ####
/**
 *  R.layout.text_image_view
 */
//widgets
val Activity.img        : ImageView
get() = findViewById(R.id.img)
val Fragment.img        : ImageView
get() = requireView().findViewById(R.id.img)
val Dialog.img          : ImageView
get() = findViewById(R.id.img)
/**
 * With a View receiver, only that view and its children are searched, so the receiver must be the
 * inflated layout or one of its ancestors.
 */
val View.img            : ImageView
get() = findViewById(R.id.img)

val Activity.tv         : TextView
get() = findViewById(R.id.tv)
val Fragment.tv         : TextView
get() = requireView().findViewById(R.id.tv)
val Dialog.tv           : TextView
get() = findViewById(R.id.tv)
val View.tv             : TextView
get() = findViewById(R.id.tv)
