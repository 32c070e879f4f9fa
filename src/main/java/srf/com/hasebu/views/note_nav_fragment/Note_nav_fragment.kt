/*
 * Gives typed lookups for a note screen's drawer layout and its navigation view, each on Activity,
 * Fragment, Dialog and View, with every read calling findViewById afresh.
 */
package srf.com.hasebu.views.note_nav_fragment

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import srf.com.hasebu.R
import srf.com.hasebu.frontend.main.note_task.drawer.FragmentDrawerLayout

val Activity.note_drawer_layout: FragmentDrawerLayout get() = findViewById(R.id.note_drawer_layout)
/**
 * Like the other Fragment forms, this one goes through requireView and throws if the fragment's
 * view is not created yet or is already destroyed.
 */
val Fragment.note_drawer_layout: FragmentDrawerLayout get() = requireView().findViewById(R.id.note_drawer_layout)
val Dialog.note_drawer_layout: FragmentDrawerLayout get() = findViewById(R.id.note_drawer_layout)
val View.note_drawer_layout: FragmentDrawerLayout get() = findViewById(R.id.note_drawer_layout)

val Activity.note_nav_view: NavigationView get() = findViewById(R.id.note_nav_view)
val Fragment.note_nav_view: NavigationView get() = requireView().findViewById(R.id.note_nav_view)
val Dialog.note_nav_view: NavigationView get() = findViewById(R.id.note_nav_view)
val View.note_nav_view: NavigationView get() = findViewById(R.id.note_nav_view)
