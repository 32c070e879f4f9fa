/*
 * Provides findViewById getters on Activity, Fragment, Dialog and View for six views: a
 * ConstraintLayout, a LinearLayout, two AppCompatImageViews, a TextView and a NestedScrollView. No
 * result is cached, so each read searches the view tree again. Every getter fixes the expected
 * class, so a layout that puts a different kind of view under one of these ids makes the read fail
 * with a cast error.
 */
package srf.com.hasebu.views.donate_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root: ConstraintLayout
    get() = this.findViewById(R.id.root)
/**
 * The Fragment getters go through requireView, which throws IllegalStateException before the view
 * is created or after it is destroyed.
 */
val Fragment.root: ConstraintLayout
    get() = this.requireView().findViewById(R.id.root)
/**
 * Dialog lookups search the dialog's window, so they only see these views once its content view
 * has been set.
 */
val Dialog.root: ConstraintLayout
    get() = this.findViewById(R.id.root)
val View.root: ConstraintLayout
    get() = this.findViewById(R.id.root)

val Activity.header: LinearLayout get() = this.findViewById(R.id.header)
val Fragment.header: LinearLayout get() = this.requireView().findViewById(R.id.header)
val Dialog.header: LinearLayout get() = this.findViewById(R.id.header)
val View.header: LinearLayout get() = this.findViewById(R.id.header)

val Activity.ic_header_nav: AppCompatImageView
    get() = this.findViewById(R.id.ic_header_nav)
val Fragment.ic_header_nav: AppCompatImageView
    get() = requireView().findViewById(R.id.ic_header_nav)
val Dialog.ic_header_nav: AppCompatImageView
    get() = this.findViewById(R.id.ic_header_nav)
val View.ic_header_nav: AppCompatImageView
    get() = this.findViewById(R.id.ic_header_nav)

val Activity.ic_header_title:TextView get() = this.findViewById(R.id.ic_header_title)
val Fragment.ic_header_title:TextView get() = this.requireView().findViewById(R.id.ic_header_title)
val Dialog.ic_header_title:TextView get() = this.findViewById(R.id.ic_header_title)
val View.ic_header_title:TextView get() = this.findViewById(R.id.ic_header_title)

val Activity.ic_header_back: AppCompatImageView
    get() = this.findViewById(R.id.ic_header_back)
val Fragment.ic_header_back: AppCompatImageView
    get() = requireView ().findViewById(R.id.ic_header_back)
val Dialog.ic_header_back: AppCompatImageView
    get() = this.findViewById(R.id.ic_header_back)
val View.ic_header_back: AppCompatImageView
    get() = this.findViewById(R.id.ic_header_back)

/**
 * include is typed as NestedScrollView, so the id must belong to that scroll container itself and
 * not to a child inside it.
 */
val Activity.include: NestedScrollView get() = this.findViewById(R.id.include)
val Fragment.include: NestedScrollView get() = this.requireView().findViewById(R.id.include)
val Dialog.include: NestedScrollView get() = this.findViewById(R.id.include)
val View.include: NestedScrollView get() = this.findViewById(R.id.include)
