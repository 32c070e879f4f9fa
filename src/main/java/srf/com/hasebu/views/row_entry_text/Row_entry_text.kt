/*
 * Typed shortcuts fetch the views of an entry row layout by their ids, from an Activity, a
 * Fragment, a Dialog or any View, so callers skip writing findViewById and the cast. Each getter
 * runs a fresh findViewById lookup every time it is read and keeps no cache, so code that uses a
 * view many times can hold it in a local.
 */
package srf.com.hasebu.views.row_entry_text

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.root_item : LinearLayout get()= findViewById(R.id.root_item)
/**
 * The Fragment form goes through requireView(), so reading it before the fragment's view is
 * created, or after it is destroyed, throws IllegalStateException instead of returning a view.
 */
val Fragment.root_item : LinearLayout get()= requireView().findViewById(R.id.root_item)
val Dialog.root_item : LinearLayout get()= findViewById(R.id.root_item)
/**
 * On a View receiver the search covers that view and its descendants, so calling it on one row's
 * root finds that row's child and not the matching child of another row.
 */
val View.root_item : LinearLayout get()= findViewById(R.id.root_item)
val Activity.text : TextView get()= findViewById(R.id.text)
val Fragment.text : TextView get()= requireView().findViewById(R.id.text)
val Dialog.text : TextView get()= findViewById(R.id.text)
val View.text : TextView get()= findViewById(R.id.text)
val Activity.editRoot : LinearLayoutCompat get()= findViewById(R.id.editRoot)
val Fragment.editRoot : LinearLayoutCompat get()= requireView().findViewById(R.id.editRoot)
val Dialog.editRoot : LinearLayoutCompat get()= findViewById(R.id.editRoot)
val View.editRoot : LinearLayoutCompat get()= findViewById(R.id.editRoot)
val Activity.edit : AppCompatEditText get()= findViewById(R.id.edit)
val Fragment.edit : AppCompatEditText get()= requireView().findViewById(R.id.edit)
val Dialog.edit : AppCompatEditText get()= findViewById(R.id.edit)
val View.edit : AppCompatEditText get()= findViewById(R.id.edit)
val Activity.ok : AppCompatImageView get()= findViewById(R.id.ok)
val Fragment.ok : AppCompatImageView get()= requireView().findViewById(R.id.ok)
val Dialog.ok : AppCompatImageView get()= findViewById(R.id.ok)
val View.ok : AppCompatImageView get()= findViewById(R.id.ok)
val Activity.drag_handle : ImageView get()= findViewById(R.id.drag_handle)
val Fragment.drag_handle : ImageView get()= requireView().findViewById(R.id.drag_handle)
val Dialog.drag_handle : ImageView get()= findViewById(R.id.drag_handle)
val View.drag_handle : ImageView get()= findViewById(R.id.drag_handle)
