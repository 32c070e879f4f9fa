/*
 * Gives the same kind of getter-based, non-null accessors for a help screen whose root is a
 * ConstraintLayout, with a back button instead of sort and help, and a NestedScrollView named
 * include for the content. The property names match those in the habit_fragment package but some
 * types differ, so the imported package decides which root type a caller gets. Importing both
 * packages into one file makes these names ambiguous.
 */
package srf.com.hasebu.views.help_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

/**
 * The type argument only sets what the result is cast to, so if the view with R.id.root is not a
 * ConstraintLayout the read fails with ClassCastException instead of returning null.
 */
val Activity.root get() = findViewById<ConstraintLayout>(R.id.root)!!
        val Fragment.root get() = requireView().findViewById<ConstraintLayout>(R.id.root)!!
        val Dialog.root get() = findViewById<ConstraintLayout>(R.id.root)!!
        val View.root get() = findViewById<ConstraintLayout>(R.id.root)!!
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
val Activity.ic_header_back get() = findViewById<AppCompatImageView>(R.id.ic_header_back)!!
        val Fragment.ic_header_back get() = requireView().findViewById<AppCompatImageView>(R.id.ic_header_back)!!
        val Dialog.ic_header_back get() = findViewById<AppCompatImageView>(R.id.ic_header_back)!!
        val View.ic_header_back get() = findViewById<AppCompatImageView>(R.id.ic_header_back)!!
/**
 * Every read repeats the lookup, so code that needs this scroll view several times in a row can
 * fetch it once and reuse the result.
 */
val Activity.include get() = findViewById<NestedScrollView>(R.id.include)!!
        val Fragment.include get() = requireView().findViewById<NestedScrollView>(R.id.include)!!
        val Dialog.include get() = findViewById<NestedScrollView>(R.id.include)!!
        val View.include get() = findViewById<NestedScrollView>(R.id.include)!!
