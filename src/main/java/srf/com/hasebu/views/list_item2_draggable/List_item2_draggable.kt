/*
 * Adds container, typed as a FrameLayout, and drag_handle, typed as a plain View, to Activity,
 * Fragment, Dialog and View receivers. Each read resolves its id through findViewById. The
 * list_item_draggable package declares the same property names, so the import decides which one a
 * caller gets.
 */
package srf.com.hasebu.views.list_item2_draggable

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

/**
 * On a View receiver the search covers only that view and its descendants, for example one
 * inflated list item.
 */
public val <T: View>  T.container: FrameLayout
    inline get() = findViewById(R.id.container)

public val <T: Activity>  T.drag_handle: View
    inline get() = findViewById(R.id.drag_handle)

public val <T: Fragment>  T.drag_handle: View
     get() = requireView().findViewById(R.id.drag_handle)

public val <T: Dialog>  T.drag_handle: View
    inline get() = findViewById(R.id.drag_handle)

public val <T: View>  T.drag_handle: View
    inline get() = findViewById(R.id.drag_handle)
