/*
 * Gives typed, non-null access from any Activity, Fragment, Dialog or View to the views of a
 * layout with a root LinearLayout, a header holding navigation, title, sort and help controls, and
 * a RecyclerView list. Each property is a getter, so every read runs a fresh findViewById search
 * and nothing is cached. Code that touches a view often can keep the result in a local. The !!
 * turns a missing id into a NullPointerException at the point of the read.
 */
package srf.com.hasebu.views.habit_fragment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R

/**
 * The Activity variant finds the view only after setContentView has set a layout containing this
 * id; read earlier, the lookup yields null and !! throws.
 */
val Activity.root get() = findViewById<LinearLayout>(R.id.root)!!
        /**
         * requireView throws IllegalStateException when the fragment has no view, so this works
         * only between onCreateView returning a view and onDestroyView.
         */
        val Fragment.root get() = requireView().findViewById<LinearLayout>(R.id.root)!!
        val Dialog.root get() = findViewById<LinearLayout>(R.id.root)!!
        /**
         * On a View the search covers that view and its descendants, so it suits an inflated item
         * or a subtree but will not find siblings or parents.
         */
        val View.root get() = findViewById<LinearLayout>(R.id.root)!!
val Activity.header get() = findViewById<LinearLayout>(R.id.header)!!
        val Fragment.header get() = requireView().findViewById<LinearLayout>(R.id.header)!!
        val Dialog.header get() = findViewById<LinearLayout>(R.id.header)!!
        val View.header get() = findViewById<LinearLayout>(R.id.header)!!
val Activity.ic_header_nav get() = findViewById<AppCompatImageView>(R.id.ic_header_nav)!!
        val Fragment.ic_header_nav get() = requireView().findViewById<AppCompatImageView>(R.id.ic_header_nav)!!
        val Dialog.ic_header_nav get() = findViewById<AppCompatImageView>(R.id.ic_header_nav)!!
        val View.ic_header_nav get() = findViewById<AppCompatImageView>(R.id.ic_header_nav)!!
val Activity.ic_header_title get() = findViewById<TextView>(R.id.ic_header_title)!!
        val Fragment.ic_header_title get() = requireView().findViewById<TextView>(R.id.ic_header_title)!!
        val Dialog.ic_header_title get() = findViewById<TextView>(R.id.ic_header_title)!!
        val View.ic_header_title get() = findViewById<TextView>(R.id.ic_header_title)!!
val Activity.ic_header_sort get() = findViewById<AppCompatImageView>(R.id.ic_header_sort)!!
        val Fragment.ic_header_sort get() = requireView().findViewById<AppCompatImageView>(R.id.ic_header_sort)!!
        val Dialog.ic_header_sort get() = findViewById<AppCompatImageView>(R.id.ic_header_sort)!!
        val View.ic_header_sort get() = findViewById<AppCompatImageView>(R.id.ic_header_sort)!!
val Activity.ic_header_help get() = findViewById<AppCompatImageView>(R.id.ic_header_help)!!
        val Fragment.ic_header_help get() = requireView().findViewById<AppCompatImageView>(R.id.ic_header_help)!!
        val Dialog.ic_header_help get() = findViewById<AppCompatImageView>(R.id.ic_header_help)!!
        val View.ic_header_help get() = findViewById<AppCompatImageView>(R.id.ic_header_help)!!
val Activity.list get() = findViewById<RecyclerView>(R.id.list)!!
        val Fragment.list get() = requireView().findViewById<RecyclerView>(R.id.list)!!
        val Dialog.list get() = findViewById<RecyclerView>(R.id.list)!!
        val View.list get() = findViewById<RecyclerView>(R.id.list)!!
