/*
 * Gives Activity, Fragment, Dialog and View receivers typed getters by id for seven views: one
 * TextView, a LinearLayout, four ImageViews and an EditText. Each getter runs findViewById on
 * every read and keeps nothing, so code that uses a view many times can hold it in a local. Each
 * name maps to one id, so any host that has inflated the matching layout reads the views the same
 * way.
 */
package srf.com.hasebu.views.dialog_pass_code

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.text:TextView get() = this.findViewById(R.id.text)
/**
 * requireView throws IllegalStateException when the Fragment has no view, so this getter only
 * works between onCreateView returning a view and onDestroyView.
 */
val Fragment.text:TextView get() = this.requireView().findViewById(R.id.text)
val Dialog.text:TextView get() = this.findViewById(R.id.text)
/**
 * Searches only this view and its descendants, so the receiver must be the inflated root or an
 * ancestor of the target.
 */
val View.text:TextView get() = this.findViewById(R.id.text)

val Activity.code_lyt:LinearLayout get() = this.findViewById(R.id.code_lyt)
val Fragment.code_lyt:LinearLayout get() = this.requireView().findViewById(R.id.code_lyt)
val Dialog.code_lyt:LinearLayout get() = this.findViewById(R.id.code_lyt)
val View.code_lyt:LinearLayout get() = this.findViewById(R.id.code_lyt)

val Activity.im1:ImageView get() = this.findViewById(R.id.im1)
val Fragment.im1:ImageView get() = this.requireView().findViewById(R.id.im1)
val Dialog.im1:ImageView get() = this.findViewById(R.id.im1)
val View.im1:ImageView get() = this.findViewById(R.id.im1)

val Activity.im2:ImageView get() = this.findViewById(R.id.im2)
val Fragment.im2:ImageView get() = this.requireView().findViewById(R.id.im2)
val Dialog.im2:ImageView get() = this.findViewById(R.id.im2)
val View.im2:ImageView get() = this.findViewById(R.id.im2)

val Activity.im3:ImageView get() = this.findViewById(R.id.im3)
val Fragment.im3:ImageView get() = this.requireView().findViewById(R.id.im3)
val Dialog.im3:ImageView get() = this.findViewById(R.id.im3)
val View.im3:ImageView get() = this.findViewById(R.id.im3)

val Activity.im4:ImageView get() = this.findViewById(R.id.im4)
val Fragment.im4:ImageView get() = this.requireView().findViewById(R.id.im4)
val Dialog.im4:ImageView get() = this.findViewById(R.id.im4)
val View.im4:ImageView get() = this.findViewById(R.id.im4)

val Activity.code:EditText get() = this.findViewById(R.id.code)
val Fragment.code:EditText get() = this.requireView().findViewById(R.id.code)
val Dialog.code:EditText get() = this.findViewById(R.id.code)
val View.code:EditText get() = this.findViewById(R.id.code)
