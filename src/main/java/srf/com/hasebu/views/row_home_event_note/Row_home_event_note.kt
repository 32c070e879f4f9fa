/*
 * Gives typed access to the root, icon and text views of a row layout from an Activity, Fragment,
 * Dialog or any View. Each getter calls findViewById every time it is read and keeps no cache, so
 * a caller that needs a view more than once can store it in a local.
 */
package srf.com.hasebu.views.row_home_event_note

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.root: LinearLayout
    get() = findViewById(R.id.root)
/**
 * requireView throws IllegalStateException when the fragment has no view yet or no longer has one.
 */
val Fragment.root: LinearLayout
    get() = requireView().findViewById(R.id.root)
val Dialog.root: LinearLayout
    get() = findViewById(R.id.root)
val View.root: LinearLayout
    get() = findViewById(R.id.root)

inline val Activity.icon: AppCompatImageView
    get() = findViewById(R.id.icon)
inline val Fragment.icon: AppCompatImageView
    get() = requireView().findViewById(R.id.icon)
inline val Dialog.icon: AppCompatImageView
    get() = findViewById(R.id.icon)
inline val View.icon: AppCompatImageView
    get() = findViewById(R.id.icon)

inline val Activity.text: TextView
    get() = findViewById(R.id.text)
inline val Fragment.text: TextView
    get() = requireView().findViewById(R.id.text)
inline val Dialog.text: TextView
    get() = findViewById(R.id.text)
inline val View.text: TextView
    get() = findViewById(R.id.text)
