/*
 * Exposes the root ConstraintLayout and add ImageView of one layout as extension properties on
 * Activity, Fragment, Dialog and View, looking each up by ID on every read without caching.
 */
package srf.com.hasebu.views.row_repeat_alarm_new

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root: ConstraintLayout
    get() = this.findViewById(R.id.root)

val Fragment.root: ConstraintLayout
    get() = this.requireView().findViewById(R.id.root)

val Dialog.root: ConstraintLayout
    get() = this.findViewById(R.id.root)

val View.root: ConstraintLayout
    get() = this.findViewById(R.id.root)

val Activity.add: ImageView
    get() = this.findViewById(R.id.add)

/**
 * requireView throws IllegalStateException when the fragment has no view, such as before
 * onCreateView returns or after onDestroyView.
 */
val Fragment.add: ImageView
    get() = this.requireView().findViewById(R.id.add)

val Dialog.add: ImageView
    get() = this.findViewById(R.id.add)

val View.add: ImageView
    get() = this.findViewById(R.id.add)
