/*
 * Exposes the view with id text as an AppCompatTextView on Activity, Fragment, Dialog and View;
 * the Fragment form calls requireView, so it throws until the fragment's view exists.
 */
package srf.com.hasebu.views.row_task_stack

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.text: AppCompatTextView
    get() = findViewById(R.id.text)
val Fragment.text: AppCompatTextView
    get() = requireView().findViewById(R.id.text)
val Dialog.text: AppCompatTextView
    get() = findViewById(R.id.text)
val View.text: AppCompatTextView
    get() = findViewById(R.id.text)
