/*
 * Tests whether a point lies inside a view's bounds shifted by its translation, with the
 * translation rounded to whole pixels. Points on the edges count as inside.
 */
package srf.com.hasebu.utils.widget.recyclerview.advance

import android.view.View

object ViewUtils {

    /**
     * 点(x, y)是否在View(含平移)的范围内
     */
    fun hitTest(v: View, x: Int, y: Int): Boolean {
        val tx = (v.translationX + 0.5f).toInt()
        val ty = (v.translationY + 0.5f).toInt()
        val left = v.left + tx
        val right = v.right + tx
        val top = v.top + ty
        val bottom = v.bottom + ty

        return x in left..right && y in top..bottom
    }
}
