/*
 * Collects view helpers that set fonts from assets and animate view changes. Most helpers call
 * TransitionManager.beginDelayedTransition on a parent and then change one property of a child, so
 * the parent's next layout pass animates from the old value to the new one. Others play view
 * animations from resources or a circular reveal from a touch point, and one walks a TabLayout's
 * views to set a font on its tab labels.
 */
package srf.com.hasebu.utils.animation

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.tabs.TabLayout
import com.transitionseverywhere.ChangeText
import com.transitionseverywhere.Recolor
import com.transitionseverywhere.Rotate
import com.transitionseverywhere.extra.Scale
import srf.com.hasebu.R
import srf.com.hasebu.utils.strings.StringHelper

class UIUtility {
    companion object {
        fun setPoster2Tf(tv: TextView, activity: Activity) {
            // Loads the font from the app's assets on every call, and createFromAsset throws if
            // the asset file is missing.
            val typeFace2 = Typeface.createFromAsset(activity.assets, "poster2.ttf")
            tv.typeface = typeFace2
        }

        fun setPosterTf(tv: TextView, activity: Activity) {
            val typeFace = Typeface.createFromAsset(activity.assets, "poster.ttf")
            tv.typeface = typeFace
        }

        fun changeText(tv: TextView, parent: ViewGroup, s: String) {
            val persian = StringHelper.toPersianNumber(s)
            // The transition has to begin before the text is set so that it can record the old
            // text as its starting state.
            TransitionManager.beginDelayedTransition(
                parent,
                ChangeText().setChangeBehavior(0)
            )
            tv.text = persian
        }

        fun changeBackColor(activity: Activity, v: View, parent: ViewGroup, colorId: Int) {
            TransitionManager.beginDelayedTransition(parent, Recolor())
            v.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    colorId
                )
            )
        }

        /**
         * Does exactly what changeBackColor does.
         */
        fun changeBackColorView(activity: Activity, v: View, parent: ViewGroup, colorId: Int) {
            TransitionManager.beginDelayedTransition(parent, Recolor())
            v.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    colorId
                )
            )
        }

        fun changeVisibility(v: View, parent: ViewGroup, z: Boolean) {
            // Scale(0.7f) and Fade run together, so an appearing view grows from 70% size while
            // fading in and a vanishing one shrinks toward that size while fading out.
            val budding = TransitionSet()
                .addTransition(Scale(0.7f))
                .addTransition(Fade())
                .setInterpolator(LinearOutSlowInInterpolator())
            TransitionManager.beginDelayedTransition(parent, budding)
            // INVISIBLE keeps the view's layout space, while changeVisiblGine uses GONE, which
            // frees that space and lets sibling views move.
            v.visibility = if (z) View.VISIBLE else View.INVISIBLE
        }

        fun changeVisiblGine(v: View, parent: ViewGroup, z: Boolean) {
            val budding =
                TransitionSet().addTransition(Fade()).setInterpolator(LinearOutSlowInInterpolator())
            TransitionManager.beginDelayedTransition(parent, budding)
            v.visibility = if (z) View.VISIBLE else View.GONE
        }

        fun rotate(view: View, root: ViewGroup, deg: Float) {
            TransitionManager.beginDelayedTransition(root, Rotate())
            view.rotation = deg
        }

        fun rightAnim(view: View, activity: Activity) {
            view.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.item_animation_from_right
                )
            )
        }

        fun clickAnim(view: View, activity: Activity) {
            // Returning false leaves the touch unconsumed, so the view's own click and press
            // handling still runs after the animations start.
            view.setOnTouchListener { _, m ->
                if (m.actionMasked == MotionEvent.ACTION_DOWN) {
                    view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.item_click_up))
                    rippleEffect(view, m, activity)
                }
                false
            }
        }

        fun rippleEffect(v: View, m: MotionEvent, activity: Activity) {
            // Centres the reveal on the touch point in view coordinates and grows it from zero to
            // the view's width; for example, a 300px-wide view touched at (50, 20) reveals a
            // circle around that point reaching radius 300 over one second.
            val revealAnim = ViewAnimationUtils.createCircularReveal(
                v,
                m.x.toInt(),
                m.y.toInt(),
                0f, v.width.toFloat()
            )
            v.visibility = View.VISIBLE
            revealAnim.duration = 1000
            revealAnim.interpolator = DecelerateInterpolator()
            revealAnim.start()
        }

        fun setTabLayoutFont(context: Context, tabLayout: TabLayout) {
            val tf: Typeface = Typeface.createFromAsset(context.assets, "vazir.ttf")
            // Expects the TabLayout's first child to hold one ViewGroup per tab, and the casts
            // throw ClassCastException if the layout differs.
            val vg: ViewGroup = tabLayout.getChildAt(0) as ViewGroup
            val tabsCount: Int = vg.childCount
            for (j in 0 until tabsCount) {
                val vgTab: ViewGroup = vg.getChildAt(j) as ViewGroup
                val tabChildsCount: Int = vgTab.childCount
                for (i in 0 until tabChildsCount) {
                    val tabViewChild: View = vgTab.getChildAt(i)
                    // Only direct TextView children of each tab view get the font.
                    if (tabViewChild is TextView) {
                        (tabViewChild as TextView).typeface = tf
                    }
                }
            }
        }
    }
}
