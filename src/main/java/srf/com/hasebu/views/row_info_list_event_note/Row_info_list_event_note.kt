/*
 * Resolves each view of an info-list row, including its text labels, two nested RecyclerViews and
 * a drag handle, as extension properties on Activity, Fragment, Dialog and View. Each read runs
 * findViewById again and nothing is cached. Several names, such as root, also exist in other row
 * packages with different types, so the import chosen decides which layout type a caller gets.
 */
package srf.com.hasebu.views.row_info_list_event_note

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R

/**
 * Declared as ConstraintLayout here, while the root in the home event note package is a
 * LinearLayout; reading it where the root view has another type fails the cast.
 */
val Activity.root: ConstraintLayout
    get() = findViewById(R.id.root)
val Fragment.root: ConstraintLayout
    get() = requireView().findViewById(R.id.root)
val Dialog.root: ConstraintLayout
    get() = findViewById(R.id.root)
val View.root: ConstraintLayout
    get() = findViewById(R.id.root)

val Activity.scope_in_moon_color: TextView
    get() = findViewById(R.id.scope_in_moon_color)
/**
 * requireView throws IllegalStateException outside the fragment's view lifetime, and this holds
 * for every Fragment getter in this file.
 */
val Fragment.scope_in_moon_color: TextView
    get() = requireView().findViewById(R.id.scope_in_moon_color)
val Dialog.scope_in_moon_color: TextView
    get() = findViewById(R.id.scope_in_moon_color)
val View.scope_in_moon_color: TextView
    get() = findViewById(R.id.scope_in_moon_color)

val Activity.day_state_color: TextView
    get() = findViewById(R.id.day_state_color)
val Fragment.day_state_color: TextView
    get() = requireView().findViewById(R.id.day_state_color)
val Dialog.day_state_color: TextView
    get() = findViewById(R.id.day_state_color)
val View.day_state_color: TextView
    get() = findViewById(R.id.day_state_color)

val Activity.root_note_event: LinearLayout
    get() = findViewById(R.id.root_note_event)
val Fragment.root_note_event: LinearLayout
    get() = requireView().findViewById(R.id.root_note_event)
val Dialog.root_note_event: LinearLayout
    get() = findViewById(R.id.root_note_event)
val View.root_note_event: LinearLayout
    get() = findViewById(R.id.root_note_event)

val Activity.notes: TextView
    get() = findViewById(R.id.notes)
val Fragment.notes: TextView
    get() = requireView().findViewById(R.id.notes)
val Dialog.notes: TextView
    get() = findViewById(R.id.notes)
val View.notes: TextView
    get() = findViewById(R.id.notes)

val Activity.events: TextView
    get() = findViewById(R.id.events)
val Fragment.events: TextView
    get() = requireView().findViewById(R.id.events)
val Dialog.events: TextView
    get() = findViewById(R.id.events)
val View.events: TextView
    get() = findViewById(R.id.events)

/**
 * Only finds the list; the getter sets no adapter or layout manager on it.
 */
inline val Activity.habitColorList: RecyclerView
    get() = findViewById(R.id.habitColorList)

inline val Fragment.habitColorList: RecyclerView
    get() = requireView().findViewById(R.id.habitColorList)

inline val Dialog.habitColorList: RecyclerView
    get() = findViewById(R.id.habitColorList)

inline val View.habitColorList: RecyclerView
    get() = findViewById(R.id.habitColorList)

val Activity.alarms: RecyclerView
    get() = findViewById(R.id.alarms)
val Fragment.alarms: RecyclerView
    get() = requireView().findViewById(R.id.alarms)
val Dialog.alarms: RecyclerView
    get() = findViewById(R.id.alarms)
val View.alarms: RecyclerView
    get() = findViewById(R.id.alarms)

val Activity.dragHandler: ImageView
    get() = findViewById(R.id.dragHandler)
val Fragment.dragHandler: ImageView
    get() = requireView().findViewById(R.id.dragHandler)
val Dialog.dragHandler: ImageView
    get() = findViewById(R.id.dragHandler)
/**
 * Searches the receiver view and its descendants only, so it must be read on the inflated row or
 * an ancestor that contains it.
 */
val View.dragHandler: ImageView
    get() = findViewById(R.id.dragHandler)
