/*
 * Gives activities, fragments, dialogs and views typed properties for six layout ids. Each getter
 * calls findViewById every time it is read, so nothing is cached and a replaced view is found on
 * the next read. Because each getter returns a non-null type, a missing id makes the read fail
 * instead of giving null.
 */
package srf.com.hasebu.views.refine_repeat_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R

val Activity.mainRoot: ConstraintLayout get() = findViewById(R.id.mainRoot)
/**
 * Through a fragment this calls requireView(), so it throws before the fragment's view is created
 * or after it is destroyed.
 */
val Fragment.mainRoot: ConstraintLayout get() = requireView().findViewById(R.id.mainRoot)
val Dialog.mainRoot: ConstraintLayout get() = findViewById(R.id.mainRoot)
val View.mainRoot: ConstraintLayout get() = findViewById(R.id.mainRoot)

val Activity.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)
val Fragment.ic_header_title: TextView get() = requireView().findViewById(R.id.ic_header_title)
val Dialog.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)
val View.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)

val Activity.list: RecyclerView get() = findViewById(R.id.list)
val Fragment.list: RecyclerView get() = requireView().findViewById(R.id.list)
val Dialog.list: RecyclerView get() = findViewById(R.id.list)
val View.list: RecyclerView get() = findViewById(R.id.list)

val Activity.footer: LinearLayout get() = findViewById(R.id.footer)
val Fragment.footer: LinearLayout get() = requireView().findViewById(R.id.footer)
val Dialog.footer: LinearLayout get() = findViewById(R.id.footer)
val View.footer: LinearLayout get() = findViewById(R.id.footer)

val Activity.delete: TextView get() = findViewById(R.id.delete)
val Fragment.delete: TextView get() = requireView().findViewById(R.id.delete)
val Dialog.delete: TextView get() = findViewById(R.id.delete)
val View.delete: TextView get() = findViewById(R.id.delete)

/**
 * The View form searches only that view and its descendants, so call it on a view that contains
 * the id.
 */
val Activity.cancel: TextView get() = findViewById(R.id.cancel)
val Fragment.cancel: TextView get() = requireView().findViewById(R.id.cancel)
val Dialog.cancel: TextView get() = findViewById(R.id.cancel)
val View.cancel: TextView get() = findViewById(R.id.cancel)
