/*
 * Gives Activity, Fragment, Dialog and View receivers a list property that finds the R.id.list
 * RecyclerView with findViewById on every access, caching nothing.
 */
package srf.com.hasebu.views.category_arrange_dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Activity.list: RecyclerView
    get() = findViewById(R.id.list)

/**
 * The Fragment variant calls requireView() first, so it throws while the fragment has no view.
 */
@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Fragment.list: RecyclerView
    get() = requireView().findViewById(R.id.list)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val Dialog.list: RecyclerView
    get() = findViewById(R.id.list)

@Suppress("INLINE_FROM_HIGHER_PLATFORM")
inline val View.list: RecyclerView
    get() = findViewById(R.id.list)
