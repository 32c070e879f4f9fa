/*
 * Adds tag_root, name and icon properties to Activity, Fragment, Dialog and View, which reach the
 * layout, text view and image view with those ids. Nothing is stored: every read calls
 * findViewById again, and the result is cast to the declared type.
 */
package srf.com.hasebu.views.row_tag_filter

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.tag_root: LinearLayoutCompat get()= findViewById<LinearLayoutCompat>(R.id.tag_root)
/**
 * On a Fragment the lookup goes through requireView, which throws while the fragment has no view.
 */
val Fragment.tag_root: LinearLayoutCompat get()= requireView().findViewById<LinearLayoutCompat>(R.id.tag_root)
val Dialog.tag_root: LinearLayoutCompat get()= findViewById<LinearLayoutCompat>(R.id.tag_root)
/**
 * Searches this view and its descendants, so call it on the view that holds these ids or on an
 * ancestor of it.
 */
val View.tag_root: LinearLayoutCompat get()= findViewById<LinearLayoutCompat>(R.id.tag_root)

val Activity.name: AppCompatTextView get()= findViewById<AppCompatTextView>(R.id.name)
val Fragment.name: AppCompatTextView get()= requireView().findViewById<AppCompatTextView>(R.id.name)
val Dialog.name: AppCompatTextView get()= findViewById<AppCompatTextView>(R.id.name)
val View.name: AppCompatTextView get()= findViewById<AppCompatTextView>(R.id.name)

val Activity.icon: AppCompatImageView get()= findViewById<AppCompatImageView>(R.id.icon)
val Fragment.icon: AppCompatImageView get()= requireView().findViewById<AppCompatImageView>(R.id.icon)
val Dialog.icon: AppCompatImageView get()= findViewById<AppCompatImageView>(R.id.icon)
val View.icon: AppCompatImageView get()= findViewById<AppCompatImageView>(R.id.icon)
