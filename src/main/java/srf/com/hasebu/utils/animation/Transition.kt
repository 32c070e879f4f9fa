/*
 * Starts activities with a chosen pair of enter and exit animations, either the platform fades or
 * fade resources from the app, and applies the platform fades when an activity finishes.
 */
package srf.com.hasebu.utils.animation

import android.app.Activity
import android.content.Intent
import srf.com.hasebu.R

class Transition {
    companion object {
        fun startCrossFade(intent: Intent, context: Activity) {
            // overridePendingTransition only affects the transition just requested, so it has to
            // follow startActivity, as it does in each starting method here.
            context.startActivity(intent)
            context.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }

        fun fastStartCrossFade(intent: Intent, context: Activity) {
            context.startActivity(intent)
            context.overridePendingTransition(
                R.anim.item_animation_fade_in,
                R.anim.item_animation_fade_out
            )
        }

        fun fastStartCrossFadeRev(intent: Intent, context: Activity) {
            context.startActivity(intent)
            context.overridePendingTransition(
                R.anim.item_animation_cross_fade_in_rev,
                R.anim.item_animation_cross_fade_out_rev
            )
        }

        /**
         * Sets only the animations, so the caller has to call finish on the activity just before
         * this for the fades to apply.
         */
        fun finishCrossFade(context: Activity) {
            context.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
    }
}
