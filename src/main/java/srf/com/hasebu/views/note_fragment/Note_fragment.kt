/*
 * Gives typed shortcuts to the views of a note screen layout. Each property name matches a
 * resource id and is declared four times, on Activity, Fragment, Dialog and View, so the same call
 * reads alike whichever of these holds the inflated layout. Every getter runs findViewById on each
 * read and keeps nothing, so results follow the current view tree and no state is shared between
 * calls.
 */
package srf.com.hasebu.views.note_fragment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

/**
 * The id must resolve to a LinearLayout in whatever content the Activity has set, since the getter
 * returns the lookup result directly as that type.
 */
val Activity.main : LinearLayout                                                                get() = findViewById(R.id.main)
/**
 * requireView throws IllegalStateException when the fragment has no view, so this and every other
 * Fragment getter here may only be read after onCreateView has returned and before onDestroyView.
 */
val Fragment.main : LinearLayout                                                                get() = requireView().findViewById(R.id.main)
val Dialog.main : LinearLayout                                                                get() = findViewById(R.id.main)
/**
 * The View form searches only this view and its descendants, so it finds the id only inside the
 * layout that view heads, not elsewhere on the screen.
 */
val View.main : LinearLayout                                                                get() = findViewById(R.id.main)

/**
 * header, ic_header_nav, ic_header_title, ic_header_help and ic_header_filter follow the same
 * four-receiver pattern. Each read repeats the tree search, so code that touches one of them
 * several times in a row can keep the result in a local.
 */
val Activity.header : LinearLayout                                                                get() = findViewById(R.id.header)
val Fragment.header : LinearLayout                                                                get() = requireView().findViewById(R.id.header)
val Dialog.header : LinearLayout                                                                get() = findViewById(R.id.header)
val View.header : LinearLayout                                                                get() = findViewById(R.id.header)

/**
 * The image views are declared as the AppCompat class, so the view the layout holds under this id
 * must be of that class for the returned type to hold.
 */
val Activity.ic_header_nav : androidx.appcompat.widget.AppCompatImageView                                                                get() = findViewById(R.id.ic_header_nav)
val Fragment.ic_header_nav : androidx.appcompat.widget.AppCompatImageView                                                                get() = requireView().findViewById(R.id.ic_header_nav)
val Dialog.ic_header_nav : androidx.appcompat.widget.AppCompatImageView                                                                get() = findViewById(R.id.ic_header_nav)
val View.ic_header_nav : androidx.appcompat.widget.AppCompatImageView                                                                get() = findViewById(R.id.ic_header_nav)

val Activity.ic_header_title : TextView                                                                get() = findViewById(R.id.ic_header_title)
val Fragment.ic_header_title : TextView                                                                get() = requireView().findViewById(R.id.ic_header_title)
val Dialog.ic_header_title : TextView                                                                get() = findViewById(R.id.ic_header_title)
val View.ic_header_title : TextView                                                                get() = findViewById(R.id.ic_header_title)

val Activity.ic_header_help : androidx.appcompat.widget.AppCompatImageView                                                                get() = findViewById(R.id.ic_header_help)
val Fragment.ic_header_help : androidx.appcompat.widget.AppCompatImageView                                                                get() = requireView().findViewById(R.id.ic_header_help)
val Dialog.ic_header_help : androidx.appcompat.widget.AppCompatImageView                                                                get() = findViewById(R.id.ic_header_help)
val View.ic_header_help : androidx.appcompat.widget.AppCompatImageView                                                                get() = findViewById(R.id.ic_header_help)

val Activity.ic_header_filter: androidx.appcompat.widget.AppCompatImageView                                                                get() = findViewById(R.id.ic_header_filter)
val Fragment.ic_header_filter: androidx.appcompat.widget.AppCompatImageView                                                                get() = requireView().findViewById(R.id.ic_header_filter)
val Dialog.ic_header_filter: androidx.appcompat.widget.AppCompatImageView                                                                get() = findViewById(R.id.ic_header_filter)
val View.ic_header_filter: androidx.appcompat.widget.AppCompatImageView                                                                get() = findViewById(R.id.ic_header_filter)

/**
 * The RecyclerView is returned as found; giving it an adapter or layout manager is left to the
 * caller.
 */
val Activity.list : androidx.recyclerview.widget.RecyclerView                                                                get() = findViewById(R.id.list)
val Fragment.list : androidx.recyclerview.widget.RecyclerView                                                                get() = requireView().findViewById(R.id.list)
val Dialog.list : androidx.recyclerview.widget.RecyclerView                                                                get() = findViewById(R.id.list)
val View.list : androidx.recyclerview.widget.RecyclerView                                                                get() = findViewById(R.id.list)
