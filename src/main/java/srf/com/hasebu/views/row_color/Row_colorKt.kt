/*
 * Typed shortcuts to a color row's container, label and selection image for Activity, Fragment,
 * Dialog and View receivers, each doing a fresh findViewById on every access.
 */
@file:JvmName("Row_colorKt")

package srf.com.hasebu.views.row_color

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.color_root: FrameLayout get() = findViewById(R.id.color_root)
/**
 * As with the other Fragment getters here, requireView throws when the fragment has no view
 * attached.
 */
val Fragment.color_root: FrameLayout get() = requireView().findViewById(R.id.color_root)
val Dialog.color_root: FrameLayout get() = findViewById(R.id.color_root)
val View.color_root: FrameLayout get() = findViewById(R.id.color_root)

/**
 * The declared type drives the generic findViewById, so the view with this id must be a TextView
 * or the access fails at the cast.
 */
val Activity.color: TextView get() = findViewById(R.id.color)
val Fragment.color: TextView get() = requireView().findViewById(R.id.color)
val Dialog.color: TextView get() = findViewById(R.id.color)
val View.color: TextView get() = findViewById(R.id.color)

val Activity.select_color: ImageView get() = findViewById(R.id.select_color)
val Fragment.select_color: ImageView get() = requireView().findViewById(R.id.select_color)
val Dialog.select_color: ImageView get() = findViewById(R.id.select_color)
val View.select_color: ImageView get() = findViewById(R.id.select_color)
