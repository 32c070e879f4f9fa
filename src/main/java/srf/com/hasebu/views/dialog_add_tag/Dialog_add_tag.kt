/*
 * Gives typed, non-null shortcuts to the add-tag dialog's views, each offered on an Activity, a
 * Fragment, a Dialog and a View receiver. Every getter runs findViewById again on each read and
 * keeps no reference, so nothing is cached and repeated reads repeat the search. No state is
 * shared, and the only ordering need is that the layout holding these ids is already inflated.
 */
package srf.com.hasebu.views.dialog_add_tag

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R

val Activity.new_tag_name: EditText
    get() = findViewById<EditText>(R.id.new_tag_name)
/**
 * The Fragment variant goes through requireView(), so reading it before the fragment's view
 * exists, or after it is destroyed, throws IllegalStateException.
 */
val Fragment.new_tag_name: EditText
    get() = requireView().findViewById<EditText>(R.id.new_tag_name)
val Dialog.new_tag_name: EditText
    get() = findViewById<EditText>(R.id.new_tag_name)
/**
 * The View variant searches only the receiver and its descendants, so it must be called on this
 * layout's root or on a view that contains it.
 */
val View.new_tag_name: EditText
    get() = findViewById<EditText>(R.id.new_tag_name)

val Activity.add_tag: ImageButton
    get() = findViewById<ImageButton>(R.id.add_tag)
val Fragment.add_tag: ImageButton
    get() = requireView().findViewById<ImageButton>(R.id.add_tag)
val Dialog.add_tag: ImageButton
    get() = findViewById<ImageButton>(R.id.add_tag)
val View.add_tag: ImageButton
    get() = findViewById<ImageButton>(R.id.add_tag)

/**
 * A missing id makes these non-null getters throw instead of returning null, and an id bound to a
 * view of another class fails the cast with ClassCastException.
 */
val Activity.color_list: RecyclerView
    get() = findViewById<RecyclerView>(R.id.color_list)
val Fragment.color_list: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.color_list)
val Dialog.color_list: RecyclerView
    get() = findViewById<RecyclerView>(R.id.color_list)
val View.color_list: RecyclerView
    get() = findViewById<RecyclerView>(R.id.color_list)

val Activity.action_layout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.action_layout)
val Fragment.action_layout: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.action_layout)
val Dialog.action_layout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.action_layout)
val View.action_layout: LinearLayout
    get() = findViewById<LinearLayout>(R.id.action_layout)

val Activity.ok: Button
    get() = findViewById<Button>(R.id.ok)
val Fragment.ok: Button
    get() = requireView().findViewById<Button>(R.id.ok)
val Dialog.ok: Button
    get() = findViewById<Button>(R.id.ok)
val View.ok: Button
    get() = findViewById<Button>(R.id.ok)

val Activity.cancel: Button
    get() = findViewById<Button>(R.id.cancel)
val Fragment.cancel: Button
    get() = requireView().findViewById<Button>(R.id.cancel)
val Dialog.cancel: Button
    get() = findViewById<Button>(R.id.cancel)
val View.cancel: Button
    get() = findViewById<Button>(R.id.cancel)
