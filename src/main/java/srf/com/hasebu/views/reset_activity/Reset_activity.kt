/*
 * Gives Activity, Fragment, Dialog and View a morph property that finds the morph view by id as an
 * IndeterminateProgressButton on every read, caching nothing.
 */
package srf.com.hasebu.views.reset_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.dd.morphingbutton.impl.IndeterminateProgressButton
import srf.com.hasebu.R

val Activity.morph: IndeterminateProgressButton
    get() = findViewById(R.id.morph)

/**
 * requireView() throws while the fragment has no view, before creation or after destruction.
 */
val Fragment.morph: IndeterminateProgressButton
    get() = requireView().findViewById(R.id.morph)

val Dialog.morph: IndeterminateProgressButton
    get() = findViewById(R.id.morph)

val View.morph: IndeterminateProgressButton
    get() = findViewById(R.id.morph)
