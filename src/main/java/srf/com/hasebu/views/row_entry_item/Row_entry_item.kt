/*
 * Gives typed access to the views of one row (container, AnimCheckBox, name text, edit area with
 * its field and ok image, and drag handle) from an Activity, Fragment, Dialog or View receiver.
 * Every getter is inline and calls findViewById each time it is read, so repeated reads in a loop
 * repeat the hierarchy search, and a caller that binds often can keep the result in a local. The
 * Fragment forms go through requireView, so they only work between the fragment's view creation
 * and its destruction.
 */
package srf.com.hasebu.views.row_entry_item

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.github.lguipeng.library.animcheckbox.AnimCheckBox
import srf.com.hasebu.R

val Activity.root_item: LinearLayout inline get() = this.findViewById<LinearLayout>(R.id.root_item)

/**
 * requireView throws IllegalStateException when the fragment has no view yet or no longer has one,
 * so reading this in onCreate or after onDestroyView fails rather than returning null.
 */
val Fragment.root_item: LinearLayout inline get() = requireView().findViewById<LinearLayout>(R.id.root_item)

val Dialog.root_item: LinearLayout inline get() = this.findViewById<LinearLayout>(R.id.root_item)

val View.root_item: LinearLayout inline get() = this.findViewById<LinearLayout>(R.id.root_item)

/**
 * The type argument acts as a cast, so if the view under R.id.item is not an AnimCheckBox the read
 * fails with ClassCastException.
 */
val Activity.item: AnimCheckBox inline get() = this.findViewById<AnimCheckBox>(R.id.item)

val Fragment.item: AnimCheckBox inline get() = requireView().findViewById<AnimCheckBox>(R.id.item)

val Dialog.item: AnimCheckBox inline get() = this.findViewById<AnimCheckBox>(R.id.item)

val View.item: AnimCheckBox inline get() = this.findViewById<AnimCheckBox>(R.id.item)

val Activity.item_name: TextView inline get() = this.findViewById<TextView>(R.id.item_name)

val Fragment.item_name: TextView inline get() = requireView().findViewById<TextView>(R.id.item_name)

val Dialog.item_name: TextView inline get() = this.findViewById<TextView>(R.id.item_name)

val View.item_name: TextView inline get() = this.findViewById<TextView>(R.id.item_name)

val Activity.editRoot: LinearLayoutCompat inline get() = this.findViewById<LinearLayoutCompat>(R.id.editRoot)

val Fragment.editRoot: LinearLayoutCompat inline get() = requireView().findViewById<LinearLayoutCompat>(R.id.editRoot)

val Dialog.editRoot: LinearLayoutCompat inline get() = this.findViewById<LinearLayoutCompat>(R.id.editRoot)

val View.editRoot: LinearLayoutCompat inline get() = this.findViewById<LinearLayoutCompat>(R.id.editRoot)

val Activity.edit: AppCompatEditText inline get() = this.findViewById<AppCompatEditText>(R.id.edit)

val Fragment.edit: AppCompatEditText inline get() = requireView().findViewById<AppCompatEditText>(R.id.edit)

val Dialog.edit: AppCompatEditText inline get() = this.findViewById<AppCompatEditText>(R.id.edit)

val View.edit: AppCompatEditText inline get() = this.findViewById<AppCompatEditText>(R.id.edit)

val Activity.ok: AppCompatImageView inline get() = this.findViewById<AppCompatImageView>(R.id.ok)

val Fragment.ok: AppCompatImageView inline get() = requireView().findViewById<AppCompatImageView>(R.id.ok)

val Dialog.ok: AppCompatImageView inline get() = this.findViewById<AppCompatImageView>(R.id.ok)

val View.ok: AppCompatImageView inline get() = this.findViewById<AppCompatImageView>(R.id.ok)

/**
 * This file and the task-row file both declare root_item and drag_handle at top level in different
 * packages, so which one a caller gets depends on its import.
 */
val Activity.drag_handle: ImageView inline get() = this.findViewById<ImageView>(R.id.drag_handle)

val Fragment.drag_handle: ImageView inline get() = requireView().findViewById<ImageView>(R.id.drag_handle)

val Dialog.drag_handle: ImageView inline get() = this.findViewById<ImageView>(R.id.drag_handle)

val View.drag_handle: ImageView inline get() = this.findViewById<ImageView>(R.id.drag_handle)
