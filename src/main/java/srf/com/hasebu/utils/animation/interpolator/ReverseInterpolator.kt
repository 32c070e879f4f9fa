/*
 * Mirrors animation progress so that 0 maps to 1, 0.25 to 0.75, and 1 to 0.
 */
package srf.com.hasebu.utils.animation.interpolator

import android.view.animation.Interpolator

class ReverseInterpolator : Interpolator {
    override fun getInterpolation(paramFloat: Float): Float {
        return Math.abs(paramFloat - 1f)
    }
}
