/*
 * Binds the views of a settings screen to extension properties on Activity, Fragment, Dialog and
 * View: the outer main and header layouts, the header's navigation icon, title and help icon, and
 * a RecyclerView list. Every getter repeats findViewById on each access and holds no state, so
 * these properties behave the same in any call order once the layout is inflated.
 */
package srf.com.hasebu.views.setting_fragment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R

val Activity.main: LinearLayout get() = findViewById(R.id.main)
/**
 * Every Fragment variant goes through requireView, so reading any of them from a fragment without
 * a view throws instead of returning a view.
 */
val Fragment.main: LinearLayout get() = requireView().findViewById(R.id.main)
val Dialog.main: LinearLayout get() = findViewById(R.id.main)
/**
 * The View variant searches only that view and its descendants, while the Activity and Dialog
 * variants search their whole window.
 */
val View.main: LinearLayout get() = findViewById(R.id.main)

val Activity.header: LinearLayout get() = findViewById(R.id.header)
val Fragment.header: LinearLayout get() = requireView().findViewById(R.id.header)
val Dialog.header: LinearLayout get() = findViewById(R.id.header)
val View.header: LinearLayout get() = findViewById(R.id.header)

val Activity.ic_header_nav: AppCompatImageView get() = findViewById(R.id.ic_header_nav)
val Fragment.ic_header_nav: AppCompatImageView get() = requireView().findViewById(R.id.ic_header_nav)
val Dialog.ic_header_nav: AppCompatImageView get() = findViewById(R.id.ic_header_nav)
val View.ic_header_nav: AppCompatImageView get() = findViewById(R.id.ic_header_nav)

val Activity.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)
val Fragment.ic_header_title: TextView get() = requireView().findViewById(R.id.ic_header_title)
val Dialog.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)
val View.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)

val Activity.ic_header_help: AppCompatImageView get() = findViewById(R.id.ic_header_help)
val Fragment.ic_header_help: AppCompatImageView get() = requireView().findViewById(R.id.ic_header_help)
val Dialog.ic_header_help: AppCompatImageView get() = findViewById(R.id.ic_header_help)
val View.ic_header_help: AppCompatImageView get() = findViewById(R.id.ic_header_help)

/**
 * Only finds the RecyclerView; reading it attaches no adapter or layout manager.
 */
val Activity.list: RecyclerView get() = findViewById(R.id.list)
val Fragment.list: RecyclerView get() = requireView().findViewById(R.id.list)
val Dialog.list: RecyclerView get() = findViewById(R.id.list)
val View.list: RecyclerView get() = findViewById(R.id.list)
