/*
 * Exposes the root, avatar and name views of a layout as extension properties on Activity,
 * Fragment, Dialog and View. Each read runs a fresh findViewById lookup with nothing cached, so
 * hold the result in a local variable when reading it repeatedly.
 */
package srf.com.hasebu.views.setting_avatar

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root: ConstraintLayout get() = findViewById(R.id.root)
/**
 * requireView throws IllegalStateException when the fragment has no view, so read this only
 * between onCreateView returning a view and onDestroyView.
 */
val Fragment.root: ConstraintLayout get() = requireView().findViewById(R.id.root)
val Dialog.root: ConstraintLayout get() = findViewById(R.id.root)
val View.root: ConstraintLayout get() = findViewById(R.id.root)

val Activity.avatar: AppCompatImageView get() = findViewById(R.id.avatar)
val Fragment.avatar: AppCompatImageView get() = requireView().findViewById(R.id.avatar)
val Dialog.avatar: AppCompatImageView get() = findViewById(R.id.avatar)
val View.avatar: AppCompatImageView get() = findViewById(R.id.avatar)

val Activity.name: TextView get() = findViewById(R.id.name)
val Fragment.name: TextView get() = requireView().findViewById(R.id.name)
val Dialog.name: TextView get() = findViewById(R.id.name)
val View.name: TextView get() = findViewById(R.id.name)
