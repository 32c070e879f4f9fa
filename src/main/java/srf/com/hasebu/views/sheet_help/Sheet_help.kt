/*
 * Extension properties look up the help sheet's root layout, ok button, view and justified note
 * text by ID from an Activity, Fragment, Dialog or View, so callers can write host.note instead of
 * a typed findViewById call. Each getter is inline and runs a fresh lookup on every access.
 * Nothing is cached, so repeated reads in a loop repeat the view-tree search.
 */
package srf.com.hasebu.views.sheet_help

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.uncopt.android.widget.text.justify.JustifiedTextView

import srf.com.hasebu.R

val Activity.root        inline get()     = findViewById<LinearLayout>(R.id.root)
/**
 * requireView() throws IllegalStateException when the fragment has no view yet or its view has
 * been destroyed. Read these only between onCreateView and onDestroyView.
 */
val Fragment.root        inline get()        = requireView().findViewById<LinearLayout>(R.id.root)
val Dialog.root          inline get()   = findViewById<LinearLayout>(R.id.root)
val View.root            inline get()         = findViewById<LinearLayout>(R.id.root)
   

val Activity.ok        inline get()     = findViewById<Button>(R.id.ok)
val Fragment.ok        inline get()        = requireView().findViewById<Button>(R.id.ok)
val Dialog.ok          inline get()   = findViewById<Button>(R.id.ok)
val View.ok            inline get()         = findViewById<Button>(R.id.ok)
   

val Activity.view        inline get()     = findViewById<View>(R.id.view)
val Fragment.view        inline get()        = requireView().findViewById<View>(R.id.view)
val Dialog.view          inline get()   = findViewById<View>(R.id.view)
val View.view            inline get()         = findViewById<View>(R.id.view)
   

val Activity.note        inline get()     = findViewById<JustifiedTextView>(R.id.note)
val Fragment.note        inline get()        = requireView().findViewById<JustifiedTextView>(R.id.note)
val Dialog.note          inline get()   = findViewById<JustifiedTextView>(R.id.note)
val View.note            inline get()         = findViewById<JustifiedTextView>(R.id.note)
