/*
 * Shows a titleless, non-cancellable, full-width dialog whose morphing button reads "please wait",
 * and runs a caller's callback 500 ms after the dialog appears. showDialog inflates the layout and
 * binds morph before morphToChoosePath uses it, so that order must hold because morph is lateinit.
 * toFinished and dismiss close the dialog. The small helpers read dimensions, colors and integers
 * from the context's resources for the morph parameters.
 */
package srf.com.hasebu.frontend.periodic.add

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.dd.morphingbutton.MorphingButton
import com.dd.morphingbutton.impl.IndeterminateProgressButton
import java.util.concurrent.Semaphore
import srf.com.hasebu.R
import srf.com.hasebu.utils.screen.Screen

class WaitingDialog(context: Context) {
    val s = Semaphore(1)
    lateinit var morph : IndeterminateProgressButton
    private var atEnd: (() -> Unit)? = null

    var context = context
    var dialog: Dialog? = Dialog(context)

    /**
     * setContentView must come before findViewById, and morph must be assigned before
     * morphToChoosePath, or the lateinit access throws.
     */
    fun showDialog(f: () -> Unit) {
        atEnd = f
        dialog!!.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.dialog_waitting)
            val params = WindowManager.LayoutParams()
            // Copying the current attributes keeps the window's other settings while only width
            // and height are overridden.
            params.copyFrom(window?.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = params
            // A transparent window background leaves only the layout content visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            morph = findViewById<View>(R.id.morph) as IndeterminateProgressButton


            // The Handler is created inside the listener, so f runs 500 ms later on the looper of
            // the thread that delivers the show event.
            setOnShowListener {
                Handler().postDelayed({
                    f()
                }, 500)
            }
        }
        // Morphs over 300 ms into a 200×56 dp transparent button with corner radius 60 and the
        // please-wait text.
        morphToChoosePath(300)
        dialog!!.show()
    }

    /**
     * Only dismisses the dialog; no morph or callback is run.
     */
    fun toFinished() {
        dismiss()


    }

    fun dismiss()
    {
        dialog!!.dismiss()
    }

    private fun morphToChoosePath(duration: Int) {
        val params = MorphingButton.Params.create()
                .duration(duration)
                .cornerRadius(60)
                .width(Screen.convertDp2Pixel(context, 200))
                .height(Screen.convertDp2Pixel(context, 56))
                .color(color(R.color.transparent)) // normal state color
                .colorPressed(color(R.color.transparent)) // pressed state color
                .text(context.getString(R.string.please_wait))
        morph.morph(params)
    }

    /**
     * Blocks touches first, then morphs the button into a grey progress bar that cycles four
     * colors.
     */
    private fun progressingMode() {
        val progressColor1 = color(R.color.prim_blue)
        val progressColor2 = color(R.color.prim_green)
        val progressColor3 = color(R.color.prim_yellow)
        val progressColor4 = color(R.color.prim_red)
        val color = color(R.color.mb_gray)
        val cornerRadius = dimen(R.dimen.mb_corner_radius_4)
        val width = dimen(R.dimen.mb_width_200)
        val height = dimen(R.dimen.mb_height_8)

        val duration = integer(R.integer.mb_animation)
        morph.blockTouch() // prevent user from clicking while button is in progress
        morph.morphToProgress(
            color, cornerRadius, width, height, duration,
            progressColor1, progressColor2, progressColor3, progressColor4
        )
    }



    /**
     * getDimension returns float pixels and toInt truncates them, so 8.75 becomes 8.
     */
    fun dimen(resId: Int): Int {
        return context.resources.getDimension(resId).toInt()
    }


    fun color(resId: Int): Int {
        return context.resources.getColor(resId)
    }

    fun integer(resId: Int): Int {
        return context.resources.getInteger(resId)
    }
}
