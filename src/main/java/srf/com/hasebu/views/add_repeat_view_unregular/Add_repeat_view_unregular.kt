/*
 * Exposes the LinearLayout with id monthly_view from a View, Activity, Dialog or Fragment; each
 * read repeats the findViewById search, with nothing cached.
 */
package srf.com.hasebu.views.add_repeat_view_unregular

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val View.monthly_view: LinearLayout get() = this.findViewById<LinearLayout>(R.id.monthly_view)

val Activity.monthly_view: LinearLayout get() = this.findViewById<LinearLayout>(R.id.monthly_view)

val Dialog.monthly_view: LinearLayout get() = this.findViewById<LinearLayout>(R.id.monthly_view)

/**
 * requireView throws IllegalStateException when the fragment has no view, so read this only
 * between view creation and destruction.
 */
val Fragment.monthly_view: LinearLayout get() = this.requireView().findViewById<LinearLayout>(R.id.monthly_view)
