/*
 * Exposes the list RecyclerView by resource id on Activity, Fragment, Dialog and View receivers,
 * repeating the lookup on every access; the Fragment form needs a live fragment view.
 */
package srf.com.hasebu.views.row_calendar

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R

val Activity.list: RecyclerView
    get() = findViewById<RecyclerView>(R.id.list)
val Fragment.list: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.list)
val Dialog.list: RecyclerView
    get() = findViewById<RecyclerView>(R.id.list)
val View.list: RecyclerView
    get() = findViewById<RecyclerView>(R.id.list)
