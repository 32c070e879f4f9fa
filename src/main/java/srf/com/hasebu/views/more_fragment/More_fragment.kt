/*
 * Extension properties give typed access to several views from an Activity, Fragment, Dialog or
 * View: the main and header layouts, the header's nav, title, help and notify controls, and the
 * list RecyclerView. Each getter calls findViewById when it is read, so the property reflects
 * whatever layout the receiver holds at that moment. The Fragment forms go through requireView().
 */
package srf.com.hasebu.views.more_fragment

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
 * This works only between onCreateView and onDestroyView. Outside that window requireView() throws
 * IllegalStateException.
 */
val Fragment.main: LinearLayout get() = requireView().findViewById(R.id.main)
val Dialog.main: LinearLayout get() = findViewById(R.id.main)
/**
 * The View form searches the receiver and its descendants, so it can be called on any sub-layout
 * that contains this id, not only on a whole screen.
 */
val View.main: LinearLayout get() = findViewById(R.id.main)



val Activity.header: LinearLayout get() = findViewById(R.id.header)
val Fragment.header: LinearLayout get() = requireView().findViewById(R.id.header)
val Dialog.header: LinearLayout get() = findViewById(R.id.header)
val View.header: LinearLayout get() = findViewById(R.id.header)



/**
 * The declared type sets the type findViewById is asked for, so the view with this id is expected
 * to be an AppCompatImageView.
 */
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



val Activity.ic_header_notify: AppCompatImageView get() = findViewById(R.id.ic_header_notify)
val Fragment.ic_header_notify: AppCompatImageView get() = requireView().findViewById(R.id.ic_header_notify)
val Dialog.ic_header_notify: AppCompatImageView get() = findViewById(R.id.ic_header_notify)
val View.ic_header_notify: AppCompatImageView get() = findViewById(R.id.ic_header_notify)



/**
 * Each read repeats the lookup, so code that uses the list many times in a row searches the
 * hierarchy each time.
 */
val Activity.list: RecyclerView get() = findViewById(R.id.list)
val Fragment.list: RecyclerView get() = requireView().findViewById(R.id.list)
val Dialog.list: RecyclerView get() = findViewById(R.id.list)
val View.list: RecyclerView get() = findViewById(R.id.list)
