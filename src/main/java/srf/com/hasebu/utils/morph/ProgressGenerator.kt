/*
 * Animates an IProgress button from 0 to 100 in steps of 5 on a Handler, then notifies the
 * listener once.
 */
package srf.com.hasebu.utils.morph

import android.os.Handler
import com.dd.morphingbutton.IProgress
import java.util.Random

class ProgressGenerator(private val mListener: OnCompleteListener) {
    private var mProgress = 0
    private val random = Random()

    interface OnCompleteListener {
        fun onComplete()
    }

    /**
     * The first tick runs after duration ms, and each later tick adds 5 and reposts itself after a
     * random 0–99 ms, so 20 ticks reach 100.
     */
    @JvmOverloads
    fun start(button: IProgress, duration: Int = 500) {
        mProgress = 0
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                mProgress += 5
                button.setProgress(mProgress)
                if (mProgress < 100) {
                    handler.postDelayed(this, generateDelay().toLong())
                } else {
                    mListener.onComplete()
                }
            }
        }, duration.toLong())
    }

    private fun generateDelay(): Int {
        return random.nextInt(100)
    }


}
