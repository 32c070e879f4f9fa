/*
 * Extension properties give Activity, Fragment, Dialog and View one name per view id; each read
 * runs findViewById again and keeps nothing, and title is cast to TextView while root and percent
 * stay plain View.
 */
package srf.com.hasebu.views.percent_layout

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

inline val Activity.root: View get() = findViewById(R.id.root)
/**
 * requireView() throws IllegalStateException when the fragment has no view yet or no longer has
 * one.
 */
inline val Fragment.root: View get() = requireView().findViewById(R.id.root)
inline val Dialog.root: View get() = findViewById(R.id.root)
inline val View.root: View get() = findViewById(R.id.root)


inline val Activity.percent: View get() = findViewById(R.id.percent)
inline val Fragment.percent: View get() = requireView().findViewById(R.id.percent)
inline val Dialog.percent: View get() = findViewById(R.id.percent)
inline val View.percent: View get() = findViewById(R.id.percent)


inline val Activity.title: TextView get() = findViewById(R.id.title)
inline val Fragment.title: TextView get() = requireView().findViewById(R.id.title)
inline val Dialog.title: TextView get() = findViewById(R.id.title)
inline val View.title: TextView get() = findViewById(R.id.title)
