/*
 * Resets a drawable's state to an empty set, clearing pressed or similar states; null is ignored.
 */
package srf.com.hasebu.utils.widget.recyclerview.advance

import android.graphics.drawable.Drawable

object DrawableUtils {
    private val EMPTY_STATE = intArrayOf()

    fun clearState(drawable: Drawable?) {
        drawable?.state = EMPTY_STATE
    }
}
