/*
 * Builds rounded-rectangle GradientDrawables and pressed/normal StateListDrawables from sizes
 * given in dp. creatShape converts each corner radius and the border width to pixels through
 * Screen.convertDp2Pixel, then fills and strokes a rectangle. creatSelector calls creatShape
 * twice, once with the normal values and once with the p-prefixed pressed values, and puts both
 * into one selector.
 */
package srf.com.hasebu.utils.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

import androidx.core.content.ContextCompat

import srf.com.hasebu.R
import srf.com.hasebu.utils.screen.Screen

class Shape {
    companion object {
        /**
         * Each corner takes two radii, and the second defaults to the first. The border colour
         * defaults to the background, so the default stroke blends in.
         */
        fun creatShape(
                context: Context, backgroundColor: Int = ContextCompat.getColor(context, R.color.white),
                borderColor: Int = backgroundColor, borderWidth: Int = 1,
                tl1: Float = 1f,
                tl2: Float = tl1,
                tr1: Float = 1f,
                tr2: Float = tr1,
                bl1: Float = 1f,
                bl2: Float = bl1,
                br1: Float = 1f,
                br2: Float = br1
        ): GradientDrawable {
            // toInt truncates each radius to whole dp before conversion, so 2.7f is treated as 2
            // dp.
            val _tl1 = Screen.convertDp2Pixel(context, tl1.toInt()).toFloat()
            val _tl2 = Screen.convertDp2Pixel(context, tl2.toInt()).toFloat()
            val _tr1 = Screen.convertDp2Pixel(context, tr1.toInt()).toFloat()
            val _tr2 = Screen.convertDp2Pixel(context, tr2.toInt()).toFloat()
            val _br1 = Screen.convertDp2Pixel(context, br1.toInt()).toFloat()
            val _br2 = Screen.convertDp2Pixel(context, br2.toInt()).toFloat()
            val _bl1 = Screen.convertDp2Pixel(context, bl1.toInt()).toFloat()
            val _bl2 = Screen.convertDp2Pixel(context, bl2.toInt()).toFloat()
            return GradientDrawable().apply {
                setShape(GradientDrawable.RECTANGLE)
                // The array holds four radius pairs clockwise from top-left (top-left, top-right,
                // bottom-right, bottom-left), so the bottom corners appear in the opposite order
                // to the parameter list.
                setCornerRadii(
                        floatArrayOf(
                                _tl1, _tl2,
                                _tr1, _tr2,
                                _br1, _br2,
                                _bl1, _bl2
                        )
                )
                setColor(backgroundColor)
                setStroke(Screen.convertDp2Pixel(context, borderWidth), borderColor)
            }
        }

        /**
         * Pressed defaults come from the normal values. Pressed background falls back to
         * borderColor. Both pressed radii of a corner fall back to its first normal radius: tl1=4,
         * tl2=8 gives a pressed corner of 4,4.
         */
        fun creatSelector(
                context: Context, backgroundColor: Int = ContextCompat.getColor(context, R.color.white),
                borderColor: Int = backgroundColor, borderWidth: Int = 1,
                pbackgroundColor: Int = borderColor,
                pborderColor: Int = pbackgroundColor, pborderWidth: Int = borderWidth,
                tl1: Float = 0f,
                tl2: Float = tl1,
                ptl1: Float = tl1,
                ptl2: Float = tl1,
                tr1: Float = 0f,
                tr2: Float = tr1,
                ptr1: Float = tr1,
                ptr2: Float = tr1,
                bl1: Float = 0f,
                bl2: Float = bl1,
                pbl1: Float = bl1,
                pbl2: Float = bl1,
                br1: Float = 0f,
                br2: Float = br1,
                pbr1: Float = br1,
                pbr2: Float = br1,
                duration:Int = 300
        ): StateListDrawable {
            val drawable1 = creatShape(context, backgroundColor, borderColor, borderWidth, tl1, tl2, tr1, tr2, bl1, bl2, br1, br2)
            val drawable2 = creatShape(context, pbackgroundColor, pborderColor, pborderWidth, ptl1, ptl2, ptr1, ptr2, pbl1, pbl2, pbr1, pbr2)
            return StateListDrawable().apply {
                // Milliseconds spent fading out the outgoing state drawable.
                setExitFadeDuration(duration)
                // A StateListDrawable uses the first entry whose state set matches, and the empty
                // set matches any state, so the pressed entry must be added first.
                addState(intArrayOf(android.R.attr.state_pressed), drawable2)
                addState(intArrayOf(), drawable1)
            }
        }
    }
}
