/*
 * Gives Activity, Fragment, Dialog and View receivers typed access to the list_root FrameLayout
 * and the info_list RecyclerView. Each read repeats the findViewById lookup.
 */
package srf.com.hasebu.views.home_fragment_list

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R

val Activity.list_root: FrameLayout get() = findViewById(R.id.list_root)
val Fragment.list_root: FrameLayout get() = requireView().findViewById(R.id.list_root)
val Dialog.list_root: FrameLayout get() = findViewById(R.id.list_root)
val View.list_root: FrameLayout get() = findViewById(R.id.list_root)

val Activity.info_list: RecyclerView get() = findViewById(R.id.info_list)
/**
 * Throws IllegalStateException via requireView() whenever the fragment currently has no view.
 */
val Fragment.info_list: RecyclerView get() = requireView().findViewById(R.id.info_list)
val Dialog.info_list: RecyclerView get() = findViewById(R.id.info_list)
val View.info_list: RecyclerView get() = findViewById(R.id.info_list)
