/*
 * Extension properties find the imageView and nav_slogan views from an Activity, Fragment, Dialog
 * or View. Every read runs a new findViewById, so nothing is kept between reads.
 */
package srf.com.hasebu.views.main_nav_header

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.imageView: ImageView get() = findViewById(R.id.imageView)
/**
 * requireView() throws when the fragment has no view yet or its view was destroyed.
 */
val Fragment.imageView: ImageView get() = requireView().findViewById(R.id.imageView)
val Dialog.imageView: ImageView get() = findViewById(R.id.imageView)
val View.imageView: ImageView get() = findViewById(R.id.imageView)



val Activity.nav_slogan: TextView get() = findViewById(R.id.nav_slogan)
val Fragment.nav_slogan: TextView get() = requireView().findViewById(R.id.nav_slogan)
val Dialog.nav_slogan: TextView get() = findViewById(R.id.nav_slogan)
val View.nav_slogan: TextView get() = findViewById(R.id.nav_slogan)
