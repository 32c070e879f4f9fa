/*
 * Replaces a Switch's thumb with flat colors chosen by state: colorOn when checked, a fixed color
 * when disabled, and colorOff otherwise.
 */
package srf.com.hasebu.utils.widget.switch_widget

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.Switch

class Switch_View {
    companion object{
        fun changeColorStyle(switch:Switch,colorOn:Int,colorOff:Int){
            val states = StateListDrawable()

            // StateListDrawable uses the first entry that matches, so this order makes checked win
            // over disabled, and the empty set last serves as the fallback.
            states.addState(
                intArrayOf(android.R.attr.state_checked),
                ColorDrawable(colorOn)
            )
            // The negated attribute matches when the view is not enabled.
            states.addState(
                intArrayOf(-android.R.attr.state_enabled),
                ColorDrawable(-0xCCCCCD)
            )
            states.addState(intArrayOf(),
                ColorDrawable(colorOff)
            )
            switch.thumbDrawable = states
        }

    }

}
