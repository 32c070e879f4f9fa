/*
 * Adds container, typed as a FrameLayout, and drag_handle, typed as a View, as properties on
 * Activity, Fragment, Dialog and View receivers. Each read runs a fresh findViewById. The names
 * match those in list_item2_draggable, so only the imported package's versions apply in a given
 * file.
 */
package srf.com.hasebu.views.list_item_draggable

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import srf.com.hasebu.R

public val <T: Activity>  T.container: FrameLayout
    inline get() = findViewById(R.id.container)

public val <T: Fragment>  T.container: FrameLayout
     get() = requireView().findViewById(R.id.container)

public val <T: Dialog>  T.container: FrameLayout
    inline get() = findViewById(R.id.container)

public val <T: View>  T.container: FrameLayout
    inline get() = findViewById(R.id.container)

public val <T: Activity>  T.drag_handle: View
    inline get() = findViewById(R.id.drag_handle)

/**
 * requireView() throws while the fragment has no view, so this property is usable only between
 * view creation and destruction.
 */
public val <T: Fragment>  T.drag_handle: View
     get() = requireView().findViewById(R.id.drag_handle)

public val <T: Dialog>  T.drag_handle: View
    inline get() = findViewById(R.id.drag_handle)

public val <T: View>  T.drag_handle: View
    inline get() = findViewById(R.id.drag_handle)
