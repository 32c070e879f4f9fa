/*
 * Provides typed lookups for the exit dialog's five views on Activity, Fragment, Dialog and View
 * receivers. Each getter searches by id on every read and stores nothing, so code that wires
 * listeners once should keep the returned view. The Fragment forms go through requireView() and
 * throw when the fragment currently has no view.
 */
package srf.com.hasebu.views.dialog_exit

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import srf.com.hasebu.R

val Activity.close: ImageView
    get() = findViewById<ImageView>(R.id.close)
val Fragment.close: ImageView
    get() = requireView().findViewById<ImageView>(R.id.close)
val Dialog.close: ImageView
    get() = findViewById<ImageView>(R.id.close)
val View.close: ImageView
    get() = findViewById<ImageView>(R.id.close)

/**
 * Unlike its neighbours, power is typed as AppCompatImageView, so the view with this id must be
 * that class or a subclass, and a plain ImageView fails the cast.
 */
val Activity.power: AppCompatImageView
    get() = findViewById<AppCompatImageView>(R.id.power)
val Fragment.power: AppCompatImageView
    get() = requireView().findViewById<AppCompatImageView>(R.id.power)
val Dialog.power: AppCompatImageView
    get() = findViewById<AppCompatImageView>(R.id.power)
val View.power: AppCompatImageView
    get() = findViewById<AppCompatImageView>(R.id.power)

val Activity.like: ImageView
    get() = findViewById<ImageView>(R.id.like)
val Fragment.like: ImageView
    get() = requireView().findViewById<ImageView>(R.id.like)
val Dialog.like: ImageView
    get() = findViewById<ImageView>(R.id.like)
val View.like: ImageView
    get() = findViewById<ImageView>(R.id.like)

val Activity.share: ImageView
    get() = findViewById<ImageView>(R.id.share)
val Fragment.share: ImageView
    get() = requireView().findViewById<ImageView>(R.id.share)
val Dialog.share: ImageView
    get() = findViewById<ImageView>(R.id.share)
val View.share: ImageView
    get() = findViewById<ImageView>(R.id.share)

val Activity.insta: ImageView
    get() = findViewById<ImageView>(R.id.insta)
val Fragment.insta: ImageView
    get() = requireView().findViewById<ImageView>(R.id.insta)
val Dialog.insta: ImageView
    get() = findViewById<ImageView>(R.id.insta)
val View.insta: ImageView
    get() = findViewById<ImageView>(R.id.insta)
