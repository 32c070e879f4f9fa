/*
 * Extension properties let Activities, Fragments, Dialogs and Views reach the drawer layout and
 * navigation view by id. Each read runs a fresh findViewById lookup and caches nothing. The
 * Fragment versions search from the fragment's root view.
 */
package srf.com.hasebu.views.activity_drawer

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import srf.com.hasebu.R

val Activity.drawer_layout: DrawerLayout
    get() {
        return findViewById<DrawerLayout>(R.id.drawer_layout)
    }

val Fragment.drawer_layout: DrawerLayout
    get() {
        // requireView throws IllegalStateException when the fragment's view is not yet created or
        // already destroyed, so read this only between onCreateView and onDestroyView.
        return requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
    }

val Dialog.drawer_layout: DrawerLayout
    get() {
        return findViewById<DrawerLayout>(R.id.drawer_layout)
    }

val View.drawer_layout: DrawerLayout
    get() {
        return findViewById<DrawerLayout>(R.id.drawer_layout)
    }


val Activity.nav_view: NavigationView
    get() {
        return findViewById<NavigationView>(R.id.nav_view)
    }

val Fragment.nav_view: NavigationView
    get() {
        return requireView().findViewById<NavigationView>(R.id.nav_view)
    }

val Dialog.nav_view: NavigationView
    get() {
        return findViewById<NavigationView>(R.id.nav_view)
    }

val View.nav_view: NavigationView
    get() {
        return findViewById<NavigationView>(R.id.nav_view)
    }
