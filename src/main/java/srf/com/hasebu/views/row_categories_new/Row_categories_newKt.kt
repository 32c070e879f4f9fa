/*
 * Typed shortcuts to a category row's root, icon and title views for Activity, Fragment, Dialog
 * and View receivers. Each getter repeats findViewById on every access and caches nothing.
 */
@file:JvmName("Row_categories_newKt")

package srf.com.hasebu.views.row_categories_new

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root: LinearLayout get() = findViewById(R.id.root)
/**
 * requireView throws IllegalStateException whenever the fragment has no view, such as before
 * onCreateView returns or after onDestroyView.
 */
val Fragment.root: LinearLayout get() = requireView().findViewById(R.id.root)
val Dialog.root: LinearLayout get() = findViewById(R.id.root)
/**
 * On a View receiver the search covers only that view itself and its descendants.
 */
val View.root: LinearLayout get() = findViewById(R.id.root)

val Activity.cat_icon: AppCompatImageView get() = findViewById(R.id.cat_icon)
val Fragment.cat_icon: AppCompatImageView get() = requireView().findViewById(R.id.cat_icon)
val Dialog.cat_icon: AppCompatImageView get() = findViewById(R.id.cat_icon)
val View.cat_icon: AppCompatImageView get() = findViewById(R.id.cat_icon)

val Activity.cat_title: TextView get() = findViewById(R.id.cat_title)
val Fragment.cat_title: TextView get() = requireView().findViewById(R.id.cat_title)
val Dialog.cat_title: TextView get() = findViewById(R.id.cat_title)
val View.cat_title: TextView get() = findViewById(R.id.cat_title)
