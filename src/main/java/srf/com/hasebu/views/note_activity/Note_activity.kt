/*
 * Adds typed shortcut properties to Activity, Fragment, Dialog and View for the note screen's
 * header views: the header row, its back, save, pin, archive and share icons, a title container,
 * and the title and body edit fields. Each getter runs findViewById on every read, so nothing is
 * cached, and repeated reads in a loop repeat the search. Because every property is declared
 * non-null, reading one whose id is missing from the current hierarchy throws at that read instead
 * of yielding null.
 */
package srf.com.hasebu.views.note_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

/**
 * The Activity form searches the content view set through setContentView, so it needs that call to
 * have run first.
 */
val Activity.header: LinearLayout get() = findViewById<LinearLayout>(R.id.header)
/**
 * requireView throws IllegalStateException outside the fragment's view lifetime, before
 * onCreateView returns or after onDestroyView.
 */
val Fragment.header: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.header)
val Dialog.header: LinearLayout get() = findViewById<LinearLayout>(R.id.header)
/**
 * The View form searches the receiver and its descendants only, so call it on the inflated root or
 * a parent of the header.
 */
val View.header: LinearLayout get() = findViewById<LinearLayout>(R.id.header)
/**
 * The Kotlin return type casts the found view, so a layout element of another class under this id
 * fails with ClassCastException on access.
 */
val Activity.ic_header_save: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_save)
val Fragment.ic_header_save: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.ic_header_save)
val Dialog.ic_header_save: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_save)
val View.ic_header_save: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_save)
/**
 * Unlike its sibling icons, this id is typed as a LinearLayout, so the layout must declare it as a
 * LinearLayout or subclass.
 */
val Activity.ic_header_title: LinearLayout get() = findViewById<LinearLayout>(R.id.ic_header_title)
val Fragment.ic_header_title: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.ic_header_title)
val Dialog.ic_header_title: LinearLayout get() = findViewById<LinearLayout>(R.id.ic_header_title)
val View.ic_header_title: LinearLayout get() = findViewById<LinearLayout>(R.id.ic_header_title)
val Activity.ic_header_archive: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_archive)
val Fragment.ic_header_archive: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.ic_header_archive)
val Dialog.ic_header_archive: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_archive)
val View.ic_header_archive: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_archive)
val Activity.ic_header_pin: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_pin)
val Fragment.ic_header_pin: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.ic_header_pin)
val Dialog.ic_header_pin: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_pin)
val View.ic_header_pin: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_pin)
val Activity.ic_header_share: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_share)
val Fragment.ic_header_share: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.ic_header_share)
val Dialog.ic_header_share: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_share)
val View.ic_header_share: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_share)
val Activity.ic_header_back: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_back)
val Fragment.ic_header_back: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.ic_header_back)
val Dialog.ic_header_back: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_back)
val View.ic_header_back: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ic_header_back)
/**
 * Title and body are EditText, so callers read and write their contents through text; the lookup
 * itself keeps no copy.
 */
val Activity.titleTv: EditText get() = findViewById<EditText>(R.id.titleTv)
val Fragment.titleTv: EditText get() = requireView().findViewById<EditText>(R.id.titleTv)
val Dialog.titleTv: EditText get() = findViewById<EditText>(R.id.titleTv)
val View.titleTv: EditText get() = findViewById<EditText>(R.id.titleTv)
val Activity.textTv: EditText get() = findViewById<EditText>(R.id.textTv)
val Fragment.textTv: EditText get() = requireView().findViewById<EditText>(R.id.textTv)
val Dialog.textTv: EditText get() = findViewById<EditText>(R.id.textTv)
val View.textTv: EditText get() = findViewById<EditText>(R.id.textTv)
