/*
 * Gives Activity, Fragment, Dialog and View receivers typed shortcuts to the widgets of one
 * layout, including ConstraintLayout and LinearLayout containers, a TextView, an ImageView and a
 * ShimmerFrameLayout. Each property runs findViewById on every read and caches nothing, so reads
 * inside a loop repeat the search. The four variants of a name all resolve the same id and differ
 * only in where the search starts.
 */
package srf.com.hasebu.views.developer_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout
import srf.com.hasebu.R

/**
 * The declared type serves as the cast, so an id bound to another widget class throws
 * ClassCastException when read.
 */
val Activity.root: ConstraintLayout
    get() = findViewById(R.id.root)

/**
 * requireView() throws IllegalStateException before onCreateView returns a view or after the view
 * is destroyed, so read this only while the view exists.
 */
val Fragment.root: ConstraintLayout
    get() = requireView().findViewById(R.id.root)

/**
 * Dialog lookup finds nothing until the dialog has been created, for example by show() or
 * create().
 */
val Dialog.root: ConstraintLayout
    get() = findViewById(R.id.root)

/**
 * The View variant searches that view and its descendants, so it also works on a freshly inflated
 * layout that is not yet on screen.
 */
val View.root: ConstraintLayout
    get() = findViewById(R.id.root)

val Activity.content_root: LinearLayout
    get() = findViewById(R.id.content_root)

val Fragment.content_root: LinearLayout
    get() = requireView().findViewById(R.id.content_root)

val Dialog.content_root: LinearLayout
    get() = findViewById(R.id.content_root)

val View.content_root: LinearLayout
    get() = findViewById(R.id.content_root)

val Activity.pay_state: TextView
    get() = findViewById(R.id.pay_state)

val Fragment.pay_state: TextView
    get() = requireView().findViewById(R.id.pay_state)

val Dialog.pay_state: TextView
    get() = findViewById(R.id.pay_state)

val View.pay_state: TextView
    get() = findViewById(R.id.pay_state)

val Activity.email: LinearLayout
    get() = findViewById(R.id.email)

val Fragment.email: LinearLayout
    get() = requireView().findViewById(R.id.email)

val Dialog.email: LinearLayout
    get() = findViewById(R.id.email)

val View.email: LinearLayout
    get() = findViewById(R.id.email)

val Activity.tell: LinearLayout
    get() = findViewById(R.id.tell)

val Fragment.tell: LinearLayout
    get() = requireView().findViewById(R.id.tell)

val Dialog.tell: LinearLayout
    get() = findViewById(R.id.tell)

val View.tell: LinearLayout
    get() = findViewById(R.id.tell)

val Activity.instagram: LinearLayout
    get() = findViewById(R.id.instagram)

val Fragment.instagram: LinearLayout
    get() = requireView().findViewById(R.id.instagram)

val Dialog.instagram: LinearLayout
    get() = findViewById(R.id.instagram)

val View.instagram: LinearLayout
    get() = findViewById(R.id.instagram)

val Activity.telegram: LinearLayout
    get() = findViewById(R.id.telegram)

val Fragment.telegram: LinearLayout
    get() = requireView().findViewById(R.id.telegram)

val Dialog.telegram: LinearLayout
    get() = findViewById(R.id.telegram)

val View.telegram: LinearLayout
    get() = findViewById(R.id.telegram)

val Activity.root_shimmer_header: LinearLayout
    get() = findViewById(R.id.root_shimmer_header)

val Fragment.root_shimmer_header: LinearLayout
    get() = requireView().findViewById(R.id.root_shimmer_header)

val Dialog.root_shimmer_header: LinearLayout
    get() = findViewById(R.id.root_shimmer_header)

val View.root_shimmer_header: LinearLayout
    get() = findViewById(R.id.root_shimmer_header)

/**
 * The ShimmerFrameLayout type lets callers use the Shimmer library's animation methods without
 * casting.
 */
val Activity.shimmer_header: ShimmerFrameLayout
    get() = findViewById(R.id.shimmer_header)

val Fragment.shimmer_header: ShimmerFrameLayout
    get() = requireView().findViewById(R.id.shimmer_header)

val Dialog.shimmer_header: ShimmerFrameLayout
    get() = findViewById(R.id.shimmer_header)

val View.shimmer_header: ShimmerFrameLayout
    get() = findViewById(R.id.shimmer_header)

val Activity.ic_pay: ImageView
    get() = findViewById(R.id.ic_pay)

val Fragment.ic_pay: ImageView
    get() = requireView().findViewById(R.id.ic_pay)

val Dialog.ic_pay: ImageView
    get() = findViewById(R.id.ic_pay)

/**
 * As with every getter here, a missing id fails at the non-null return type rather than handing
 * back null.
 */
val View.ic_pay: ImageView
    get() = findViewById(R.id.ic_pay)
