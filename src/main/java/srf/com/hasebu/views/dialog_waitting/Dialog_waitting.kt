/*
 * Exposes the view with id morph as a library IndeterminateProgressButton on Activity, Fragment,
 * Dialog and View, looking it up again on each read; the Fragment form throws once its view is
 * gone.
 */
package srf.com.hasebu.views.dialog_waitting

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.dd.morphingbutton.impl.IndeterminateProgressButton
import srf.com.hasebu.R

val Activity.morph: IndeterminateProgressButton
    get() = findViewById(R.id.morph)
val Fragment.morph: IndeterminateProgressButton
    get() = requireView().findViewById(R.id.morph)
val Dialog.morph: IndeterminateProgressButton
    get() = findViewById(R.id.morph)
val View.morph: IndeterminateProgressButton
    get() = findViewById(R.id.morph)
