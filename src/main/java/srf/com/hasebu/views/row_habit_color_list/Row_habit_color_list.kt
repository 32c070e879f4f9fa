/*
 * Typed extension properties expose this row's root layout, color swatch image and name text on an
 * Activity, Fragment, Dialog or View. Every getter is inline and runs findViewById on each read,
 * so no reference is cached between reads.
 */
package srf.com.hasebu.views.row_habit_color_list

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.root: LinearLayout inline get() = findViewById(R.id.root)
/**
 * requireView() throws if the fragment has no view yet or its view was already destroyed, so read
 * this only while the fragment's view exists.
 */
val Fragment.root: LinearLayout inline get() = requireView().findViewById(R.id.root)
val Dialog.root: LinearLayout inline get() = findViewById(R.id.root)
val View.root: LinearLayout inline get() = findViewById(R.id.root)
val Activity.mini_color: AppCompatImageView inline get() = findViewById(R.id.mini_color)
val Fragment.mini_color: AppCompatImageView inline get() = requireView().findViewById(R.id.mini_color)
val Dialog.mini_color: AppCompatImageView inline get() = findViewById(R.id.mini_color)
val View.mini_color: AppCompatImageView inline get() = findViewById(R.id.mini_color)
val Activity.name: TextView inline get() = findViewById(R.id.name)
val Fragment.name: TextView inline get() = requireView().findViewById(R.id.name)
val Dialog.name: TextView inline get() = findViewById(R.id.name)
val View.name: TextView inline get() = findViewById(R.id.name)
