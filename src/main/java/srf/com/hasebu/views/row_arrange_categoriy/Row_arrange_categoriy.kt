/*
 * Gives Activity, Fragment, Dialog and View receivers typed shortcuts to four row widgets, root,
 * icon, name and drag, each found by its resource id. Every getter runs a fresh findViewById on
 * each access with no caching, so a caller that keeps the result in a local avoids repeated tree
 * walks. A lookup only succeeds once the receiver's layout holds that id.
 */
package srf.com.hasebu.views.row_arrange_categoriy

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.root: LinearLayout
    get() = findViewById<LinearLayout>(R.id.root)
/**
 * Goes through requireView(), so reading this before the fragment's view is created or after it is
 * destroyed throws IllegalStateException instead of returning null.
 */
val Fragment.root: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.root)
val Dialog.root: LinearLayout
    get() = findViewById<LinearLayout>(R.id.root)
val View.root: LinearLayout
    get() = findViewById<LinearLayout>(R.id.root)

val Activity.icon: AppCompatImageView
    get() = findViewById<AppCompatImageView>(R.id.icon)
val Fragment.icon: AppCompatImageView
    get() = requireView().findViewById<AppCompatImageView>(R.id.icon)
val Dialog.icon: AppCompatImageView
    get() = findViewById<AppCompatImageView>(R.id.icon)
val View.icon: AppCompatImageView
    get() = findViewById<AppCompatImageView>(R.id.icon)

val Activity.name: TextView
    get() = findViewById<TextView>(R.id.name)
val Fragment.name: TextView
    get() = requireView().findViewById<TextView>(R.id.name)
val Dialog.name: TextView
    get() = findViewById<TextView>(R.id.name)
val View.name: TextView
    get() = findViewById<TextView>(R.id.name)

val Activity.drag: AppCompatImageView
    get() = findViewById<AppCompatImageView>(R.id.drag)
val Fragment.drag: AppCompatImageView
    get() = requireView().findViewById<AppCompatImageView>(R.id.drag)
val Dialog.drag: AppCompatImageView
    get() = findViewById<AppCompatImageView>(R.id.drag)
val View.drag: AppCompatImageView
    get() = findViewById<AppCompatImageView>(R.id.drag)
