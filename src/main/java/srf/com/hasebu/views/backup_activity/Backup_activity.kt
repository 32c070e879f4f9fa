/*
 * Extension properties fetch the IndeterminateProgressButton with id morph from an Activity,
 * Fragment, Dialog or View. The Fragment form goes through requireView(), and every read repeats
 * the lookup.
 */
package srf.com.hasebu.views.backup_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.dd.morphingbutton.impl.IndeterminateProgressButton
import srf.com.hasebu.R

val Activity.morph: IndeterminateProgressButton get() = this.findViewById(R.id.morph)

val Fragment.morph: IndeterminateProgressButton get() = this.requireView().findViewById(R.id.morph)

val Dialog.morph: IndeterminateProgressButton get() = this.findViewById(R.id.morph)

val View.morph: IndeterminateProgressButton get() = this.findViewById(R.id.morph)
