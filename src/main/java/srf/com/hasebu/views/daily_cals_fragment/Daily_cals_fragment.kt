/*
 * Gives Activity, Fragment, Dialog and View receivers typed access to the frameLayout and add_new
 * views by id, so callers can skip writing findViewById calls. Each getter runs a new lookup on
 * every read and keeps no reference, so hold the result in a local when you use it repeatedly.
 */
package srf.com.hasebu.views.daily_cals_fragment

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.frameLayout:  androidx.constraintlayout.widget.ConstraintLayout
get() = findViewById(R.id.frameLayout)

/**
 * requireView throws IllegalStateException if the fragment's view has not been created yet or has
 * already been destroyed.
 */
val Fragment.frameLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById(R.id.frameLayout)

val Dialog.frameLayout: androidx.constraintlayout.widget.ConstraintLayout
get() = findViewById(R.id.frameLayout)

val View.frameLayout: androidx.constraintlayout.widget.ConstraintLayout
get() = findViewById(R.id.frameLayout)
val Activity.add_new: com.google.android.material.floatingactionbutton.FloatingActionButton
get() = findViewById(R.id.add_new)

val Fragment.add_new: com.google.android.material.floatingactionbutton.FloatingActionButton
    get() = requireView().findViewById(R.id.add_new)

val Dialog.add_new: com.google.android.material.floatingactionbutton.FloatingActionButton
get() = findViewById(R.id.add_new)

val View.add_new: com.google.android.material.floatingactionbutton.FloatingActionButton
get() = findViewById(R.id.add_new)
