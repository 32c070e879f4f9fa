/*
 * Typed lookups for a tag_root LinearLayout and a tag TextView, each readable from Activity,
 * Fragment, Dialog or View; every read runs findViewById again, so keep the result in a local when
 * using it repeatedly.
 */
package srf.com.hasebu.views.row_task_tag

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.tag_root: LinearLayout
    get() = findViewById(R.id.tag_root)
/**
 * requireView throws IllegalStateException when the fragment has no view, such as before
 * onCreateView returns or after onDestroyView.
 */
val Fragment.tag_root: LinearLayout
    get() = requireView().findViewById(R.id.tag_root)
val Dialog.tag_root: LinearLayout
    get() = findViewById(R.id.tag_root)
val View.tag_root: LinearLayout
    get() = findViewById(R.id.tag_root)
val Activity.tag: TextView
    get() = findViewById(R.id.tag)
val Fragment.tag: TextView
    get() = requireView().findViewById(R.id.tag)
val Dialog.tag: TextView
    get() = findViewById(R.id.tag)
val View.tag: TextView
    get() = findViewById(R.id.tag)
