/*
 * Finds the RecyclerView with id list from an activity, fragment, dialog or view, and looks it up
 * again on every read instead of caching it.
 */
package srf.com.hasebu.views.daily_cals_view_page

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R

val Activity.list: RecyclerView get() = findViewById(R.id.list)

val Fragment.list: RecyclerView get() = requireView().findViewById(R.id.list)

val Dialog.list: RecyclerView get() = findViewById(R.id.list)

val View.list: RecyclerView get() = findViewById(R.id.list)
