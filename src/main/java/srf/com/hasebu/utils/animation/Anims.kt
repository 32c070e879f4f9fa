/*
 * Plays short property animations on Android views: scaling, sliding, fading, rotating, a circular
 * reveal, and moving one view toward another or toward the screen centre. Each function builds
 * fresh ObjectAnimators, usually with easing curves from com.daasuu.ei, joins them in an
 * AnimatorSet with play().with() so they run at once, and starts the set immediately. Nothing is
 * kept between calls, so a caller cannot stop or inspect an animation after the function returns.
 * Callers who need to act afterwards pass a lambda, which an AnimatorListener runs from a start or
 * end callback. The click animation relies on Events.detect_events writing into a ListenedVariable
 * whose change listener picks the press or release animation. Functions that push a view beyond
 * its parents first call setAllParentsClip(…, false) so the moved view is not clipped.
 */
package srf.com.hasebu.utils.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.daasuu.ei.Ease
import com.daasuu.ei.EasingInterpolator

import srf.com.hasebu.utils.events.Events
import srf.com.hasebu.utils.listener.ListenedVariable
import srf.com.hasebu.utils.screen.Screen

/**
 * Instance form of a few animations; the companion object repeats them (and adds many more) so
 * they can be called as Anims.name(view) without an instance. The instance doBounceAnimation eases
 * with BOUNCE_IN_OUT, while the companion one uses BOUNCE_OUT.
 */
class Anims {

    /**
     * Squeezes the view to 70% on both axes and back in 500 ms. The three keyframes 1.0, 0.7, 1.0
     * put the low point halfway through the eased fraction, so the view ends at its normal size.
     */
    fun doBounceAnimation(targetView: View) {
        val fattyAnimatorX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 0.7f, 1.0f)
        fattyAnimatorX.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
        fattyAnimatorX.startDelay = 0
        fattyAnimatorX.setDuration(500)
        val fattyAnimatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.7f, 1.0f)
        fattyAnimatorY.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
        fattyAnimatorY.startDelay = 0
        fattyAnimatorY.setDuration(500)


        val ballAnimatorSet = AnimatorSet()

        ballAnimatorSet.play(fattyAnimatorX).with(fattyAnimatorY)


        ballAnimatorSet.start()
    }

    /**
     * Pushes the view 25 px down and back over 1000 ms. Translation is measured from the layout
     * position, so the view ends exactly where it started. Only the translation animator is handed
     * to the set.
     */
    fun doVibrationAnimation(targetView: View) {
        val fattyAnimatorX = ObjectAnimator.ofFloat(targetView, "translationY", 0f, 25f, 0f)
        fattyAnimatorX.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
        fattyAnimatorX.startDelay = 0
        fattyAnimatorX.setDuration(1000)
        val fattyAnimatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.7f, 1.0f)
        fattyAnimatorY.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
        fattyAnimatorY.startDelay = 0
        fattyAnimatorY.setDuration(500)


        val ballAnimatorSet = AnimatorSet()

        ballAnimatorSet.play(fattyAnimatorX)


        ballAnimatorSet.start()
    }

    /**
     * Connects press feedback to the view. The listener reacts only to a change whose property
     * name is "stateShow", then reads message: "DOWN" shrinks the view and "UP" restores it, and
     * any other message does nothing. Whatever Events.detect_events writes into the same
     * ListenedVariable drives these calls.
     */
    fun clickAnimation(view: View){
        val animator = ListenedVariable("event::", 0, "start")
        animator.addPropertyChangeListener { evt ->
            if (evt?.propertyName == "stateShow") {
                if (animator.message == "DOWN") {
                    downAnimation(view)
                } else if (animator.message == "UP"){
                    upAnimation(view)
                }
            }

        }
        // The listener is already attached when the variable is handed over, so the first event
        // detect_events reports is not lost.
        Events.detect_events(view, animator)
    }

    /**
     * Restores the scale from 0.9 to 1.0 in 200 ms. The start value is fixed, so if "UP" arrives
     * before the 500 ms press animation has reached 0.9, the view is set to 0.9 at once and then
     * grows.
     */
    private fun upAnimation(view: View){
        val xAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.9f,1.0f)
        xAnim.interpolator = EasingInterpolator(Ease.BACK_IN)
        xAnim.setDuration(200)
        val yAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.9f,1.0f)
        yAnim.interpolator = EasingInterpolator(Ease.BACK_IN)
        yAnim.setDuration(200)

        val animatorSet = AnimatorSet()
        animatorSet.play(xAnim).with(yAnim)
        animatorSet.start()
    }

    /**
     * Shrinks both axes from 1.0 to 0.9 in 500 ms. BACK_OUT overshoots past the end value before
     * settling, so the view briefly dips a little under 90%.
     */
    private fun downAnimation(view: View){
        val xAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f,0.9f)
        xAnim.interpolator = EasingInterpolator(Ease.BACK_OUT)
        xAnim.setDuration(500)
        xAnim.setStartDelay(0)
        val yAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.0f,0.9f)
        yAnim.interpolator = EasingInterpolator(Ease.BACK_OUT)
        yAnim.setDuration(500)
        yAnim.setStartDelay(0)

        val animatorSet = AnimatorSet()
        animatorSet.play(xAnim).with(yAnim)
        animatorSet.start()
    }

    /**
     * Static-style entry points, reachable as Anims.name(...), holding most of the animations.
     */
    companion object {

        /**
         * Same 1.0 → 0.7 → 1.0 squeeze in 500 ms as the instance version, but eased with
         * BOUNCE_OUT, so the bounce settles at the end instead of at both ends.
         */
        fun doBounceAnimation(targetView: View) {
            val fattyAnimatorX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 0.7f, 1.0f)
            fattyAnimatorX.interpolator = EasingInterpolator(Ease.BOUNCE_OUT)
            fattyAnimatorX.startDelay = 0
            fattyAnimatorX.setDuration(500)
            val fattyAnimatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.7f, 1.0f)
            fattyAnimatorY.interpolator = EasingInterpolator(Ease.BOUNCE_OUT)
            fattyAnimatorY.startDelay = 0
            fattyAnimatorY.setDuration(500)


            val ballAnimatorSet = AnimatorSet()

            ballAnimatorSet.play(fattyAnimatorX).with(fattyAnimatorY)


            ballAnimatorSet.start()
        }
        /**
         * Starts the view at 70% size, overshoots to 120% and settles at 100% within 500 ms. It
         * then runs atEnd from the set's end callback. An AnimatorSet also reports end after a
         * cancel, so atEnd runs in that case too.
         */
        fun scaleAtentionAnimation(targetView: View,atEnd: () -> Unit) {
            val fattyAnimatorX = ObjectAnimator.ofFloat(targetView, "scaleX",0.7f, 1.2f,1.0f)
            fattyAnimatorX.interpolator = EasingInterpolator(Ease.BOUNCE_OUT)
            fattyAnimatorX.startDelay = 0
            fattyAnimatorX.setDuration(500)
            val fattyAnimatorY = ObjectAnimator.ofFloat(targetView, "scaleY",0.7f, 1.2f,1.0f)
            fattyAnimatorY.interpolator = EasingInterpolator(Ease.BOUNCE_OUT)
            fattyAnimatorY.startDelay = 0
            fattyAnimatorY.setDuration(500)


            val animatorSet = AnimatorSet()

            animatorSet.play(fattyAnimatorX).with(fattyAnimatorY)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    atEnd.invoke()
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            animatorSet.start()
        }
        /**
         * Identical to the instance doBounceAnimation: a 500 ms BOUNCE_IN_OUT squeeze to 70% and
         * back.
         */
        fun like(targetView: View) {
            val fattyAnimatorX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 0.7f, 1.0f)
            fattyAnimatorX.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
            fattyAnimatorX.startDelay = 0
            fattyAnimatorX.setDuration(500)
            val fattyAnimatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.7f, 1.0f)
            fattyAnimatorY.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
            fattyAnimatorY.startDelay = 0
            fattyAnimatorY.setDuration(500)


            val ballAnimatorSet = AnimatorSet()

            ballAnimatorSet.play(fattyAnimatorX).with(fattyAnimatorY)


            ballAnimatorSet.start()

        }
        /**
         * The same squeeze to 70% and back, stretched to 1000 ms. The target may be null here
         * because it is only passed on to ObjectAnimator.
         */
        fun scaleAttention(targetView: View?) {
            val fattyAnimatorX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 0.7f, 1.0f)
            fattyAnimatorX.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
            fattyAnimatorX.startDelay = 0
            fattyAnimatorX.duration = 1000
            val fattyAnimatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.7f, 1.0f)
            fattyAnimatorY.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
            fattyAnimatorY.startDelay = 0
            fattyAnimatorY.duration = 1000


            val ballAnimatorSet = AnimatorSet()

            ballAnimatorSet.play(fattyAnimatorX).with(fattyAnimatorY)
            ballAnimatorSet.start()
        }
        /**
         * Pulses the view between full and half size. repeatCount 15 gives 16 runs of 1000 ms,
         * about 16 s in total, and RESTART starts each run again from 1.0.
         * AnticipateOvershootInterpolator pushes the fraction slightly below 0 and above 1, so
         * each cycle briefly scales past 1.0 at its start and end.
         */
        fun loadingAnimation(targetView: View) {


            val fattyAnimatorX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 0.5f, 1.0f)
            fattyAnimatorX.interpolator = AnticipateOvershootInterpolator()
            fattyAnimatorX.startDelay = 0
            fattyAnimatorX.duration = 1000
            fattyAnimatorX.repeatCount = 15
            fattyAnimatorX.repeatMode = ObjectAnimator.RESTART
            val fattyAnimatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.5f, 1.0f)
            fattyAnimatorY.interpolator = AnticipateOvershootInterpolator()
            fattyAnimatorY.startDelay = 0
            fattyAnimatorY.duration = 1000
            fattyAnimatorY.repeatCount = 15
            fattyAnimatorY.repeatMode = ObjectAnimator.RESTART


            val ballAnimatorSet = AnimatorSet()

            ballAnimatorSet.play(fattyAnimatorX).with(fattyAnimatorY)



            ballAnimatorSet.start()

        }
        /**
         * Slides the view up from 30 px below its place while fading from half to full opacity,
         * both over 1000 ms. The lambda named onStart is called from onAnimationEnd, so it runs
         * after the motion finishes, not when it begins.
         */
        fun fromBottomAlpha(targetView: View,onStart: () -> Unit) {
            val translateAnimator1 = ObjectAnimator.ofFloat(targetView, "translationY", 30f, 0f)
            translateAnimator1.interpolator = LinearInterpolator()
            translateAnimator1.startDelay = 0
            translateAnimator1.duration = 1000

            val translateAnimator2 = ObjectAnimator.ofFloat(targetView, "alpha", .5f, 1f)
            translateAnimator2.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
            translateAnimator2.startDelay = 0
            translateAnimator2.duration = 1000


            val ballAnimatorSet = AnimatorSet()

            ballAnimatorSet.play(translateAnimator1).with(translateAnimator2)
            ballAnimatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    onStart.invoke()
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            ballAnimatorSet.start()

        }
        /**
         * Slides the view in from 100 px below its layout position over one second at constant
         * speed.
         */
        fun fromButtom(targetView: View) {
            val translateAnimator1 = ObjectAnimator.ofFloat(targetView, "translationY", 100f, 0f)
            translateAnimator1.interpolator = LinearInterpolator()
            translateAnimator1.startDelay = 0
            translateAnimator1.duration = 1000



            val ballAnimatorSet = AnimatorSet()

            ballAnimatorSet.play(translateAnimator1)


            ballAnimatorSet.start()

        }
        /**
         * Mirror of fromButtom: the view starts 100 px above its place and moves down to it.
         */
        fun fromTop(targetView: View) {
            val translateAnimator1 = ObjectAnimator.ofFloat(targetView, "translationY", -100f, 0f)
            translateAnimator1.interpolator = LinearInterpolator()
            translateAnimator1.startDelay = 0
            translateAnimator1.duration = 1000



            val ballAnimatorSet = AnimatorSet()

            ballAnimatorSet.play(translateAnimator1)


            ballAnimatorSet.start()

        }
        /**
         * Companion form of the vertical shake: 25 px down and back, but in 500 ms rather than the
         * instance version's 1000 ms.
         */
        fun doVibrationAnimation(targetView: View) {
            val fattyAnimatorX = ObjectAnimator.ofFloat(targetView, "translationY", 0f, 25f, 0f)
            fattyAnimatorX.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
            fattyAnimatorX.startDelay = 0
            fattyAnimatorX.setDuration(500)
            val fattyAnimatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.7f, 1.0f)
            fattyAnimatorY.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
            fattyAnimatorY.startDelay = 0
            fattyAnimatorY.setDuration(500)


            val ballAnimatorSet = AnimatorSet()

            ballAnimatorSet.play(fattyAnimatorX)


            ballAnimatorSet.start()
        }
        /**
         * Plays a damped pulse with seven keyframes, 1.0, 0.7, 1.0, 0.8, 1.0, 0.9, 1.0, each about
         * 167 ms apart within a 1000 ms run. INFINITE with REVERSE replays it backwards and
         * forwards with no end, so the view keeps pulsing while it is on screen.
         */
        fun infinitAttention(targetView: View?) {
            val fattyAnimatorX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.0f, 0.7f, 1.0f,0.8f, 1.0f, 0.9f, 1.0f)
            fattyAnimatorX.interpolator = EasingInterpolator(Ease.ELASTIC_IN_OUT)
            fattyAnimatorX.duration = 1000
            fattyAnimatorX.repeatCount = ObjectAnimator.INFINITE
            fattyAnimatorX.repeatMode = ObjectAnimator.REVERSE
            val fattyAnimatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.0f, 0.7f, 1.0f,0.8f, 1.0f, 0.9f, 1.0f)
            fattyAnimatorY.interpolator = EasingInterpolator(Ease.ELASTIC_IN_OUT)
            fattyAnimatorY.duration = 1000
            fattyAnimatorY.repeatCount = ObjectAnimator.INFINITE
            fattyAnimatorY.repeatMode = ObjectAnimator.REVERSE

            val ballAnimatorSet = AnimatorSet()

            ballAnimatorSet.play(fattyAnimatorX).with(fattyAnimatorY)

            ballAnimatorSet.start()
        }
        /**
         * Uses a single animator with no set. After a 500 ms delay the view bobs 20 px down, 20 px
         * up and back to 0 each second. repeatCount 4 means 5 runs, and with REVERSE the 1st, 3rd
         * and 5th run forwards, so the view finishes at translation 0.
         */
        fun attention(targetView: View?) {
            val translateAnimator1 = ObjectAnimator.ofFloat(targetView, "translationY", 20f,-20f,0f)
            translateAnimator1.interpolator = EasingInterpolator(Ease.CUBIC_IN)
            translateAnimator1.startDelay = 500
            translateAnimator1.repeatCount = 4
            translateAnimator1.duration = 1000
            translateAnimator1.repeatMode = ObjectAnimator.REVERSE
            translateAnimator1.start()

        }
        /**
         * Fades the view from fully transparent to opaque over one second, using the animator's
         * default accelerate-decelerate curve.
         */
        fun alphaReveal(targetView: View) {
            val translateAnimator2 = ObjectAnimator.ofFloat(targetView, "alpha", 0f, 1f)
            translateAnimator2.startDelay = 0
            translateAnimator2.duration = 1000
            translateAnimator2.start()

        }
        /**
         * Passing true fades the view out over one second and then sets it GONE. Passing false
         * fades it in and only sets it VISIBLE at the end, so on a view that is GONE the fade is
         * not drawn and the view appears at full opacity. Callers who want the fade-in seen must
         * make the view visible first. The end callback also fires after a cancel, so the
         * visibility is still applied.
         */
        fun visible(targetView: View,invisable: Boolean) {
            val translateAnimator2:ObjectAnimator
            if(invisable){
                translateAnimator2 = ObjectAnimator.ofFloat(targetView, "alpha", 1f,.0f)
            }
            else{
                translateAnimator2 = ObjectAnimator.ofFloat(targetView, "alpha", 0f,1f)
            }
            translateAnimator2.startDelay = 0
            translateAnimator2.duration = 1000
            translateAnimator2.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    if(invisable){
                        targetView.visibility = View.GONE
                    }
                    else{
                        targetView.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            translateAnimator2.start()

        }
        /**
         * Uses the flag the opposite way from visible, with a faster 300 ms fade. true fades in
         * and leaves the view VISIBLE, and false fades out and leaves it GONE.
         */
        fun visibleCustom4Return(targetView: View,invisable: Boolean) {
            val translateAnimator2:ObjectAnimator
            if(invisable){
                translateAnimator2 = ObjectAnimator.ofFloat(targetView, "alpha", 0f,1f)
            }
            else{
                translateAnimator2 = ObjectAnimator.ofFloat(targetView, "alpha", 1f,.0f)
            }
            translateAnimator2.startDelay = 0
            translateAnimator2.duration = 300
            translateAnimator2.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    if(invisable){
                        targetView.visibility = View.VISIBLE
                    }
                    else{
                        targetView.visibility = View.GONE
                    }
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            translateAnimator2.start()

        }
        /**
         * Fades the row out while lifting it 300 px, both in 500 ms, then runs function. The view
         * is left at alpha 0 and translationY -300. If the same view is shown again, those values
         * stay until something resets them.
         */
        fun deleteFromRecycler(targetView: ViewGroup,function: () -> Unit) {
            val translateAnimator2 = ObjectAnimator.ofFloat(targetView, "alpha", 1f,.0f)
            translateAnimator2.startDelay = 0
            translateAnimator2.duration = 500

            val translateAnimator1 = ObjectAnimator.ofFloat(targetView, "translationY", 0f, -300f)
            translateAnimator1.startDelay = 0
            translateAnimator1.duration = 500

            val animatorSet = AnimatorSet()
            animatorSet.play(translateAnimator2).with(translateAnimator1)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    function.invoke()
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            animatorSet.start()
        }
        /**
         * Uses the older view Animation system, so only the drawing is rotated. The rotation
         * property and the touch area never change. fillAfter keeps its default, so after 500 ms
         * the view is drawn unrotated again.
         */
        fun rotate(targetView: View,deg:Float){


            // rotate around the view's center
            val ra = RotateAnimation(
                    0f, deg,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)

            ra.setDuration(500)
            ra.setInterpolator(LinearInterpolator())

            targetView.startAnimation(ra)

        }
        /**
         * Moves source toward target and back in 300 ms. Both x and y are positions inside each
         * view's own parent plus their current translation, so the offset is only meaningful for
         * views that share a parent. For example, source.x 100 and target.x 400 give translationX
         * 0 → 300 → 0.
         */
        fun goBack(source: View,target: View){
            val scX = target.x - source.x
            val scY = target.y - source.y
            val translateAnimatorX = ObjectAnimator.ofFloat(source, "translationX", 0f, scX,0f)
            translateAnimatorX.interpolator = EasingInterpolator(Ease.LINEAR)
            translateAnimatorX.startDelay = 0
            translateAnimatorX.duration = 300


            val translateAnimatorY = ObjectAnimator.ofFloat(source, "translationY", 0f, scY,0f)
            translateAnimatorY.interpolator = EasingInterpolator(Ease.LINEAR)
            translateAnimatorY.startDelay = 0
            translateAnimatorY.duration = 300

            val ballAnimatorSet = AnimatorSet()
            ballAnimatorSet.play(translateAnimatorX).with(translateAnimatorY)
            ballAnimatorSet.start()
        }
        /**
         * Slides the view in from 100 px to the left of its place over 500 ms at constant speed.
         * fromRight below does the same from 100 px to the right.
         */
        fun fromLeft(source: View){
            val translateAnimatorX = ObjectAnimator.ofFloat(source, "translationX", -100f, 0f)
            translateAnimatorX.interpolator = EasingInterpolator(Ease.LINEAR)
            translateAnimatorX.startDelay = 0
            translateAnimatorX.duration = 500


            val ballAnimatorSet = AnimatorSet()
            ballAnimatorSet.play(translateAnimatorX)
            ballAnimatorSet.start()
        }
        fun fromRight(source: View){
            val translateAnimatorX = ObjectAnimator.ofFloat(source, "translationX", 100f, 0f)
            translateAnimatorX.interpolator = EasingInterpolator(Ease.LINEAR)
            translateAnimatorX.startDelay = 0
            translateAnimatorX.duration = 500


            val ballAnimatorSet = AnimatorSet()
            ballAnimatorSet.play(translateAnimatorX)
            ballAnimatorSet.start()
        }
        /**
         * Grows the view from 70% to full size on both axes in 300 ms at constant speed.
         */
        fun scaleFrom(targetView: View?) {
            val transAnimatorX = ObjectAnimator.ofFloat(targetView, "scaleX", 0.7f, 1f)
            transAnimatorX.interpolator = EasingInterpolator(Ease.LINEAR)
            transAnimatorX.startDelay = 0
            transAnimatorX.duration = 300
            val transAnimatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 0.7f, 1f)
            transAnimatorY.interpolator = EasingInterpolator(Ease.LINEAR)
            transAnimatorY.startDelay = 0
            transAnimatorY.duration = 300


            val animatorSet = AnimatorSet()
            animatorSet.play(transAnimatorX).with(transAnimatorY)
            animatorSet.start()
        }
        /**
         * Pushes the view off to the left by the full screen width while fading it out, both in
         * 500 ms. SINE_IN starts slowly and speeds up. With a width of 1080, translationX goes 0 →
         * -1080. The view stays off-screen and transparent, and atEnd runs afterwards.
         */
        fun toLeft(source: View,context: Activity,atEnd: () -> Unit) {

            val translateAnimator = ObjectAnimator.ofFloat(source, "translationX", 0f, -1f *Screen.getScreenWidthInPixel(context))
            translateAnimator.interpolator = EasingInterpolator(Ease.SINE_IN)
            translateAnimator.startDelay = 0
            translateAnimator.duration = 500

            val translateAnimator2 = ObjectAnimator.ofFloat(source, "alpha", 1f, .0f)
            translateAnimator2.interpolator = EasingInterpolator(Ease.SINE_IN)
            translateAnimator2.startDelay = 0
            translateAnimator2.duration = 500


            val ballAnimatorSet = AnimatorSet()

            ballAnimatorSet.play(translateAnimator).with(translateAnimator2)
            ballAnimatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    atEnd.invoke()
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            ballAnimatorSet.start()
        }
        /**
         * Mirror of toLeft: the view slides right by the screen width while fading out, then atEnd
         * runs.
         */
        fun toRight(source: View,context: Activity,atEnd: () -> Unit) {

            val translateAnimator = ObjectAnimator.ofFloat(source, "translationX", 0f, Screen.getScreenWidthInPixel(context)*1f)
            translateAnimator.interpolator = EasingInterpolator(Ease.SINE_IN)
            translateAnimator.startDelay = 0
            translateAnimator.duration = 500

            val translateAnimator2 = ObjectAnimator.ofFloat(source, "alpha", 1f, .0f)
            translateAnimator2.interpolator = EasingInterpolator(Ease.SINE_IN)
            translateAnimator2.startDelay = 0
            translateAnimator2.duration = 500


            val ballAnimatorSet = AnimatorSet()

            ballAnimatorSet.play(translateAnimator).with(translateAnimator2)
            ballAnimatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    atEnd.invoke()
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            ballAnimatorSet.start()
        }

        /**
         * The end radius is half the view's diagonal, so a circle centred in the view reaches its
         * corners. For a 300×400 view, 22500 + 40000 = 62500 and the square root is 250. The size
         * comes from the last layout, so calling this before layout gives a zero radius. Only the
         * reveal path adds animators and calls show, which runs when the set starts. The view is
         * hidden first and made visible from the reveal's own start callback.
         */
        fun circleScaleRootDialog(dialog: View, reveal: Boolean,show: () -> Unit) {
            val x = dialog.width
            val y = dialog.height
            val startRadius = 0
            val endRadius = Math.sqrt((x * x / 4 + y * y / 4).toDouble()).toFloat()
            val ballAnimatorSet = AnimatorSet()
            if (reveal) {
                dialog.visibility = View.INVISIBLE
                val anim = ViewAnimationUtils.createCircularReveal(
                        dialog,
                        x / 2, y / 2,
                        startRadius.toFloat(),
                        endRadius)

                val translateAnimatorX = ObjectAnimator.ofFloat(dialog, "scaleX", 0.4f, 1f)
                translateAnimatorX.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
                translateAnimatorX.startDelay = 200
                translateAnimatorX.duration = 500


                val translateAnimatorY = ObjectAnimator.ofFloat(dialog, "scaleY", 0.4f, 1f)
                translateAnimatorY.interpolator = EasingInterpolator(Ease.BOUNCE_IN_OUT)
                translateAnimatorY.startDelay = 200
                translateAnimatorY.duration = 500

                ballAnimatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        show.invoke()
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                anim.setDuration(500)
                anim.startDelay = 200
                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        dialog.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator?) {

                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }
                })

                // The reveal and both scale animators share the 200 ms delay and 500 ms duration,
                // so the circle grows while the view scales from 40% to full size.
                ballAnimatorSet.play(anim).with(translateAnimatorX).with(translateAnimatorY)
            }
            ballAnimatorSet.start()
        }


        // Sets clipping on every ancestor so the view can be drawn outside its parents' bounds
        fun setAllParentsClip(view: View, enabled: Boolean) {
            // The parameter is copied into a local var so the loop can climb from child to parent.
            var view = view
            // Climbs until the parent is no longer a ViewGroup, which is the top of the view tree,
            // and sets both clipChildren and clipToPadding on every ancestor on the way. Passing
            // false lets a translated or scaled descendant draw outside its ancestors' bounds.
            while (view.parent != null && view.parent is ViewGroup) {
                val viewGroup = view.parent as ViewGroup
                viewGroup.clipChildren = enabled
                viewGroup.clipToPadding = enabled
                view = viewGroup
            }
        }

        /**
         * Throws a ClassCastException if context is not an Activity. The source's top-left corner
         * travels to the screen centre and back over 800 ms while growing to 5× at the midpoint.
         * For a 1080×1920 screen and a source at (100, 300), destX is 440 and destY is 660. Only
         * the run path shows the dialog.
         */
        fun startDialog2(context:Context,dialog: Dialog, source: View, run: Boolean,inite: () -> Unit) {
            setAllParentsClip(source,false)

            val activity = context as Activity
            val screenWidth = Screen.getScreenWidthInPixel(activity)
            val screenHeight = Screen.getScreenHeightInPixel(activity)

            val location = Screen.getLocation(source)
            val x = location[0]
            val y = location[1]
            val destX = (screenWidth / 2 - x).toFloat()
            val destY = (screenHeight / 2 - y).toFloat()
            // The first child of the decor view is hidden before the dialog is shown. A dialog
            // without a window makes this cast fail.
            val rootDialog =  (dialog.window?.decorView as ViewGroup).getChildAt(0)
            rootDialog.visibility = View.INVISIBLE

            val animatorSet = AnimatorSet()
            if (run) {

                val translateAnimatorX = ObjectAnimator.ofFloat(source, "translationX", 0f, destX,0f)
                translateAnimatorX.interpolator = LinearInterpolator()
                translateAnimatorX.duration = 800


                val translateAnimatorY = ObjectAnimator.ofFloat(source, "translationY", 0f, destY,0f)
                translateAnimatorY.interpolator = LinearInterpolator()
                translateAnimatorY.duration = 800


                val scaleXAnimator = ObjectAnimator.ofFloat(source, "scaleX",1f,5f,1f)
                scaleXAnimator.interpolator = LinearInterpolator()
                scaleXAnimator.duration = 800

                val scaleYAnimator = ObjectAnimator.ofFloat(source, "scaleY",1f,5f,1f)
                scaleYAnimator.interpolator = LinearInterpolator()
                scaleYAnimator.duration = 800


                // When the set starts, the dialog is shown, inite runs while the content is still
                // invisible, and only then is the content revealed. This lets setup finish before
                // anything is drawn.
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        dialog.show()
                        inite.invoke()
                        rootDialog.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                animatorSet.play(translateAnimatorX).with(translateAnimatorY).with(scaleXAnimator).with(scaleYAnimator)
                animatorSet.start()
            }


        }

        /**
         * Setting the width to WRAP_CONTENT does not re-measure the view, so source.width below is
         * still the last measured width. x is moved left by a third of that width. For example, a
         * source at 200 that is 90 px wide gives x = 170, and a dest at 500 animates translationX
         * to 330. The single-value ofFloat calls start from the current translation.
         */
        fun goToView(source: View, dest: View,doAtEnd: () -> Boolean) {
            source.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT
            setAllParentsClip(source,false)
            setAllParentsClip(dest,false)
            val broLocationModified = Screen.getLocationRec(source)
            val x = broLocationModified[0] - source.width/3
            val y = broLocationModified[1]
            val dim = Screen.getLocationRec(dest)
            val x2 = dim[0]
            val y2 = dim[1]
            val translateAnimatorX = ObjectAnimator.ofFloat(source, "translationX", (x2-x)*1f)
            translateAnimatorX.interpolator = LinearInterpolator()
            translateAnimatorX.duration = 300

            val translateAnimatorY = ObjectAnimator.ofFloat(source, "translationY", (y2-y)*1f)
            translateAnimatorY.interpolator = LinearInterpolator()
            translateAnimatorY.duration = 300

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(translateAnimatorX, translateAnimatorY)

            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Only when doAtEnd returns true is the source stretched to the full display
                    // size from Resources.getSystem() and its translation cleared, so it sits back
                    // at its layout position.
                    val doAfterEnd = doAtEnd.invoke()
                    if(doAfterEnd) {
                        val param = source.layoutParams
                        param.width = Resources.getSystem().displayMetrics.widthPixels
                        param.height = Resources.getSystem().displayMetrics.heightPixels
                        source.layoutParams = param
                        source.translationX = 0f
                        source.translationY = 0f
                    }
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })

            animatorSet.start()
        }
        /**
         * Squashes the view vertically to zero height while fading it out in 500 ms, then runs
         * atEnd. Scaling uses the view's pivot, which is its centre unless set, so it collapses
         * toward its middle.
         */
        fun toUp(source: ViewGroup,atEnd: () -> Unit) {

            val translateAnimator = ObjectAnimator.ofFloat(source, "scaleY", 1f, 0f)
            translateAnimator.interpolator = EasingInterpolator(Ease.SINE_IN)
            translateAnimator.startDelay = 0
            translateAnimator.duration = 500

            val translateAnimator2 = ObjectAnimator.ofFloat(source, "alpha", 1f, .0f)
            translateAnimator2.interpolator = EasingInterpolator(Ease.SINE_IN)
            translateAnimator2.startDelay = 0
            translateAnimator2.duration = 500


            val ballAnimatorSet = AnimatorSet()

            ballAnimatorSet.play(translateAnimator).with(translateAnimator2)
            ballAnimatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    atEnd.invoke()
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            ballAnimatorSet.start()
        }

        /**
         * Unlike the instance version, this listener ignores the property name and checks message
         * on every change, so any update carrying "DOWN" or "UP" triggers an animation.
         */
        fun clickAnimation(view: View){
            val animator = ListenedVariable("event::", 0, "start")
            animator.addPropertyChangeListener { _ ->
                if (animator.message == "DOWN") {
                    downAnimation(view)
                } else if (animator.message == "UP"){
                    upAnimation(view)
                }

            }
            Events.detect_events(view, animator)
        }

        /**
         * Same 200 ms scale from 0.9 back to 1.0 as the instance version. It also jumps to 0.9
         * first if the press animation has not reached it yet.
         */
        private fun upAnimation(view: View){
            val xAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.9f,1.0f)
            xAnim.interpolator = EasingInterpolator(Ease.BACK_IN)
            xAnim.setDuration(200)
            val yAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.9f,1.0f)
            yAnim.interpolator = EasingInterpolator(Ease.BACK_IN)
            yAnim.setDuration(200)

            val animatorSet = AnimatorSet()
            animatorSet.play(xAnim).with(yAnim)
            animatorSet.start()
        }

        /**
         * Same 500 ms press shrink from 1.0 to 0.9 with a BACK_OUT overshoot as the instance
         * version.
         */
        private fun downAnimation(view: View){
            val xAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f,0.9f)
            xAnim.interpolator = EasingInterpolator(Ease.BACK_OUT)
            xAnim.setDuration(500)
            xAnim.setStartDelay(0)
            val yAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.0f,0.9f)
            yAnim.interpolator = EasingInterpolator(Ease.BACK_OUT)
            yAnim.setDuration(500)
            yAnim.setStartDelay(0)

            val animatorSet = AnimatorSet()
            animatorSet.play(xAnim).with(yAnim)
            animatorSet.start()
        }

        /**
         * Makes the view visible, then grows it from half size. The X axis takes 1000 ms and the Y
         * axis 500 ms, so the view reaches full height halfway through and then widens on its own.
         * BACK_IN first pulls back below the start value, so the scale briefly drops under 0.5.
         */
        fun scale(view: View,state:Boolean){
            val xAnim = ObjectAnimator.ofFloat(view, "scaleX",0.5f,1.0f)
            xAnim.interpolator = EasingInterpolator(Ease.BACK_IN)
            xAnim.setDuration(1000)
            val yAnim = ObjectAnimator.ofFloat(view, "scaleY",0.5f,1.0f)
            yAnim.interpolator = EasingInterpolator(Ease.BACK_IN)
            yAnim.setDuration(500)

            view.visibility = View.VISIBLE
            val animatorSet = AnimatorSet()
            animatorSet.play(xAnim).with(yAnim)
            animatorSet.start()
        }

    }
}
