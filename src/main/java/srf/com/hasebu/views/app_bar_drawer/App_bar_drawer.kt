/*
 * Extension properties fetch the views with ids toolbar and fab from an Activity, Fragment, Dialog
 * or View, and every read runs the findViewById lookup again.
 */
package srf.com.hasebu.views.app_bar_drawer

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import srf.com.hasebu.R

val Activity.toolbar: Toolbar get() = this.findViewById(R.id.toolbar)

/**
 * requireView() throws IllegalStateException unless the fragment currently has a view, so read
 * this only while that view exists.
 */
val Fragment.toolbar: Toolbar get() = this.requireView().findViewById(R.id.toolbar)

val Dialog.toolbar: Toolbar get() = this.findViewById(R.id.toolbar)

val View.toolbar: Toolbar get() = this.findViewById(R.id.toolbar)

val Activity.fab: FloatingActionButton get() = this.findViewById(R.id.fab)

val Fragment.fab: FloatingActionButton get() = this.requireView().findViewById(R.id.fab)

val Dialog.fab: FloatingActionButton get() = this.findViewById(R.id.fab)

val View.fab: FloatingActionButton get() = this.findViewById(R.id.fab)
