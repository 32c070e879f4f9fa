/*
 * Provides uncached findViewById lookups for the views of a habit category row, from Activity,
 * Fragment, Dialog and View receivers. Several of these property names are also declared in the
 * grid task row package, so a file that imports both packages must pick one through an import
 * alias or a single explicit import. Otherwise the reference is ambiguous.
 */
package srf.com.hasebu.views.row_habit_category

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root: ConstraintLayout
    get() = findViewById(R.id.root)
val Fragment.root: ConstraintLayout
    get() = requireView().findViewById(R.id.root)
val Dialog.root: ConstraintLayout
    get() = findViewById(R.id.root)
val View.root: ConstraintLayout
    get() = findViewById(R.id.root)

val Activity.color: AppCompatImageView
    get() = findViewById(R.id.color)
val Fragment.color: AppCompatImageView
    get() = requireView().findViewById(R.id.color)
val Dialog.color: AppCompatImageView
    get() = findViewById(R.id.color)
val View.color: AppCompatImageView
    get() = findViewById(R.id.color)

val Activity.title: TextView
    get() = findViewById(R.id.title)
val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)
val Dialog.title: TextView
    get() = findViewById(R.id.title)
val View.title: TextView
    get() = findViewById(R.id.title)

/**
 * Fragment reads such as menu go through requireView() and throw IllegalStateException when the
 * fragment has no view yet or its view was already destroyed.
 */
val Activity.menu: Spinner
    get() = findViewById(R.id.menu)
val Fragment.menu: Spinner
    get() = requireView().findViewById(R.id.menu)
val Dialog.menu: Spinner
    get() = findViewById(R.id.menu)
val View.menu: Spinner
    get() = findViewById(R.id.menu)

val Activity.more: AppCompatImageView
    get() = findViewById(R.id.more)
val Fragment.more: AppCompatImageView
    get() = requireView().findViewById(R.id.more)
val Dialog.more: AppCompatImageView
    get() = findViewById(R.id.more)
val View.more: AppCompatImageView
    get() = findViewById(R.id.more)
