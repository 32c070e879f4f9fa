/*
 * Adds typed shortcuts for eight view ids from one layout, each written four times so the same
 * name works on an Activity, a Fragment, a Dialog or any View. Every getter is inlined into its
 * caller and runs a fresh findViewById search, so nothing is cached and each read sees the
 * hierarchy as it stands at that moment. The declared type is fixed per id: root is a
 * ConstraintLayout, pay_state a TextView, ic_pay an ImageView, and the other five are
 * LinearLayouts, so the layout must use those classes for these ids.
 */
package srf.com.hasebu.views.channel_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Activity.root: ConstraintLayout
    get() = findViewById(R.id.root)

/**
 * Fragment.root calls requireView() first, which throws IllegalStateException before the fragment
 * has a view or after that view is destroyed; every Fragment getter below behaves the same way.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Fragment.root: ConstraintLayout
    get() = requireView().findViewById(R.id.root)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Dialog.root: ConstraintLayout
    get() = findViewById(R.id.root)

/**
 * On a View receiver the search covers only that view and its descendants, so calling it on a
 * child view finds only views nested inside that child.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val View.root: ConstraintLayout
    get() = findViewById(R.id.root)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Activity.content_root: LinearLayout
    get() = findViewById(R.id.content_root)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Fragment.content_root: LinearLayout
    get() = requireView().findViewById(R.id.content_root)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Dialog.content_root: LinearLayout
    get() = findViewById(R.id.content_root)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val View.content_root: LinearLayout
    get() = findViewById(R.id.content_root)

/**
 * Each access repeats the tree walk, so code that touches pay_state many times in a row can keep
 * it in a local variable.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Activity.pay_state: TextView
    get() = findViewById(R.id.pay_state)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Fragment.pay_state: TextView
    get() = requireView().findViewById(R.id.pay_state)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Dialog.pay_state: TextView
    get() = findViewById(R.id.pay_state)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val View.pay_state: TextView
    get() = findViewById(R.id.pay_state)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Activity.root_one_year: LinearLayout
    get() = findViewById(R.id.root_one_year)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Fragment.root_one_year: LinearLayout
    get() = requireView().findViewById(R.id.root_one_year)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Dialog.root_one_year: LinearLayout
    get() = findViewById(R.id.root_one_year)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val View.root_one_year: LinearLayout
    get() = findViewById(R.id.root_one_year)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Activity.aparat: LinearLayout
    get() = findViewById(R.id.aparat)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Fragment.aparat: LinearLayout
    get() = requireView().findViewById(R.id.aparat)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Dialog.aparat: LinearLayout
    get() = findViewById(R.id.aparat)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val View.aparat: LinearLayout
    get() = findViewById(R.id.aparat)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Activity.insta: LinearLayout
    get() = findViewById(R.id.insta)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Fragment.insta: LinearLayout
    get() = requireView().findViewById(R.id.insta)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Dialog.insta: LinearLayout
    get() = findViewById(R.id.insta)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val View.insta: LinearLayout
    get() = findViewById(R.id.insta)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Activity.root_shimmer_header: LinearLayout
    get() = findViewById(R.id.root_shimmer_header)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Fragment.root_shimmer_header: LinearLayout
    get() = requireView().findViewById(R.id.root_shimmer_header)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Dialog.root_shimmer_header: LinearLayout
    get() = findViewById(R.id.root_shimmer_header)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val View.root_shimmer_header: LinearLayout
    get() = findViewById(R.id.root_shimmer_header)

/**
 * ic_pay is the only ImageView lookup; if the view under that id is of another class, the implicit
 * cast at the call site fails with a ClassCastException.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Activity.ic_pay: ImageView
    get() = findViewById(R.id.ic_pay)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Fragment.ic_pay: ImageView
    get() = requireView().findViewById(R.id.ic_pay)

/**
 * Dialog getters search the dialog's window, so they find nothing until the dialog's content view
 * has been set.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Dialog.ic_pay: ImageView
    get() = findViewById(R.id.ic_pay)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val View.ic_pay: ImageView
    get() = findViewById(R.id.ic_pay)
