/*
 * Toggles a tip card over the main screen with a scale animation, swaps the floating button's icon
 * between a close icon and a caller-supplied one, and stamps the first time the current tip is
 * shown. The tip is looked up once when the controller is built, and init styles the card: font,
 * bottom-centre pivot, height equal to the screen width, and a green selector background. The
 * `show` flag drives everything: animation() reads it to choose expand or collapse, so callers
 * flip it only after that call. The collapse animation's end listener hides the view, and
 * animation() makes it visible again before each run.
 */
package srf.com.hasebu.frontend.main.tips

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.orm.managers.TipSetManager
import srf.com.hasebu.orm.models.Tip
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.screen.Screen

class TipController(activity: MainActivity) {

    /**
     * True while the card is expanded; flipped after animation() runs, never before.
     */
    var show = false
    private val btn: FloatingActionButton by lazy { activity.findViewById(R.id.floatingActionButton) }
    private val tip: TextView by lazy { activity.findViewById(R.id.tip) }
    var context: Context = activity
    var realm: Store = RealmManager.getNewInstance()
    /**
     * A quarter turn around the button's own centre (half its width and height); duration and
     * interpolator are set in init.
     */
    private val rotate: RotateAnimation by lazy {
        RotateAnimation(
            0f,
            90f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
    }
    private val scaleExpand: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.item_animation_scale_tip_expand
        )
    }
    private val scaleCollapse: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.item_animation_scale_tip_collapse
        )
    }

    /**
     * Collapses only when open, and leaves the button icon as it is, unlike showAndhide.
     */
    fun close() {
        if (show) {
            animation()
            show = !show
        }
    }

    /**
     * Property initializers and init blocks run in textual order, so this lookup is already done
     * when init reads it for the card text.
     */
    val tipText: Tip? = TipSetManager.getTip(DateHolder().time)

    /**
     * Plays the expand or collapse for the current state, then sets the icon: the close icon plus
     * a rotation when opening, `icon` when closing.
     */
    fun showAndhide(icon: Int, homeState: Int) {

        animation()

        if (!show) {

            btn.setImageResource(R.drawable.ic_close)
            animIcon()
            val tip = tipText
            if (tip != null) {
                // A null lastShow is left alone; only an exact 0 is replaced, so later openings
                // keep the first timestamp.
                val lastShow = tip.lastShow

                // Stamp the first time this tip is shown
                if (lastShow != null && lastShow == 0L) {
                    // The write goes through this controller's own store instance.
                    realm.executeTransaction {
                        tip.lastShow = DateHolder().time
                    }
                }
            }

        } else {
            btn.setImageResource(icon) //show btn with icon
        }
        show = !show
    }

    init {
        tip.pivotX = tip.width / 2f
        tip.pivotY = (tip.height).toFloat()
        tip.typeface = Typeface.createFromAsset(context.assets, "poster.ttf")
        // Hiding happens only after the collapse finishes, so the shrink stays visible until its
        // end.
        scaleCollapse.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                tip.visibility = View.GONE
            }

        })

        rotate.duration = 400
        rotate.interpolator = LinearInterpolator()
        // Left empty if no tip exists for the construction time.
        tip.text = tipText?.text
        val params = tip.layoutParams
        // Makes the card as tall as the screen is wide, in pixels.
        params.height = Screen.getScreenWidthInPixel(activity)
        tip.layoutParams = params

        // Both selector colours are the same, so the background looks alike in every state.
        val c = ContextCompat.getColor(context, R.color.prim_green)
        val v = ContextCompat.getColor(context, R.color.prim_green)

        val shape = Shape.creatSelector(
            context
            , c
            , v
            , 1
            , 0
            , 0
            , 0
            , 300f
            , 0f
            , 0f
            , 0f
            , 300f
            , 0f
            , 0f
            , 0f
            , 300f
            , 0f
            , 0f
            , 0f
            , 300f
        )

        tip.background = shape
    }


    fun animIcon() {
        btn.startAnimation(rotate)
    }


    /**
     * Forces the view visible first, since a previous collapse left it GONE.
     */
    fun animation() {
        tip.visibility = View.VISIBLE
        if (!show) {
            tip.startAnimation(scaleExpand)
        } else
            tip.startAnimation(scaleCollapse)
    }


}
