/*
 * Exposes the root_parent view, typed as a CoordinatorLayout, on Activity, Fragment, Dialog and
 * View receivers, and every read runs findViewById again.
 */
package srf.com.hasebu.views.home_sheet_parent

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

public val <T: Activity>  T.root_parent: CoordinatorLayout
    inline get() = findViewById(R.id.root_parent)

/**
 * Goes through requireView(), so a read before the fragment's view exists or after it is destroyed
 * throws.
 */
public val <T: Fragment>  T.root_parent: CoordinatorLayout
     get() = requireView().findViewById(R.id.root_parent)

public val <T: Dialog>  T.root_parent: CoordinatorLayout
    inline get() = findViewById(R.id.root_parent)

public val <T: View>  T.root_parent: CoordinatorLayout
    inline get() = findViewById(R.id.root_parent)
