/*
 * Exposes the colors RecyclerView on an Activity, Fragment, Dialog or View, calling findViewById
 * by id on every read because nothing is cached.
 */
package srf.com.hasebu.views.add_periodic_color_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R

val Activity.colors: RecyclerView get() = findViewById(R.id.colors)

val Fragment.colors: RecyclerView get() = requireView().findViewById(R.id.colors)

val Dialog.colors: RecyclerView get() = findViewById(R.id.colors)

val View.colors: RecyclerView get() = findViewById(R.id.colors)
