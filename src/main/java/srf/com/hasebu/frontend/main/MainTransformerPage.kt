package srf.com.hasebu.frontend.main

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class MainTransformerPage : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        view.apply {

            val pageWidth = width
            val pageHeight = height

            when {
                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    alpha = 0f
                }
                position <= 1 -> { // [-1,1]
                    // scaleFactor stays in [0.85, 1], so only |position| below 0.15 changes alpha.
                    // Position 0 gives 1, 0.1 gives about 0.67, and 0.15 or more gives 0.5.
                    val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))

                    // Fade the page relative to its distance from the center.
                    alpha = (MIN_ALPHA +
                            (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA)))
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    alpha = 0f
                }
            }
        }
    }
}
