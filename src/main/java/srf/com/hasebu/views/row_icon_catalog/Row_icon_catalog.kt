/*
 * Looks up the icon image of an icon catalog row from an Activity, Fragment, Dialog or View,
 * running findViewById again on each read.
 */
package srf.com.hasebu.views.row_icon_catalog

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

inline val Activity.icon: AppCompatImageView
    get() = findViewById(R.id.icon)
inline val Fragment.icon: AppCompatImageView
    get() = requireView().findViewById(R.id.icon)
inline val Dialog.icon: AppCompatImageView
    get() = findViewById(R.id.icon)
inline val View.icon: AppCompatImageView
    get() = findViewById(R.id.icon)
