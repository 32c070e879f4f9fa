/*
 * Reports raw touch activity on a View through a ListenedVariable: each masked action is written
 * as a text label plus a number from 1 to 6. Every branch returns false, so this listener never
 * consumes the event and the view's own touch handling still runs.
 */
package srf.com.hasebu.utils.events

import android.view.MotionEvent
import android.view.View

import srf.com.hasebu.utils.listener.ListenedVariable

class Events {
    companion object {
        fun detect_events(view: View, listener: ListenedVariable) {
            // This replaces any touch listener already set on the view.
            view.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        listener.message = "DOWN"
                        listener.state = 1
                        false
                    }
                    // If the view itself does not consume ACTION_DOWN, Android delivers no later
                    // events of that gesture here, so UP and MOVE only show up on views that
                    // handle touches.
                    MotionEvent.ACTION_UP -> {
                        listener.message = "UP"
                        listener.state = 2
                        false
                    }
                    // actionMasked removes the pointer index, so this matches whichever extra
                    // finger goes down.
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        listener.message = "PNTR DOWN"
                        listener.state = 3
                        false
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        listener.message = "PNTR UP"
                        listener.state = 4
                        false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        listener.message = "MOVE"
                        listener.state = 5
                        false
                    }
                    else -> {
                        listener.message = "NOTHING"
                        listener.state = 6
                        false
                    }


                }
            }
        }
    }
}
