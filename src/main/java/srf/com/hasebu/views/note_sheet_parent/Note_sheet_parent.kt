/*
 * Gives Activity, Fragment, Dialog and View one shared way to get the CoordinatorLayout with id
 * root_parent, looked up again on every read and never cached.
 */
package srf.com.hasebu.views.note_sheet_parent

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root_parent: CoordinatorLayout
    get() = findViewById(R.id.root_parent)

/**
 * requireView throws IllegalStateException when the fragment has no view, so read this only
 * between onCreateView and onDestroyView.
 */
val Fragment.root_parent: CoordinatorLayout
    get() = requireView().findViewById(R.id.root_parent)

val Dialog.root_parent: CoordinatorLayout
    get() = findViewById(R.id.root_parent)

val View.root_parent: CoordinatorLayout
    get() = findViewById(R.id.root_parent)
