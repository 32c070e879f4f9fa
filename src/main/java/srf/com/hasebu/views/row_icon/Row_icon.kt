/*
 * Exposes the color_root frame and the color image of an icon row as extension properties on
 * Activity, Fragment, Dialog and View. Each one is looked up again with findViewById whenever it
 * is read.
 */
package srf.com.hasebu.views.row_icon

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.color_root: FrameLayout
    get() = findViewById(R.id.color_root)
val Fragment.color_root: FrameLayout
    get() = requireView().findViewById(R.id.color_root)
val Dialog.color_root: FrameLayout
    get() = findViewById(R.id.color_root)
/**
 * Searches only this view and its descendants, so the receiver must be the row itself or one of
 * its ancestors.
 */
val View.color_root: FrameLayout
    get() = findViewById(R.id.color_root)

inline val Activity.color: ImageView
    get() = findViewById(R.id.color)
inline val Fragment.color: ImageView
    get() = requireView().findViewById(R.id.color)
inline val Dialog.color: ImageView
    get() = findViewById(R.id.color)
inline val View.color: ImageView
    get() = findViewById(R.id.color)
