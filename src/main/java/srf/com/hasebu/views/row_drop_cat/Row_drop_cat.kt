/*
 * Extension properties that return the row's root, icon and name views, typed as AppCompat
 * widgets, from an Activity, Fragment, Dialog or View. Because these share names and receivers
 * with properties in other view packages, using two packages' sets in one file needs import
 * aliases.
 */
package srf.com.hasebu.views.row_drop_cat

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

/**
 * Activity and Dialog lookups search the window's content, so the view is found only after a
 * content view containing R.id.root has been set.
 */
val Activity.root : LinearLayoutCompat
get() = findViewById(R.id.root)

val Fragment.root : LinearLayoutCompat
get() = requireView().findViewById(R.id.root)

val Dialog.root : LinearLayoutCompat
get() = findViewById(R.id.root)

val View.root : LinearLayoutCompat
get() = findViewById(R.id.root)

val Activity.icon : AppCompatImageView
get() = findViewById(R.id.icon)

val Fragment.icon : AppCompatImageView
get() = requireView().findViewById(R.id.icon)

val Dialog.icon : AppCompatImageView
get() = findViewById(R.id.icon)

val View.icon : AppCompatImageView
get() = findViewById(R.id.icon)

val Activity.name : AppCompatTextView
get() = findViewById(R.id.name)

val Fragment.name : AppCompatTextView
get() = requireView().findViewById(R.id.name)

val Dialog.name : AppCompatTextView
get() = findViewById(R.id.name)

val View.name : AppCompatTextView
get() = findViewById(R.id.name)
