/*
 * Gives Activity, Fragment, Dialog and View receivers typed access to the root, icon, title, down
 * and include views of a settings row, with one extension property per receiver and view. Each
 * read calls findViewById again, so repeated reads repeat the search, and the declared type is the
 * cast target for whatever view carries that ID.
 */
package srf.com.hasebu.views.row_setting

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

/**
 * These properties share names with ones in other packages but have their own types, so the import
 * decides which one a call site uses.
 */
val Activity.root: LinearLayout
    get() = this.findViewById(R.id.root)

/**
 * requireView fails with IllegalStateException whenever the fragment currently has no view.
 */
val Fragment.root: LinearLayout
    get() = this.requireView().findViewById(R.id.root)

val Dialog.root: LinearLayout
    get() = this.findViewById(R.id.root)

/**
 * View.findViewById matches the receiver itself as well as its descendants.
 */
val View.root: LinearLayout
    get() = this.findViewById(R.id.root)

val Activity.icon: ImageView
    get() = this.findViewById(R.id.icon)

val Fragment.icon: ImageView
    get() = this.requireView().findViewById(R.id.icon)

val Dialog.icon: ImageView
    get() = this.findViewById(R.id.icon)

val View.icon: ImageView
    get() = this.findViewById(R.id.icon)

val Activity.title: TextView
    get() = this.findViewById(R.id.title)

val Fragment.title: TextView
    get() = this.requireView().findViewById(R.id.title)

val Dialog.title: TextView
    get() = this.findViewById(R.id.title)

val View.title: TextView
    get() = this.findViewById(R.id.title)

val Activity.down: ImageView
    get() = this.findViewById(R.id.down)

val Fragment.down: ImageView
    get() = this.requireView().findViewById(R.id.down)

val Dialog.down: ImageView
    get() = this.findViewById(R.id.down)

val View.down: ImageView
    get() = this.findViewById(R.id.down)

/**
 * The view with this ID must be a FrameLayout, or the read throws ClassCastException.
 */
val Activity.include: FrameLayout
    get() = this.findViewById(R.id.include)

val Fragment.include: FrameLayout
    get() = this.requireView().findViewById(R.id.include)

val Dialog.include: FrameLayout
    get() = this.findViewById(R.id.include)

val View.include: FrameLayout
    get() = this.findViewById(R.id.include)
