/*
 * Exposes the views of a grid task row as extension properties on Activity, Fragment, Dialog and
 * View, and each getter resolves its R.id through findViewById on every read rather than keeping a
 * cached reference. The Fragment variants go through requireView(), so they can only be read while
 * the fragment has a view, and they throw IllegalStateException before the view is created or
 * after it is destroyed. The View variants search the receiver and its descendants.
 */
package srf.com.hasebu.views.row_grid_task

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R
import srf.com.hasebu.frontend.custom.PercentView

/**
 * On a View receiver the search checks the view itself first, so reading root on a view whose own
 * id is R.id.root returns that same view.
 */
val Activity.root: ConstraintLayout
    get() = findViewById(R.id.root)
val Fragment.root: ConstraintLayout
    get() = requireView().findViewById(R.id.root)
val Dialog.root: ConstraintLayout
    get() = findViewById(R.id.root)
val View.root: ConstraintLayout
    get() = findViewById(R.id.root)

/**
 * The declared type comes from a generic cast of the looked-up view, so if the layout gives this
 * id to a view of another class, a ClassCastException is thrown where the property is read, not
 * when the layout is inflated.
 */
val Activity.dragHandler: ImageView
    get() = findViewById(R.id.dragHandler)
val Fragment.dragHandler: ImageView
    get() = requireView().findViewById(R.id.dragHandler)
val Dialog.dragHandler: ImageView
    get() = findViewById(R.id.dragHandler)
val View.dragHandler: ImageView
    get() = findViewById(R.id.dragHandler)

val Activity.title: TextView
    get() = findViewById(R.id.title)
val Fragment.title: TextView
    get() = requireView().findViewById(R.id.title)
val Dialog.title: TextView
    get() = findViewById(R.id.title)
val View.title: TextView
    get() = findViewById(R.id.title)

val Activity.pin: ImageView
    get() = findViewById(R.id.pin)
val Fragment.pin: ImageView
    get() = requireView().findViewById(R.id.pin)
val Dialog.pin: ImageView
    get() = findViewById(R.id.pin)
val View.pin: ImageView
    get() = findViewById(R.id.pin)

val Activity.percent: PercentView
    get() = findViewById(R.id.percent)
val Fragment.percent: PercentView
    get() = requireView().findViewById(R.id.percent)
val Dialog.percent: PercentView
    get() = findViewById(R.id.percent)
val View.percent: PercentView
    get() = findViewById(R.id.percent)

val Activity.items: RecyclerView
    get() = findViewById(R.id.items)
val Fragment.items: RecyclerView
    get() = requireView().findViewById(R.id.items)
val Dialog.items: RecyclerView
    get() = findViewById(R.id.items)
val View.items: RecyclerView
    get() = findViewById(R.id.items)

val Activity.tags: RecyclerView
    get() = findViewById(R.id.tags)
val Fragment.tags: RecyclerView
    get() = requireView().findViewById(R.id.tags)
val Dialog.tags: RecyclerView
    get() = findViewById(R.id.tags)
val View.tags: RecyclerView
    get() = findViewById(R.id.tags)

val Activity.color: AppCompatImageView
    get() = findViewById(R.id.color)
val Fragment.color: AppCompatImageView
    get() = requireView().findViewById(R.id.color)
val Dialog.color: AppCompatImageView
    get() = findViewById(R.id.color)
val View.color: AppCompatImageView
    get() = findViewById(R.id.color)
