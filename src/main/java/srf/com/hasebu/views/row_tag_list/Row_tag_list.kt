/*
 * Adds root, text, editMode, editText, ok, count and delete properties to Activity, Fragment,
 * Dialog and View, with one group of four receivers per id. Each read runs findViewById afresh and
 * keeps no reference, so repeated access costs a tree search each time unless the caller stores
 * the result. The declared types must match the views that carry these ids, because the lookup
 * result is cast to them.
 */
package srf.com.hasebu.views.row_tag_list

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root: LinearLayoutCompat get()= findViewById<LinearLayoutCompat>(R.id.root)
/**
 * Fragment reads need the fragment's view to exist, because requireView throws otherwise.
 */
val Fragment.root: LinearLayoutCompat get()= requireView().findViewById<LinearLayoutCompat>(R.id.root)
val Dialog.root: LinearLayoutCompat get()= findViewById<LinearLayoutCompat>(R.id.root)
val View.root: LinearLayoutCompat get()= findViewById<LinearLayoutCompat>(R.id.root)

/**
 * Shares its name with the text property in row_short_text, so a file that imports both must alias
 * one of them.
 */
val Activity.text: TextView get()= findViewById<TextView>(R.id.text)
val Fragment.text: TextView get()= requireView().findViewById<TextView>(R.id.text)
val Dialog.text: TextView get()= findViewById<TextView>(R.id.text)
val View.text: TextView get()= findViewById<TextView>(R.id.text)

/**
 * editMode is typed as a layout, so it is a container view, not a boolean flag.
 */
val Activity.editMode: LinearLayoutCompat get()= findViewById<LinearLayoutCompat>(R.id.editMode)
val Fragment.editMode: LinearLayoutCompat get()= requireView().findViewById<LinearLayoutCompat>(R.id.editMode)
val Dialog.editMode: LinearLayoutCompat get()= findViewById<LinearLayoutCompat>(R.id.editMode)
val View.editMode: LinearLayoutCompat get()= findViewById<LinearLayoutCompat>(R.id.editMode)

val Activity.editText: AppCompatEditText get()= findViewById<AppCompatEditText>(R.id.editText)
val Fragment.editText: AppCompatEditText get()= requireView().findViewById<AppCompatEditText>(R.id.editText)
val Dialog.editText: AppCompatEditText get()= findViewById<AppCompatEditText>(R.id.editText)
val View.editText: AppCompatEditText get()= findViewById<AppCompatEditText>(R.id.editText)

val Activity.ok: AppCompatImageView get()= findViewById<AppCompatImageView>(R.id.ok)
val Fragment.ok: AppCompatImageView get()= requireView().findViewById<AppCompatImageView>(R.id.ok)
val Dialog.ok: AppCompatImageView get()= findViewById<AppCompatImageView>(R.id.ok)
val View.ok: AppCompatImageView get()= findViewById<AppCompatImageView>(R.id.ok)

val Activity.count: TextView get()= findViewById<TextView>(R.id.count)
val Fragment.count: TextView get()= requireView().findViewById<TextView>(R.id.count)
val Dialog.count: TextView get()= findViewById<TextView>(R.id.count)
val View.count: TextView get()= findViewById<TextView>(R.id.count)

val Activity.delete: AppCompatImageView get()= findViewById<AppCompatImageView>(R.id.delete)
val Fragment.delete: AppCompatImageView get()= requireView().findViewById<AppCompatImageView>(R.id.delete)
val Dialog.delete: AppCompatImageView get()= findViewById<AppCompatImageView>(R.id.delete)
/**
 * View reads search only that view's own subtree, so calling this on one row view finds that row's
 * delete image, not another row's.
 */
val View.delete: AppCompatImageView get()= findViewById<AppCompatImageView>(R.id.delete)
