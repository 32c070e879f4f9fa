/*
 * Gives Activity, Fragment, Dialog and View receivers a list property that returns the
 * RecyclerView with id list; each read runs findViewById again and nothing is cached.
 */
package srf.com.hasebu.views.icon_catalog_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R

public val <T: Activity>  T.list: RecyclerView
    inline get() = findViewById(R.id.list)

public val <T: Fragment>  T.list: RecyclerView
     get() = requireView().findViewById(R.id.list)

public val <T: Dialog>  T.list: RecyclerView
    inline get() = findViewById(R.id.list)

public val <T: View>  T.list: RecyclerView
    inline get() = findViewById(R.id.list)
