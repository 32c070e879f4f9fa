/*
 * Gives Activity, Fragment, Dialog and View receivers typed getters for the root_parent and
 * include views, each running a fresh findViewById search on every read with no caching.
 */
@file:JvmName("Task_activityKt")

package srf.com.hasebu.views.task_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

val Activity.root_parent: CoordinatorLayout
    get() = findViewById(R.id.root_parent)
/**
 * requireView() throws IllegalStateException while the fragment has no view, so read this only
 * between onCreateView and onDestroyView.
 */
val Fragment.root_parent: CoordinatorLayout
    get() = requireView().findViewById(R.id.root_parent)
val Dialog.root_parent: CoordinatorLayout
    get() = findViewById(R.id.root_parent)
val View.root_parent: CoordinatorLayout
    get() = findViewById(R.id.root_parent)
val Activity.include: LinearLayoutCompat
    get() = findViewById(R.id.include)
val Fragment.include: LinearLayoutCompat
    get() = requireView().findViewById(R.id.include)
val Dialog.include: LinearLayoutCompat
    get() = findViewById(R.id.include)
val View.include: LinearLayoutCompat
    get() = findViewById(R.id.include)
