/*
 * Typed view lookups for one layout, each id exposed as an extension property on Activity,
 * Fragment, Dialog and View so any holder of the inflated layout reads the same name. Every getter
 * is inline and calls findViewById on each access, so nothing is cached: repeated reads repeat the
 * tree search. Each property's declared type must match the widget class in the layout, and
 * because every type is non-null, a missing id ends in an exception rather than a null for the
 * caller to check.
 */
package srf.com.hasebu.views.row_categories

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.circularreveal.CircularRevealFrameLayout
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import srf.com.hasebu.R

/**
 * Searches the activity's window, so it works only after setContentView has installed a layout
 * containing this id.
 */
inline val Activity.container: CircularRevealFrameLayout get() = findViewById<CircularRevealFrameLayout>(R.id.container)

/**
 * requireView throws IllegalStateException when the fragment has no view, so this is usable only
 * between onCreateView returning a view and onDestroyView.
 */
inline val Fragment.container: CircularRevealFrameLayout get() = requireView().findViewById<CircularRevealFrameLayout>(R.id.container)

/**
 * Resolves through the dialog's window, so the dialog's content must be set before the first read.
 */
inline val Dialog.container: CircularRevealFrameLayout get() = findViewById<CircularRevealFrameLayout>(R.id.container)

/**
 * Searches this view and its descendants only, so calling it on a single inflated row returns that
 * row's child, not a view with the same id elsewhere on screen.
 */
inline val View.container: CircularRevealFrameLayout get() = findViewById<CircularRevealFrameLayout>(R.id.container)


/**
 * A holder whose root id belongs to a widget other than LinearLayout fails with ClassCastException
 * on read, since the cast happens at each access.
 */
inline val Activity.root: LinearLayout get() = findViewById<LinearLayout>(R.id.root)

inline val Fragment.root: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.root)

inline val Dialog.root: LinearLayout get() = findViewById<LinearLayout>(R.id.root)

inline val View.root: LinearLayout get() = findViewById<LinearLayout>(R.id.root)


inline val Activity.header: LinearLayout get() = findViewById<LinearLayout>(R.id.header)

inline val Fragment.header: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.header)

inline val Dialog.header: LinearLayout get() = findViewById<LinearLayout>(R.id.header)

inline val View.header: LinearLayout get() = findViewById<LinearLayout>(R.id.header)


inline val Activity.cat_icon: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.cat_icon)

inline val Fragment.cat_icon: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.cat_icon)

inline val Dialog.cat_icon: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.cat_icon)

inline val View.cat_icon: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.cat_icon)


inline val Activity.cat_title: TextView get() = findViewById<TextView>(R.id.cat_title)

inline val Fragment.cat_title: TextView get() = requireView().findViewById<TextView>(R.id.cat_title)

inline val Dialog.cat_title: TextView get() = findViewById<TextView>(R.id.cat_title)

inline val View.cat_title: TextView get() = findViewById<TextView>(R.id.cat_title)


/**
 * edit_root and container are Material circular-reveal layouts, so their declared types must stay
 * in step with the tags used in the layout file.
 */
inline val Activity.edit_root: CircularRevealLinearLayout get() = findViewById<CircularRevealLinearLayout>(R.id.edit_root)

inline val Fragment.edit_root: CircularRevealLinearLayout get() = requireView().findViewById<CircularRevealLinearLayout>(R.id.edit_root)

inline val Dialog.edit_root: CircularRevealLinearLayout get() = findViewById<CircularRevealLinearLayout>(R.id.edit_root)

inline val View.edit_root: CircularRevealLinearLayout get() = findViewById<CircularRevealLinearLayout>(R.id.edit_root)


inline val Activity.cat_title_et: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.cat_title_et)

inline val Fragment.cat_title_et: AppCompatEditText get() = requireView().findViewById<AppCompatEditText>(R.id.cat_title_et)

inline val Dialog.cat_title_et: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.cat_title_et)

inline val View.cat_title_et: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.cat_title_et)


/**
 * ok and more are image views, not buttons, so clicks attach through the ordinary View click
 * listener.
 */
inline val Activity.ok: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ok)

inline val Fragment.ok: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.ok)

inline val Dialog.ok: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ok)

inline val View.ok: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ok)


inline val Activity.more: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.more)

inline val Fragment.more: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.more)

inline val Dialog.more: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.more)

inline val View.more: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.more)

/**
 * Each read returns the same RecyclerView instance while the layout is alive, so an adapter set
 * through one read is seen by the next.
 */
inline val Activity.cat_habit: RecyclerView get() = findViewById<RecyclerView>(R.id.cat_habit)

inline val Fragment.cat_habit: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.cat_habit)

inline val Dialog.cat_habit: RecyclerView get() = findViewById<RecyclerView>(R.id.cat_habit)

inline val View.cat_habit: RecyclerView get() = findViewById<RecyclerView>(R.id.cat_habit)


inline val Activity.footer: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.footer)

inline val Fragment.footer: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.footer)

inline val Dialog.footer: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.footer)

inline val View.footer: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.footer)

/**
 * add_habit is the one Button here; its Fragment form has the same requireView lifetime limit as
 * the others.
 */
inline val Activity.add_habit: Button get() = findViewById<Button>(R.id.add_habit)

inline val Fragment.add_habit: Button get() = requireView().findViewById<Button>(R.id.add_habit)

inline val Dialog.add_habit: Button get() = findViewById<Button>(R.id.add_habit)

/**
 * On an ancestor holding several inflated rows, the search returns the first match in depth-first
 * child order, which may not be the intended row's button.
 */
inline val View.add_habit: Button get() = findViewById<Button>(R.id.add_habit)
