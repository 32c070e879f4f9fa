/*
 * Typed shortcuts for views in one layout: each id gets the same four getters, on Activity,
 * Fragment, Dialog and View, so code holding any of these reaches the view by name. Each read
 * repeats the findViewById search and casts the result to the declared type.
 */
package srf.com.hasebu.views.record_fragment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R

/**
 * Typed as RecyclerView, so an adapter or layout manager can be set without a cast; nothing is
 * cached, so each read walks the view tree again.
 */
inline val Activity.list: RecyclerView get() = findViewById(R.id.list)
/**
 * Works only while the fragment has a view; otherwise requireView() throws IllegalStateException.
 */
inline val Fragment.list: RecyclerView get() = requireView().findViewById(R.id.list)
inline val Dialog.list: RecyclerView get() = findViewById(R.id.list)
/**
 * View.findViewById checks the receiver first and then its descendants, so calling this on the
 * list view itself returns that same view.
 */
inline val View.list: RecyclerView get() = findViewById(R.id.list)

/**
 * The view under footer must be a LinearLayoutCompat or a subclass; LinearLayoutCompat does not
 * extend LinearLayout, so changing the XML tag to LinearLayout makes this read throw
 * ClassCastException.
 */
inline val Activity.footer: LinearLayoutCompat get() = findViewById(R.id.footer)
inline val Fragment.footer: LinearLayoutCompat get() = requireView().findViewById(R.id.footer)
inline val Dialog.footer: LinearLayoutCompat get() = findViewById(R.id.footer)
inline val View.footer: LinearLayoutCompat get() = findViewById(R.id.footer)

inline val Activity.textView2: TextView get() = findViewById(R.id.textView2)
inline val Fragment.textView2: TextView get() = requireView().findViewById(R.id.textView2)
inline val Dialog.textView2: TextView get() = findViewById(R.id.textView2)
inline val View.textView2: TextView get() = findViewById(R.id.textView2)

/**
 * The TextView getters from here through avg_time differ only in id; each casts, so a different
 * view class under the id fails on first access rather than at inflation.
 */
inline val Activity.done_percent: TextView get() = findViewById(R.id.done_percent)
inline val Fragment.done_percent: TextView get() = requireView().findViewById(R.id.done_percent)
inline val Dialog.done_percent: TextView get() = findViewById(R.id.done_percent)
inline val View.done_percent: TextView get() = findViewById(R.id.done_percent)

inline val Activity.sum_score: TextView get() = findViewById(R.id.sum_score)
inline val Fragment.sum_score: TextView get() = requireView().findViewById(R.id.sum_score)
inline val Dialog.sum_score: TextView get() = findViewById(R.id.sum_score)
inline val View.sum_score: TextView get() = findViewById(R.id.sum_score)

inline val Activity.avg_score: TextView get() = findViewById(R.id.avg_score)
inline val Fragment.avg_score: TextView get() = requireView().findViewById(R.id.avg_score)
inline val Dialog.avg_score: TextView get() = findViewById(R.id.avg_score)
inline val View.avg_score: TextView get() = findViewById(R.id.avg_score)

inline val Activity.sum_time: TextView get() = findViewById(R.id.sum_time)
inline val Fragment.sum_time: TextView get() = requireView().findViewById(R.id.sum_time)
inline val Dialog.sum_time: TextView get() = findViewById(R.id.sum_time)
inline val View.sum_time: TextView get() = findViewById(R.id.sum_time)

inline val Activity.avg_time: TextView get() = findViewById(R.id.avg_time)
inline val Fragment.avg_time: TextView get() = requireView().findViewById(R.id.avg_time)
inline val Dialog.avg_time: TextView get() = findViewById(R.id.avg_time)
inline val View.avg_time: TextView get() = findViewById(R.id.avg_time)

/**
 * Declared as LinearLayout, unlike footer, so the two containers cannot swap view classes without
 * changing the declared types.
 */
inline val Activity.root_select_all: LinearLayout get() = findViewById(R.id.root_select_all)
inline val Fragment.root_select_all: LinearLayout get() = requireView().findViewById(R.id.root_select_all)
inline val Dialog.root_select_all: LinearLayout get() = findViewById(R.id.root_select_all)
inline val View.root_select_all: LinearLayout get() = findViewById(R.id.root_select_all)


inline val Activity.back_selection: AppCompatImageView get() = findViewById(R.id.back_selection)
inline val Fragment.back_selection: AppCompatImageView get() = requireView().findViewById(R.id.back_selection)
inline val Dialog.back_selection: AppCompatImageView get() = findViewById(R.id.back_selection)
inline val View.back_selection: AppCompatImageView get() = findViewById(R.id.back_selection)


/**
 * Like back_selection, this needs an AppCompatImageView or subclass under the id; an ImageView
 * that is not an AppCompatImageView fails the cast.
 */
inline val Activity.select_all: AppCompatImageView get() = findViewById(R.id.select_all)
inline val Fragment.select_all: AppCompatImageView get() = requireView().findViewById(R.id.select_all)
inline val Dialog.select_all: AppCompatImageView get() = findViewById(R.id.select_all)
inline val View.select_all: AppCompatImageView get() = findViewById(R.id.select_all)
