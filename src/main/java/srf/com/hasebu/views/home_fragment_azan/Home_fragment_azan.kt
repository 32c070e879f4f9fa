/*
 * Gives Activity, Fragment, Dialog and View receivers typed access to the city label, the line9
 * view and the adan_times list. Every getter repeats the findViewById lookup on each read and
 * caches nothing, so keep the result in a local variable for repeated use.
 */
package srf.com.hasebu.views.home_fragment_azan

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R

val Activity.city: TextView get() = findViewById(R.id.city)
/**
 * Goes through requireView(), so it throws IllegalStateException if read before the fragment's
 * view exists or after it is destroyed.
 */
val Fragment.city: TextView get() = requireView().findViewById(R.id.city)
val Dialog.city: TextView get() = findViewById(R.id.city)
val View.city: TextView get() = findViewById(R.id.city)

val Activity.line9: View get() = findViewById(R.id.line9)
val Fragment.line9: View get() = requireView().findViewById(R.id.line9)
val Dialog.line9: View get() = findViewById(R.id.line9)
val View.line9: View get() = findViewById(R.id.line9)

val Activity.adan_times: RecyclerView get() = findViewById(R.id.adan_times)
val Fragment.adan_times: RecyclerView get() = requireView().findViewById(R.id.adan_times)
val Dialog.adan_times: RecyclerView get() = findViewById(R.id.adan_times)
val View.adan_times: RecyclerView get() = findViewById(R.id.adan_times)
