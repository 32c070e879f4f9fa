/*
 * Typed extension properties reach the repeat row's root, period text, repeat detail text and menu
 * icon from an Activity, Fragment, Dialog or View. The same names are declared in the sibling row
 * packages, so the import a call site chooses decides which typed lookup it gets.
 */
package srf.com.hasebu.views.row_habit_repeat

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

/**
 * This root is typed as ConstraintLayout, unlike the color list row's root, so the view under this
 * id must be a ConstraintLayout or the read fails with a cast error.
 */
val Activity.root: ConstraintLayout inline get() = findViewById(R.id.root)
val Fragment.root: ConstraintLayout inline get() = requireView().findViewById(R.id.root)
val Dialog.root: ConstraintLayout inline get() = findViewById(R.id.root)
val View.root: ConstraintLayout inline get() = findViewById(R.id.root)
val Activity.period: TextView inline get() = findViewById(R.id.period)
val Fragment.period: TextView inline get() = requireView().findViewById(R.id.period)
val Dialog.period: TextView inline get() = findViewById(R.id.period)
val View.period: TextView inline get() = findViewById(R.id.period)
val Activity.repeatDetail: TextView inline get() = findViewById(R.id.repeatDetail)
val Fragment.repeatDetail: TextView inline get() = requireView().findViewById(R.id.repeatDetail)
val Dialog.repeatDetail: TextView inline get() = findViewById(R.id.repeatDetail)
val View.repeatDetail: TextView inline get() = findViewById(R.id.repeatDetail)
val Activity.menu: ImageView inline get() = findViewById(R.id.menu)
val Fragment.menu: ImageView inline get() = requireView().findViewById(R.id.menu)
val Dialog.menu: ImageView inline get() = findViewById(R.id.menu)
val View.menu: ImageView inline get() = findViewById(R.id.menu)
