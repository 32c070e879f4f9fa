/*
 * Supplies two ready-made StateListDrawable button backgrounds, each built by one call to
 * Shape.creatSelector with the same argument list. The green and red variants differ only in their
 * second colour, prim_green or prim_red1. Both are companion functions that take their own
 * Context, so no Drawable instance or its stored context is needed to use them.
 */
package srf.com.hasebu.backend.values

import android.content.Context
import android.graphics.drawable.StateListDrawable

import androidx.core.content.ContextCompat

import srf.com.hasebu.R
import srf.com.hasebu.utils.drawable.Shape

class Drawable(var context: Context) {

    companion object {
        fun Btn_Border_Radius_green(context: Context): StateListDrawable {
            return Shape.creatSelector(
                context,
                ContextCompat.getColor(context, R.color.header1),
                ContextCompat.getColor(context, R.color.prim_green), 1, 0, 0, 0,
                30f, 0f, 0f, 0f,
                30f, 0f, 0f, 0f,
                30f, 0f, 0f, 0f,
                30f, 0f, 0f, 0f,
                0
            )
        }

        /**
         * Same arguments as Btn_Border_Radius_green except the second colour, so shape changes
         * must be made to both.
         */
        fun Btn_Border_Radius_red(context: Context): StateListDrawable {

            return Shape.creatSelector(
                context,
                ContextCompat.getColor(context, R.color.header1),
                ContextCompat.getColor(context, R.color.prim_red1), 1, 0, 0, 0,
                30f, 0f, 0f, 0f,
                30f, 0f, 0f, 0f,
                30f, 0f, 0f, 0f,
                30f, 0f, 0f, 0f,
                0
            )
        }
    }

}
