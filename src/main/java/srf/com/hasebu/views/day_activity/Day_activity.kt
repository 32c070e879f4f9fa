/*
 * Exposes the screen's root layout, the header bar with its help, title and back controls, and a
 * MagicIndicator tab strip as properties on Activity, Fragment, Dialog and View. Each getter calls
 * findViewById on every access, so keep the result in a local variable when you use it repeatedly.
 * Every name is declared for all four receivers, so the receiver type at the call site picks which
 * getter runs.
 */
package srf.com.hasebu.views.day_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import net.lucode.hackware.magicindicator.MagicIndicator
import srf.com.hasebu.R

val Activity.root: ConstraintLayout get() = findViewById(R.id.root)

/**
 * This works only while the fragment's view exists, because requireView throws at any other time.
 */
val Fragment.root: ConstraintLayout get() = requireView().findViewById(R.id.root)

val Dialog.root: ConstraintLayout get() = findViewById(R.id.root)

/**
 * On a View the search covers that view and its descendants, so call it on a parent whose
 * hierarchy holds the id.
 */
val View.root: ConstraintLayout get() = findViewById(R.id.root)

val Activity.header: LinearLayout get() = findViewById(R.id.header)

val Fragment.header: LinearLayout get() = requireView().findViewById(R.id.header)

val Dialog.header: LinearLayout get() = findViewById(R.id.header)

val View.header: LinearLayout get() = findViewById(R.id.header)

val Activity.ic_header_help: AppCompatImageView get() = findViewById(R.id.ic_header_help)

val Fragment.ic_header_help: AppCompatImageView get() = requireView().findViewById(R.id.ic_header_help)

val Dialog.ic_header_help: AppCompatImageView get() = findViewById(R.id.ic_header_help)

val View.ic_header_help: AppCompatImageView get() = findViewById(R.id.ic_header_help)

val Activity.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)

val Fragment.ic_header_title: TextView get() = requireView().findViewById(R.id.ic_header_title)

val Dialog.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)

val View.ic_header_title: TextView get() = findViewById(R.id.ic_header_title)

val Activity.ic_header_back: AppCompatImageView get() = findViewById(R.id.ic_header_back)

val Fragment.ic_header_back: AppCompatImageView get() = requireView().findViewById(R.id.ic_header_back)

val Dialog.ic_header_back: AppCompatImageView get() = findViewById(R.id.ic_header_back)

val View.ic_header_back: AppCompatImageView get() = findViewById(R.id.ic_header_back)

/**
 * The declared type must match the widget in the layout, or the cast fails with
 * ClassCastException.
 */
val Activity.magicIndicator: MagicIndicator get() = findViewById(R.id.magicIndicator)

val Fragment.magicIndicator: MagicIndicator get() = requireView().findViewById(R.id.magicIndicator)

val Dialog.magicIndicator: MagicIndicator get() = findViewById(R.id.magicIndicator)

val View.magicIndicator: MagicIndicator get() = findViewById(R.id.magicIndicator)
