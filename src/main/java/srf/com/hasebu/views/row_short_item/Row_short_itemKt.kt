/*
 * Looks up the item check box and title text of a short-item row by ID from an Activity, Fragment,
 * Dialog or View, searching again on each access.
 */
package srf.com.hasebu.views.row_short_item

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.lguipeng.library.animcheckbox.AnimCheckBox
import srf.com.hasebu.R

/**
 * AnimCheckBox comes from the animcheckbox library, and a view with this ID of another type fails
 * the cast.
 */
val Activity.item: AnimCheckBox
    get() = this.findViewById(R.id.item)

val Fragment.item: AnimCheckBox
    get() = this.requireView().findViewById(R.id.item)

val Dialog.item: AnimCheckBox
    get() = this.findViewById(R.id.item)

val View.item: AnimCheckBox
    get() = this.findViewById(R.id.item)


val Activity.title: TextView
    get() = this.findViewById(R.id.title)

/**
 * Reading this before the fragment has a view throws from requireView.
 */
val Fragment.title: TextView
    get() = this.requireView().findViewById(R.id.title)

val Dialog.title: TextView
    get() = this.findViewById(R.id.title)

val View.title: TextView
    get() = this.findViewById(R.id.title)
