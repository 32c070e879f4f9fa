/*
 * Gives Activity, Fragment, Dialog and View the same typed shortcuts for looking up views by id:
 * one ScrollView, then a ConstraintLayout, Spinner and FrameLayout trio for each of done, time and
 * score. No getter caches anything, so each read runs a fresh findViewById.
 */
package srf.com.hasebu.views.chart_fragment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.Spinner

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

/**
 * The declared non-null type means that if the id is missing, the getter throws instead of
 * returning null. A view of another class under that id also makes it throw.
 */
val Activity.root:ScrollView get() = findViewById(R.id.root)
/**
 * requireView() throws IllegalStateException if the fragment has no view, that is, before
 * onCreateView returns or after onDestroyView. Read these only while the view exists.
 */
val Fragment.root:ScrollView get() = requireView().findViewById(R.id.root)
val Dialog.root:ScrollView get() = findViewById(R.id.root)
/**
 * View.findViewById searches this view and its descendants, so the receiver must contain the id or
 * be the view itself.
 */
val View.root:ScrollView get() = findViewById(R.id.root)

/**
 * The done, time and score groups repeat one pattern across all four receivers. A new id needs
 * four matching getters to keep them in step.
 */
val Activity.root_done:ConstraintLayout get() = findViewById(R.id.root_done)
val Fragment.root_done:ConstraintLayout get() = requireView().findViewById(R.id.root_done)
val Dialog.root_done:ConstraintLayout get() = findViewById(R.id.root_done)
val View.root_done:ConstraintLayout get() = findViewById(R.id.root_done)

val Activity.done_type:Spinner get() = findViewById(R.id.done_type)
val Fragment.done_type:Spinner get() = requireView().findViewById(R.id.done_type)
val Dialog.done_type:Spinner get() = findViewById(R.id.done_type)
val View.done_type:Spinner get() = findViewById(R.id.done_type)

val Activity.done_frame:FrameLayout get() = findViewById(R.id.done_frame)
val Fragment.done_frame:FrameLayout get() = requireView().findViewById(R.id.done_frame)
val Dialog.done_frame:FrameLayout get() = findViewById(R.id.done_frame)
val View.done_frame:FrameLayout get() = findViewById(R.id.done_frame)

/**
 * Same four-receiver pattern as the done group, for the time ids.
 */
val Activity.root_time:ConstraintLayout get() = findViewById(R.id.root_time)
val Fragment.root_time:ConstraintLayout get() = requireView().findViewById(R.id.root_time)
val Dialog.root_time:ConstraintLayout get() = findViewById(R.id.root_time)
val View.root_time:ConstraintLayout get() = findViewById(R.id.root_time)

val Activity.time_type:Spinner get() = findViewById(R.id.time_type)
val Fragment.time_type:Spinner get() = requireView().findViewById(R.id.time_type)
val Dialog.time_type:Spinner get() = findViewById(R.id.time_type)
val View.time_type:Spinner get() = findViewById(R.id.time_type)

val Activity.time_frame:FrameLayout get() = findViewById(R.id.time_frame)
val Fragment.time_frame:FrameLayout get() = requireView().findViewById(R.id.time_frame)
val Dialog.time_frame:FrameLayout get() = findViewById(R.id.time_frame)
val View.time_frame:FrameLayout get() = findViewById(R.id.time_frame)

/**
 * Same pattern again for the score ids, ending the file.
 */
val Activity.root_score:ConstraintLayout get() = findViewById(R.id.root_score)
val Fragment.root_score:ConstraintLayout get() = requireView().findViewById(R.id.root_score)
val Dialog.root_score:ConstraintLayout get() = findViewById(R.id.root_score)
val View.root_score:ConstraintLayout get() = findViewById(R.id.root_score)

val Activity.score_type:Spinner get() = findViewById(R.id.score_type)
val Fragment.score_type:Spinner get() = requireView().findViewById(R.id.score_type)
val Dialog.score_type:Spinner get() = findViewById(R.id.score_type)
val View.score_type:Spinner get() = findViewById(R.id.score_type)

val Activity.score_frame:FrameLayout get() = findViewById(R.id.score_frame)
val Fragment.score_frame:FrameLayout get() = requireView().findViewById(R.id.score_frame)
val Dialog.score_frame:FrameLayout get() = findViewById(R.id.score_frame)
val View.score_frame:FrameLayout get() = findViewById(R.id.score_frame)
