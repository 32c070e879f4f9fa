package srf.com.hasebu.utils.events

import android.view.MotionEvent
import android.view.View

import srf.com.hasebu.utils.listener.ListenedVariable

class Events {
    companion object {
        fun detect_events(view: View, listener: ListenedVariable) {
            // Every branch returns false, so the touch is not consumed and the view's own touch
            // handling still runs.
            view.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        listener.setMessage("DOWN")
                        listener.setState(1)
                        false
                    }
                    MotionEvent.ACTION_UP -> {
                        listener.setMessage("UP")
                        listener.setState(2)
                        false
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        listener.setMessage("PNTR DOWN")
                        listener.setState(3)
                        false
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        listener.setMessage("PNTR UP")
                        listener.setState(4)
                        false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        listener.setMessage("MOVE")
                        listener.setState(5)
                        false
                    }
                    else -> {
                        listener.setMessage("NOTHING")
                        listener.setState(6)
                        false
                    }


                }
            }
        }
    }
}
