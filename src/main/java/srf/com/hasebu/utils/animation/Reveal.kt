/*
 * Plays a two-second circular reveal on the given view, growing from a zero radius at its
 * top-centre point to a 1000-pixel radius.
 */
package srf.com.hasebu.utils.animation

import android.view.View
import android.view.ViewAnimationUtils

class Reveal {

    companion object {
        fun revealShow(root: View) {
            val revealAnim = ViewAnimationUtils.createCircularReveal(
                root,
                root.width / 2,
                0,
                0f,
                1000f
            )
            revealAnim.duration = 2000
            revealAnim.start()
        }
    }
}
