/*
 * Extension properties fetch the splash screen's slogon TextView by ID from an Activity, Fragment,
 * Dialog or View, repeating the findViewById lookup on every read.
 */
package srf.com.hasebu.views.splash_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.slogon        inline get()     = findViewById<TextView>(R.id.slogon)
val Fragment.slogon        inline get()        = requireView().findViewById<TextView>(R.id.slogon)
val Dialog.slogon          inline get()   = findViewById<TextView>(R.id.slogon)
val View.slogon            inline get()         = findViewById<TextView>(R.id.slogon)
