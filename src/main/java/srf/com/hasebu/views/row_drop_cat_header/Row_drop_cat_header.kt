/*
 * Exposes the view with id icon as an AppCompatImageView on an Activity, Fragment, Dialog or View;
 * each inline getter runs findViewById on every read, so nothing is cached between reads.
 */
package srf.com.hasebu.views.row_drop_cat_header

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.icon: AppCompatImageView inline get() = this.findViewById<AppCompatImageView>(R.id.icon)

val Fragment.icon: AppCompatImageView inline get() = requireView().findViewById<AppCompatImageView>(R.id.icon)

val Dialog.icon: AppCompatImageView inline get() = this.findViewById<AppCompatImageView>(R.id.icon)

val View.icon: AppCompatImageView inline get() = this.findViewById<AppCompatImageView>(R.id.icon)
