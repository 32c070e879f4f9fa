/*
 * Extension properties look up the tvContent text view from an Activity, Fragment, Dialog or View
 * on every read. The Fragment form needs a created view.
 */
package srf.com.hasebu.views.marker_home_linechart

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.tvContent: TextView get() = findViewById(R.id.tvContent)
val Fragment.tvContent: TextView get() = requireView().findViewById(R.id.tvContent)
val Dialog.tvContent: TextView get() = findViewById(R.id.tvContent)
val View.tvContent: TextView get() = findViewById(R.id.tvContent)
