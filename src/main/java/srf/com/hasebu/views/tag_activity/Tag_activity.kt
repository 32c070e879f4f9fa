/*
 * Extension properties expose the tag screen's header bar, its add, title, help and back controls,
 * and the RecyclerView list, each looked up by ID from an Activity, Fragment, Dialog or View.
 * Every getter is inlined at the call site and does a new findViewById on each access. Code that
 * touches a widget often should store it in a local variable first.
 */
package srf.com.hasebu.views.tag_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R

val Activity.header        inline get()     = findViewById<LinearLayout>(R.id.header)
/**
 * Unlike the other three forms, this one can throw: requireView() raises IllegalStateException
 * outside the fragment's view lifecycle.
 */
val Fragment.header        inline get()        = requireView().findViewById<LinearLayout>(R.id.header)
val Dialog.header          inline get()   = findViewById<LinearLayout>(R.id.header)
/**
 * View.findViewById checks the receiver itself and then its descendants. Called on the header, it
 * returns the header; called on a child of the header, it finds nothing, because parents are never
 * searched.
 */
val View.header            inline get()         = findViewById<LinearLayout>(R.id.header)
   

val Activity.ic_header_add        inline get()     = findViewById<AppCompatImageView>(R.id.ic_header_add)
val Fragment.ic_header_add        inline get()        = requireView().findViewById<AppCompatImageView>(R.id.ic_header_add)
val Dialog.ic_header_add          inline get()   = findViewById<AppCompatImageView>(R.id.ic_header_add)
val View.ic_header_add            inline get()         = findViewById<AppCompatImageView>(R.id.ic_header_add)
   

val Activity.ic_header_title        inline get()     = findViewById<TextView>(R.id.ic_header_title)
val Fragment.ic_header_title        inline get()        = requireView().findViewById<TextView>(R.id.ic_header_title)
val Dialog.ic_header_title          inline get()   = findViewById<TextView>(R.id.ic_header_title)
val View.ic_header_title            inline get()         = findViewById<TextView>(R.id.ic_header_title)
   

val Activity.ic_header_help        inline get()     = findViewById<AppCompatImageView>(R.id.ic_header_help)
val Fragment.ic_header_help        inline get()        = requireView().findViewById<AppCompatImageView>(R.id.ic_header_help)
val Dialog.ic_header_help          inline get()   = findViewById<AppCompatImageView>(R.id.ic_header_help)
val View.ic_header_help            inline get()         = findViewById<AppCompatImageView>(R.id.ic_header_help)
   

val Activity.ic_header_back        inline get()     = findViewById<AppCompatImageView>(R.id.ic_header_back)
val Fragment.ic_header_back        inline get()        = requireView().findViewById<AppCompatImageView>(R.id.ic_header_back)
val Dialog.ic_header_back          inline get()   = findViewById<AppCompatImageView>(R.id.ic_header_back)
val View.ic_header_back            inline get()         = findViewById<AppCompatImageView>(R.id.ic_header_back)
   

val Activity.list        inline get()     = findViewById<RecyclerView>(R.id.list)
val Fragment.list        inline get()        = requireView().findViewById<RecyclerView>(R.id.list)
val Dialog.list          inline get()   = findViewById<RecyclerView>(R.id.list)
/**
 * When no view in the searched tree carries R.id.list, findViewById yields null rather than
 * throwing.
 */
val View.list            inline get()         = findViewById<RecyclerView>(R.id.list)
