/*
 * Repeats the reset_activity morph accessors under another package, so one file importing both
 * needs an alias because the property names clash.
 */
package srf.com.hasebu.views.restore_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.dd.morphingbutton.impl.IndeterminateProgressButton
import srf.com.hasebu.R

val Activity.morph: IndeterminateProgressButton
    get() = findViewById(R.id.morph)

/**
 * Throws unless the fragment currently has a view.
 */
val Fragment.morph: IndeterminateProgressButton
    get() = requireView().findViewById(R.id.morph)

val Dialog.morph: IndeterminateProgressButton
    get() = findViewById(R.id.morph)

val View.morph: IndeterminateProgressButton
    get() = findViewById(R.id.morph)
