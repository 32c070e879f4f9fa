/*
 * Extension properties that look up the help screen's widgets by resource id on whatever holds the
 * layout: an Activity, a Fragment, a Dialog or any View. Nothing is cached, so each read runs a
 * fresh findViewById search. Code that touches a widget often can keep the result in a local.
 */
package srf.com.hasebu.views.help_content

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.uncopt.android.widget.text.justify.JustifiedTextView
import srf.com.hasebu.R

/**
 * The Activity form searches the content view set by setContentView, so it finds the widget only
 * once that layout is in place.
 */
val Activity.desc1: TextView get() = findViewById<TextView>(R.id.desc1)
/**
 * The Fragment form goes through requireView(), which throws IllegalStateException if read before
 * the fragment's view exists or after it is destroyed.
 */
val Fragment.desc1: TextView get() = requireView().findViewById<TextView>(R.id.desc1)

val Dialog.desc1: TextView get() = findViewById<TextView>(R.id.desc1)

/**
 * The View form searches the receiver and its descendants, so it works on an inflated layout that
 * is held only as a View.
 */
val View.desc1: TextView get() = findViewById<TextView>(R.id.desc1)

val Activity.aparat: ImageView get() = findViewById<ImageView>(R.id.aparat)

val Fragment.aparat: ImageView get() = requireView().findViewById<ImageView>(R.id.aparat)

val Dialog.aparat: ImageView get() = findViewById<ImageView>(R.id.aparat)

val View.aparat: ImageView get() = findViewById<ImageView>(R.id.aparat)

val Activity.desc: TextView get() = findViewById<TextView>(R.id.desc)
val Fragment.desc: TextView get() = requireView().findViewById<TextView>(R.id.desc)

val Dialog.desc: TextView get() = findViewById<TextView>(R.id.desc)

val View.desc: TextView get() = findViewById<TextView>(R.id.desc)

/**
 * The type argument is not checked against the class the layout inflates. If
 * R.id.justifiedTextView names another widget class, the cast fails with ClassCastException where
 * the property is read.
 */
val Activity.justifiedTextView: JustifiedTextView get() = findViewById<JustifiedTextView>(R.id.justifiedTextView)
val Fragment.justifiedTextView: JustifiedTextView get() = requireView().findViewById<JustifiedTextView>(R.id.justifiedTextView)

val Dialog.justifiedTextView: JustifiedTextView get() = findViewById<JustifiedTextView>(R.id.justifiedTextView)

val View.justifiedTextView: JustifiedTextView get() = findViewById<JustifiedTextView>(R.id.justifiedTextView)

/**
 * Unlike the image icons that follow, tell is resolved as a LinearLayout container, so only
 * LinearLayout members are reachable without a further cast.
 */
val Activity.tell: LinearLayout get() = findViewById<LinearLayout>(R.id.tell)
val Fragment.tell: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.tell)

val Dialog.tell: LinearLayout get() = findViewById<LinearLayout>(R.id.tell)

val View.tell: LinearLayout get() = findViewById<LinearLayout>(R.id.tell)

val Activity.bale: ImageView get() = findViewById<ImageView>(R.id.bale)
val Fragment.bale: ImageView get() = requireView().findViewById<ImageView>(R.id.bale)

val Dialog.bale: ImageView get() = findViewById<ImageView>(R.id.bale)

val View.bale: ImageView get() = findViewById<ImageView>(R.id.bale)

val Activity.telegram: ImageView get() = findViewById<ImageView>(R.id.telegram)
val Fragment.telegram: ImageView get() = requireView().findViewById<ImageView>(R.id.telegram)

val Dialog.telegram: ImageView get() = findViewById<ImageView>(R.id.telegram)

val View.telegram: ImageView get() = findViewById<ImageView>(R.id.telegram)

val Activity.soroosh: ImageView get() = findViewById<ImageView>(R.id.soroosh)
val Fragment.soroosh: ImageView get() = requireView().findViewById<ImageView>(R.id.soroosh)

val Dialog.soroosh: ImageView get() = findViewById<ImageView>(R.id.soroosh)

val View.soroosh: ImageView get() = findViewById<ImageView>(R.id.soroosh)
