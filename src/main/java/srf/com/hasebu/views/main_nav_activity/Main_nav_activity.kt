/*
 * Exposes drawer_layout as a DrawerLayout and nav_view as a NavigationView on Activity, Fragment,
 * Dialog and View receivers. Each getter repeats its findViewById lookup on every access, so code
 * that reads one often pays for a tree search each time.
 */
package srf.com.hasebu.views.main_nav_activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import srf.com.hasebu.R

public val <T: Activity>  T.drawer_layout: DrawerLayout
    inline get() = findViewById(R.id.drawer_layout)

/**
 * Unlike the Activity, Dialog and View getters, this one is not inline, and it calls
 * requireView(), which throws if the fragment currently has no view.
 */
public val <T: Fragment>  T.drawer_layout: DrawerLayout
     get() = requireView().findViewById(R.id.drawer_layout)

public val <T: Dialog>  T.drawer_layout: DrawerLayout
    inline get() = findViewById(R.id.drawer_layout)

public val <T: View>  T.drawer_layout: DrawerLayout
    inline get() = findViewById(R.id.drawer_layout)

public val <T: Activity>  T.nav_view: NavigationView
    inline get() = findViewById(R.id.nav_view)

public val <T: Fragment>  T.nav_view: NavigationView
     get() = requireView().findViewById(R.id.nav_view)

public val <T: Dialog>  T.nav_view: NavigationView
    inline get() = findViewById(R.id.nav_view)

public val <T: View>  T.nav_view: NavigationView
    inline get() = findViewById(R.id.nav_view)
