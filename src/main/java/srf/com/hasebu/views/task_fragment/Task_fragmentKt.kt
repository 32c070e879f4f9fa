/*
 * Exposes the header, its nav, title, help and notify icons, the main container and the list as
 * typed extension getters on Activity, Fragment, Dialog and View, all looking up the same ids.
 * Every getter repeats findViewById on each read, so nothing is cached and each result reflects
 * the view tree at that moment. The four receivers differ only in where the search starts.
 */
@file:JvmName("Task_fragmentKt")

package srf.com.hasebu.views.task_fragment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R

val Activity.main: ConstraintLayout
    get() = findViewById(R.id.main)
/**
 * Like every Fragment getter here, this goes through requireView(), which throws
 * IllegalStateException before onCreateView or after onDestroyView.
 */
val Fragment.main: ConstraintLayout
    get() = requireView().findViewById(R.id.main)
val Dialog.main: ConstraintLayout
    get() = findViewById(R.id.main)
/**
 * The View variants search only that view and its descendants, so calling them on a view outside
 * this layout's subtree finds nothing.
 */
val View.main: ConstraintLayout
    get() = findViewById(R.id.main)
val Activity.header: LinearLayout
    get() = findViewById(R.id.header)
val Fragment.header: LinearLayout
    get() = requireView().findViewById(R.id.header)
val Dialog.header: LinearLayout
    get() = findViewById(R.id.header)
val View.header: LinearLayout
    get() = findViewById(R.id.header)
/**
 * The header icons share the same pattern, so a renamed or retyped id in the layout must be
 * changed in all four receivers of each getter.
 */
val Activity.ic_header_nav: AppCompatImageView
    get() = findViewById(R.id.ic_header_nav)
val Fragment.ic_header_nav: AppCompatImageView
    get() = requireView().findViewById(R.id.ic_header_nav)
val Dialog.ic_header_nav: AppCompatImageView
    get() = findViewById(R.id.ic_header_nav)
val View.ic_header_nav: AppCompatImageView
    get() = findViewById(R.id.ic_header_nav)
val Activity.ic_header_title: TextView
    get() = findViewById(R.id.ic_header_title)
val Fragment.ic_header_title: TextView
    get() = requireView().findViewById(R.id.ic_header_title)
val Dialog.ic_header_title: TextView
    get() = findViewById(R.id.ic_header_title)
val View.ic_header_title: TextView
    get() = findViewById(R.id.ic_header_title)
val Activity.ic_header_help: AppCompatImageView
    get() = findViewById(R.id.ic_header_help)
val Fragment.ic_header_help: AppCompatImageView
    get() = requireView().findViewById(R.id.ic_header_help)
val Dialog.ic_header_help: AppCompatImageView
    get() = findViewById(R.id.ic_header_help)
val View.ic_header_help: AppCompatImageView
    get() = findViewById(R.id.ic_header_help)
val Activity.ic_header_notify: AppCompatImageView
    get() = findViewById(R.id.ic_header_notify)
val Fragment.ic_header_notify: AppCompatImageView
    get() = requireView().findViewById(R.id.ic_header_notify)
val Dialog.ic_header_notify: AppCompatImageView
    get() = findViewById(R.id.ic_header_notify)
val View.ic_header_notify: AppCompatImageView
    get() = findViewById(R.id.ic_header_notify)
/**
 * Each read walks the view tree again, so code that configures the list several times, such as
 * setting its adapter and layout manager, can read it once into a local.
 */
val Activity.list: RecyclerView
    get() = findViewById(R.id.list)
val Fragment.list: RecyclerView
    get() = requireView().findViewById(R.id.list)
val Dialog.list: RecyclerView
    get() = findViewById(R.id.list)
val View.list: RecyclerView
    get() = findViewById(R.id.list)
