/*
 * Converts between dp and pixels using display density, reads the default display's size, and
 * reports a view's position on screen, in its window, or as its visible rectangle.
 */
package srf.com.hasebu.utils.screen

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View

class Screen {

    companion object {
        fun convertDp2Pixel(context: Context, dps: Int): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 dp at density 1.5
            // gives 4.5 + 0.5, truncated to 5.
            return (dps * scale + 0.5f).toInt()
        }

        fun convertPixelsToDp(px: Float, context: Context): Float {
            val resources = context.resources;
            val metrics = resources.displayMetrics;
            // densityDpi / 160 is the density scale, so 480 px at 320 dpi gives 240 dp, unrounded.
            val dp = px / (metrics.densityDpi / 160f);
            return dp;

        }

        fun getScreenWidthInPixel(context: Activity): Int {
            val metrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }

        fun getScreenHeightInPixel(context: Activity): Int {
            val metrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.heightPixels
        }

        fun getScreenHeightInDp(context: Activity): Float {
            return convertPixelsToDp(getScreenHeightInPixel(context).toFloat(), context)
        }

        fun getLocation(source: View): IntArray {
            val locations = IntArray(2)
            // Index 0 receives x and index 1 receives y.
            source.getLocationOnScreen(locations)
            return locations

        }

        fun getLocationWindows(source: View): IntArray {
            val locations = IntArray(2)
            source.getLocationInWindow(locations)
            return locations

        }

        fun getLocationRec(source: View): ArrayList<Int> {
            val rec = Rect()
            source.getLocalVisibleRect(rec)
            // This overwrites the local result, so screen coordinates of the visible part are
            // returned.
            source.getGlobalVisibleRect(rec)
            // Order is right, top, left, bottom.
            return arrayListOf(rec.right, rec.top, rec.left, rec.bottom)

        }
    }
}
