/*
 * Draws a horizontal progress bar whose fill is scaled by a percentage and colored by how far
 * along it is, with a text title below or beside it. Inflating percent_layout into this frame
 * supplies the bar as child 0 and the title as child 1. Callers set the value through
 * updatePercentValue, which picks a color, swaps the fill's background through a recolor
 * transition, then scales the fill either instantly or over a linear animation. Until a value is
 * set, each measure pass applies the stored default of 50.
 */
package srf.com.hasebu.frontend.custom

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager

import com.daasuu.ei.Ease
import com.daasuu.ei.EasingInterpolator
import com.transitionseverywhere.Recolor

import srf.com.hasebu.R
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.strings.StringHelper

class PercentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var parentWidth: Int = 0
    private var parentHeight: Int = 0

    lateinit var root: ViewGroup
    /**
     * The fill view, scaled horizontally from its left edge so that scaleX equals the fraction
     * done.
     */
    var percent: View
    var title: TextView
    private var percentValue: Int = 50
    /**
     * Once true, measure passes no longer reset the bar, so a value set by a caller is kept.
     */
    private var percentApplied: Boolean = false
    private var txt: String = ""

    init {

        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.PercentView, 0, 0)

        typedArray.recycle()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The root is this view itself, since inflate is told to attach to it; the layout must put
        // the fill first and a TextView second.
        root = inflater.inflate(R.layout.percent_layout, this, true) as ViewGroup

        percent = getChildAt(0)
        title = getChildAt(1) as TextView
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        initParams()

    }

    /**
     * Reads layoutParams, so it is only called once the view is attached to a parent that has
     * given it params.
     */
    fun initParams() {
        val params = layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun setTitleText(s: String) {
        println("${title.measuredWidth}/${title.textSize} = ${title.width / title.textSize}")
        // Line breaks become spaces and digits go through StringHelper.toPersianNumber before the
        // text is shown.
        var ss = StringHelper.toPersianNumber(s.replace("\n", " "))
        ss = if (ss.length > (title.width / title.textSize).toInt()) ss else ss

        title.text = ss
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        parentWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        parentHeight = View.MeasureSpec.getSize(heightMeasureSpec)

        // Until a value has been set, a measure pass applies the stored default instantly; the bar
        // keeps its scale after relayout.
        if (!percentApplied) updatePercentValue(percentValue, false)
    }

    private fun updatePercentColor(donePercent: Float) {
        // Thresholds on the fraction: 0.1 is red, 0.3 orange, 0.6 yellow and 0.75 or more green.
        val colorId =
                if (donePercent < 0.25) R.color.prim_red
                else if (donePercent < 0.5) R.color.prim_orange3
                else if (donePercent < 0.75) R.color.prim_yellow
                else R.color.prim_green
        // Rounded shape: only every other corner radius argument is given, the rest keep their defaults
        setPercentBackground(
                Shape.creatShape(context, ContextCompat.getColor(context, colorId), ContextCompat.getColor(context, R.color.header1), 0,
                        tl1 = 20f, tr1 = 20f, br1 = 20f, bl1 = 20f))
    }

    /**
     * Takes a whole percent, so 60 becomes 0.6 for both the color and the scale.
     */
    fun updatePercentValue(percValue: Int, animFlag: Boolean) {
        percentValue = percValue
        percentApplied = true

        val p = percValue / 100f
        updatePercentColor(p)
        // A duration of 1 is the signal for an instant change in animatePercent, not a real
        // one-millisecond animation.
        animatePercent(p, if (animFlag) 1000 else 1)
    }

    private fun animatePercent(p: Float, d: Long) {


        // Setting the pivot to 0 before scaling keeps the bar anchored at its left edge.
        if (d == 1L) {
            percent.pivotX = 0f
            percent.scaleX = p
            return
        }


        // Animates from the current scaleX to p, so a new value grows or shrinks the bar from
        // where it stands.
        val animPercentScaleX = ObjectAnimator.ofFloat(percent, "scaleX", p)
        animPercentScaleX.interpolator = EasingInterpolator(Ease.LINEAR)
        animPercentScaleX.startDelay = 0
        animPercentScaleX.duration = d

        val animPercentPivot = ObjectAnimator.ofFloat(percent, "pivotX", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animPercentScaleX, animPercentPivot)

        animatorSet.start()

    }

    fun setRootBackground(d: Int) {
        root.setBackgroundResource(d)
    }

    fun setPercentBackground(d: Int) {
        percent.setBackgroundResource(d)
    }


    fun setPercentBackground(d: GradientDrawable) {
        // Recolor animates the change between the old and new background colors inside this view.
        val transition = Recolor()

        TransitionManager.beginDelayedTransition(this, transition)
        percent.background = d
    }

    /**
     * Sets the text as given, without the space and digit conversion done in setTitleText.
     */
    fun setText(s: String) {
        title.text = s
    }
}
