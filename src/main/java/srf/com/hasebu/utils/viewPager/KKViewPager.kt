package srf.com.hasebu.utils.viewPager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * ViewPager whose pages shrink a little while they slide out and, with fading on, also fade by
 * the fade factor (0.6 leaves a page at 40% alpha one full page away).
 */
class KKViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var animationEnabled = false
    private var fadeEnabled = false
    private var fadeFactor = 0.5f

    fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
        setPageTransformer(false, if (enabled) PageTransformer { page, position -> transform(page, position) } else null)
    }

    fun setFadeEnabled(enabled: Boolean) {
        fadeEnabled = enabled
    }

    fun setFadeFactor(factor: Float) {
        fadeFactor = factor
    }

    private fun transform(page: View, position: Float) {
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1f - offset * 0.1f
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = if (fadeEnabled) 1f - offset * fadeFactor else 1f
    }
}
