/*
 * Gives typed access to the widgets of one layout from four kinds of owner: an Activity, a
 * Fragment, a Dialog or a View. Each id has four extension properties, one per receiver type, and
 * each getter runs findViewById again on every read. Nothing is cached, so a read always reflects
 * the current view tree. The Fragment versions go through requireView(), and the View versions
 * search only that view and its descendants.
 */
package srf.com.hasebu.views.payment_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import srf.com.hasebu.R

/**
 * An Activity lookup searches the content installed by setContentView, so reads made before that
 * call find no tree holding this id.
 */
val Activity.root: ConstraintLayout get() = findViewById(R.id.root)
/**
 * requireView() throws IllegalStateException whenever the fragment has no view, for example before
 * onCreateView returns or after onDestroyView. A callback that outlives the view therefore fails
 * here instead of getting an old widget.
 */
val Fragment.root: ConstraintLayout get() = requireView().findViewById(R.id.root)
/**
 * A Dialog lookup searches the dialog's own window, so the dialog's content must already be set
 * for the id to be found.
 */
val Dialog.root: ConstraintLayout get() = findViewById(R.id.root)
/**
 * The View receiver searches only this view and its children. Called on an inflated item or
 * sub-layout, it finds the copy inside that subtree, not a view elsewhere on screen.
 */
val View.root: ConstraintLayout get() = findViewById(R.id.root)

/**
 * The declared type is not checked against the layout. If the id is missing, or belongs to a view
 * of another class, the read fails at runtime instead of yielding null.
 */
val Activity.shimmer_content: ShimmerFrameLayout get() = findViewById(R.id.shimmer_content)
val Fragment.shimmer_content: ShimmerFrameLayout get() = requireView().findViewById(R.id.shimmer_content)
val Dialog.shimmer_content: ShimmerFrameLayout get() = findViewById(R.id.shimmer_content)
val View.shimmer_content: ShimmerFrameLayout get() = findViewById(R.id.shimmer_content)

val Activity.content_root: LinearLayout get() = findViewById(R.id.content_root)
val Fragment.content_root: LinearLayout get() = requireView().findViewById(R.id.content_root)
val Dialog.content_root: LinearLayout get() = findViewById(R.id.content_root)
val View.content_root: LinearLayout get() = findViewById(R.id.content_root)

val Activity.pay_state: TextView get() = findViewById(R.id.pay_state)
val Fragment.pay_state: TextView get() = requireView().findViewById(R.id.pay_state)
val Dialog.pay_state: TextView get() = findViewById(R.id.pay_state)
val View.pay_state: TextView get() = findViewById(R.id.pay_state)

val Activity.root_one_year: LinearLayout get() = findViewById(R.id.root_one_year)
val Fragment.root_one_year: LinearLayout get() = requireView().findViewById(R.id.root_one_year)
val Dialog.root_one_year: LinearLayout get() = findViewById(R.id.root_one_year)
val View.root_one_year: LinearLayout get() = findViewById(R.id.root_one_year)

val Activity.buy_state_1: TextView get() = findViewById(R.id.buy_state_1)
val Fragment.buy_state_1: TextView get() = requireView().findViewById(R.id.buy_state_1)
val Dialog.buy_state_1: TextView get() = findViewById(R.id.buy_state_1)
val View.buy_state_1: TextView get() = findViewById(R.id.buy_state_1)

val Activity.root_collaboration: LinearLayout get() = findViewById(R.id.root_collaboration)
val Fragment.root_collaboration: LinearLayout get() = requireView().findViewById(R.id.root_collaboration)
val Dialog.root_collaboration: LinearLayout get() = findViewById(R.id.root_collaboration)
val View.root_collaboration: LinearLayout get() = findViewById(R.id.root_collaboration)

/**
 * Each getter repeats the tree search. Code that touches the same widget many times, such as in a
 * loop or on every bind, can read it once into a local.
 */
val Activity.pay_donate_10: TextView get() = findViewById(R.id.pay_donate_10)
val Fragment.pay_donate_10: TextView get() = requireView().findViewById(R.id.pay_donate_10)
val Dialog.pay_donate_10: TextView get() = findViewById(R.id.pay_donate_10)
val View.pay_donate_10: TextView get() = findViewById(R.id.pay_donate_10)

val Activity.pay_donate_20: TextView get() = findViewById(R.id.pay_donate_20)
val Fragment.pay_donate_20: TextView get() = requireView().findViewById(R.id.pay_donate_20)
val Dialog.pay_donate_20: TextView get() = findViewById(R.id.pay_donate_20)
val View.pay_donate_20: TextView get() = findViewById(R.id.pay_donate_20)

val Activity.pay_donate_30: TextView get() = findViewById(R.id.pay_donate_30)
val Fragment.pay_donate_30: TextView get() = requireView().findViewById(R.id.pay_donate_30)
val Dialog.pay_donate_30: TextView get() = findViewById(R.id.pay_donate_30)
val View.pay_donate_30: TextView get() = findViewById(R.id.pay_donate_30)

val Activity.pay_donate_50: TextView get() = findViewById(R.id.pay_donate_50)
val Fragment.pay_donate_50: TextView get() = requireView().findViewById(R.id.pay_donate_50)
val Dialog.pay_donate_50: TextView get() = findViewById(R.id.pay_donate_50)
val View.pay_donate_50: TextView get() = findViewById(R.id.pay_donate_50)

val Activity.pay_donate_100: TextView get() = findViewById(R.id.pay_donate_100)
val Fragment.pay_donate_100: TextView get() = requireView().findViewById(R.id.pay_donate_100)
val Dialog.pay_donate_100: TextView get() = findViewById(R.id.pay_donate_100)
val View.pay_donate_100: TextView get() = findViewById(R.id.pay_donate_100)

val Activity.root_payments_list: LinearLayout get() = findViewById(R.id.root_payments_list)
val Fragment.root_payments_list: LinearLayout get() = requireView().findViewById(R.id.root_payments_list)
val Dialog.root_payments_list: LinearLayout get() = findViewById(R.id.root_payments_list)
val View.root_payments_list: LinearLayout get() = findViewById(R.id.root_payments_list)

val Activity.pay_list: RecyclerView get() = findViewById(R.id.pay_list)
/**
 * Because the lookup is fresh, reading this after the fragment's view is recreated returns the new
 * RecyclerView. Anything set on the old instance, such as its adapter, has to be applied again.
 */
val Fragment.pay_list: RecyclerView get() = requireView().findViewById(R.id.pay_list)
val Dialog.pay_list: RecyclerView get() = findViewById(R.id.pay_list)
val View.pay_list: RecyclerView get() = findViewById(R.id.pay_list)

val Activity.shimmer_header: ShimmerFrameLayout get() = findViewById(R.id.shimmer_header)
val Fragment.shimmer_header: ShimmerFrameLayout get() = requireView().findViewById(R.id.shimmer_header)
val Dialog.shimmer_header: ShimmerFrameLayout get() = findViewById(R.id.shimmer_header)
val View.shimmer_header: ShimmerFrameLayout get() = findViewById(R.id.shimmer_header)

val Activity.ic_pay: ImageView get() = findViewById(R.id.ic_pay)
val Fragment.ic_pay: ImageView get() = requireView().findViewById(R.id.ic_pay)
val Dialog.ic_pay: ImageView get() = findViewById(R.id.ic_pay)
val View.ic_pay: ImageView get() = findViewById(R.id.ic_pay)

/**
 * Kotlin picks among the four overloads by the static type of the receiver. Inside an Activity or
 * a View subclass, an unqualified name resolves against the implicit this.
 */
val Activity.refresh: ImageView get() = findViewById(R.id.refresh)
val Fragment.refresh: ImageView get() = requireView().findViewById(R.id.refresh)
val Dialog.refresh: ImageView get() = findViewById(R.id.refresh)
val View.refresh: ImageView get() = findViewById(R.id.refresh)
