/*
 * Extension properties giving typed access to the row's root, text, list and drop_down views for
 * an Activity, Fragment, Dialog or View receiver. Each getter calls findViewById on every read and
 * keeps no result between reads, so code touching a view repeatedly, such as a RecyclerView bind,
 * pays for a lookup each time.
 */
package srf.com.hasebu.views.row_daily_calc_unregular

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R

val Activity.root : ConstraintLayout
get() = findViewById(R.id.root)

val Fragment.root : ConstraintLayout
get() = requireView().findViewById(R.id.root)

val Dialog.root : ConstraintLayout
get() = findViewById(R.id.root)

/**
 * On a View receiver the search covers that view and its descendants, so the receiver should be
 * the inflated row itself or one of its ancestors.
 */
val View.root : ConstraintLayout
get() = findViewById(R.id.root)

val Activity.text : AppCompatTextView
get() = findViewById(R.id.text)

val Fragment.text : AppCompatTextView
get() = requireView().findViewById(R.id.text)

val Dialog.text : AppCompatTextView
get() = findViewById(R.id.text)

val View.text : AppCompatTextView
get() = findViewById(R.id.text)

/**
 * The declared type is a cast target: if the view found under R.id.list is not a RecyclerView,
 * reading this throws ClassCastException.
 */
val Activity.list : RecyclerView
get() = findViewById(R.id.list)

val Fragment.list : RecyclerView
get() = requireView().findViewById(R.id.list)

val Dialog.list : RecyclerView
get() = findViewById(R.id.list)

val View.list : RecyclerView
get() = findViewById(R.id.list)

val Activity.drop_down : ImageView
get() = findViewById(R.id.drop_down)

val Fragment.drop_down : ImageView
get() = requireView().findViewById(R.id.drop_down)

val Dialog.drop_down : ImageView
get() = findViewById(R.id.drop_down)

val View.drop_down : ImageView
get() = findViewById(R.id.drop_down)
