/*
 * Shows a cancelable, title-less dialog as wide as the screen, with the given text passed through
 * StringHelper.toPersianNumber, and animates its content in on opening. The instance keeps the
 * last dialog it built in a field, so showDialog must run before dismiss.
 */
package srf.com.hasebu.frontend.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.utils.strings.StringHelper

class DescDialog {
    var dialog: Dialog? = null

    fun showDialog(context: Context, text: String) {
        UserManager.getUser()
        dialog = Dialog(context)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(true)
        dialog!!.setContentView(R.layout.dialog_desc)

        val lwmlp = WindowManager.LayoutParams()
        lwmlp.copyFrom(dialog!!.window?.attributes)
        // The AND keeps at most the dim-behind bit from the copied flags and clears every other
        // flag.
        lwmlp.flags =
            lwmlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lwmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        lwmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = lwmlp
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Both the window background and the decor view are made transparent, so only the layout's
        // own drawing is visible around the content.
        dialog!!.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        (dialog!!.window!!.decorView as ViewGroup).getChildAt(0).startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.item_animation_dialog
            )
        )

        val desc = dialog!!.findViewById<TextView>(R.id.text)


        desc.setText(StringHelper.toPersianNumber(text) as CharSequence)

        dialog!!.show()
    }

    fun dismiss() {
        // Throws if showDialog has not run on this instance, because dialog stays null until then.
        dialog!!.dismiss()
    }
}
