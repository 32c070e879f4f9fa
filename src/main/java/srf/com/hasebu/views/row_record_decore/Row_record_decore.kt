/*
 * Gives the same kind of accessors for a decorated row layout, where done, score and time appear
 * as image icons rather than state text. Root and date have the same names and receivers as in the
 * record row package, so a file importing both gets ambiguous references.
 */
package srf.com.hasebu.views.row_record_decore

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Fragment.root: LinearLayout get() = requireView().findViewById(R.id.root)
val Dialog.root: LinearLayout get() = findViewById(R.id.root)
val View.root: LinearLayout get() = findViewById(R.id.root)

val Activity.date: AppCompatTextView get() = findViewById(R.id.date)
val Fragment.date: AppCompatTextView get() = requireView().findViewById(R.id.date)
val Dialog.date: AppCompatTextView get() = findViewById(R.id.date)
val View.date: AppCompatTextView get() = findViewById(R.id.date)

val Activity.ic_done: AppCompatImageView get() = findViewById(R.id.ic_done)
/**
 * As in the record row accessors, the Fragment form goes through requireView(), which throws if
 * called outside the fragment's view lifetime.
 */
val Fragment.ic_done: AppCompatImageView get() = requireView().findViewById(R.id.ic_done)
val Dialog.ic_done: AppCompatImageView get() = findViewById(R.id.ic_done)
val View.ic_done: AppCompatImageView get() = findViewById(R.id.ic_done)

/**
 * findViewById casts whatever view holds the id to the declared type, so a layout using another
 * widget class for ic_scor fails with ClassCastException where the property is read.
 */
val Activity.ic_scor: AppCompatImageView get() = findViewById(R.id.ic_scor)
val Fragment.ic_scor: AppCompatImageView get() = requireView().findViewById(R.id.ic_scor)
val Dialog.ic_scor: AppCompatImageView get() = findViewById(R.id.ic_scor)
val View.ic_scor: AppCompatImageView get() = findViewById(R.id.ic_scor)

val Activity.ic_time: AppCompatImageView get() = findViewById(R.id.ic_time)
val Fragment.ic_time: AppCompatImageView get() = requireView().findViewById(R.id.ic_time)
val Dialog.ic_time: AppCompatImageView get() = findViewById(R.id.ic_time)
val View.ic_time: AppCompatImageView get() = findViewById(R.id.ic_time)
