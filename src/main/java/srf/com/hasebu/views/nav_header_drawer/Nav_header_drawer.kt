/*
 * Adds typed shortcut properties for the imageView and textView ids to Activity, Fragment, Dialog
 * and View; every read runs a fresh findViewById, so nothing is cached.
 */
package srf.com.hasebu.views.nav_header_drawer

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.imageView: ImageView get() = findViewById<ImageView>(R.id.imageView)
/**
 * requireView throws IllegalStateException while the fragment has no view, so read this only
 * between onCreateView and onDestroyView.
 */
val Fragment.imageView: ImageView get() = requireView().findViewById<ImageView>(R.id.imageView)
val Dialog.imageView: ImageView get() = findViewById<ImageView>(R.id.imageView)
val View.imageView: ImageView get() = findViewById<ImageView>(R.id.imageView)
val Activity.textView: TextView get() = findViewById<TextView>(R.id.textView)
val Fragment.textView: TextView get() = requireView().findViewById<TextView>(R.id.textView)
val Dialog.textView: TextView get() = findViewById<TextView>(R.id.textView)
val View.textView: TextView get() = findViewById<TextView>(R.id.textView)
