/*
 * Each view id of a grid note row layout gets one read-only extension property per receiver kind,
 * and each property finds its view by id at the moment it is read. The declared type sets the
 * target type of the generic findViewById, so the result is cast to that class, and a view of
 * another class under the same id fails at the read.
 */
package srf.com.hasebu.views.row_grid_note

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R

val Activity.mContainer : FrameLayout get()= findViewById(R.id.mContainer)
val Fragment.mContainer : FrameLayout get()= requireView().findViewById(R.id.mContainer)
val Dialog.mContainer : FrameLayout get()= findViewById(R.id.mContainer)
val View.mContainer : FrameLayout get()= findViewById(R.id.mContainer)
val Activity.root : ConstraintLayout get()= findViewById(R.id.root)
/**
 * Every Fragment getter here calls requireView(), which throws when no view exists, so these
 * getters work only between onCreateView and onDestroyView.
 */
val Fragment.root : ConstraintLayout get()= requireView().findViewById(R.id.root)
val Dialog.root : ConstraintLayout get()= findViewById(R.id.root)
val View.root : ConstraintLayout get()= findViewById(R.id.root)
val Activity.dragHandler : ImageView get()= findViewById(R.id.dragHandler)
val Fragment.dragHandler : ImageView get()= requireView().findViewById(R.id.dragHandler)
val Dialog.dragHandler : ImageView get()= findViewById(R.id.dragHandler)
val View.dragHandler : ImageView get()= findViewById(R.id.dragHandler)
val Activity.title : TextView get()= findViewById(R.id.title)
val Fragment.title : TextView get()= requireView().findViewById(R.id.title)
val Dialog.title : TextView get()= findViewById(R.id.title)
val View.title : TextView get()= findViewById(R.id.title)
val Activity.pin : ImageView get()= findViewById(R.id.pin)
val Fragment.pin : ImageView get()= requireView().findViewById(R.id.pin)
val Dialog.pin : ImageView get()= findViewById(R.id.pin)
val View.pin : ImageView get()= findViewById(R.id.pin)
/**
 * This file and the entry row file both declare a text property on the same four receivers, so a
 * file that imports both packages must qualify or alias one of them to avoid an ambiguous
 * reference.
 */
val Activity.text : TextView get()= findViewById(R.id.text)
val Fragment.text : TextView get()= requireView().findViewById(R.id.text)
val Dialog.text : TextView get()= findViewById(R.id.text)
val View.text : TextView get()= findViewById(R.id.text)
val Activity.tags : RecyclerView get()= findViewById(R.id.tags)
val Fragment.tags : RecyclerView get()= requireView().findViewById(R.id.tags)
val Dialog.tags : RecyclerView get()= findViewById(R.id.tags)
val View.tags : RecyclerView get()= findViewById(R.id.tags)
val Activity.color : AppCompatImageView get()= findViewById(R.id.color)
val Fragment.color : AppCompatImageView get()= requireView().findViewById(R.id.color)
val Dialog.color : AppCompatImageView get()= findViewById(R.id.color)
val View.color : AppCompatImageView get()= findViewById(R.id.color)
