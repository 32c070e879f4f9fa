/*
 * Shows the same channel layout inside a full-screen, transparent dialog instead of an activity.
 * Every showDialog call builds a new Dialog, stores it in the companion, plays a fade on its
 * content root, wires the two link rows and shows it. The dismiss listener clears the stored
 * reference only when it still points to the dialog being closed, so an older dialog closing
 * cannot erase a newer one. dismiss() closes whatever is stored and clears it.
 */
package srf.com.hasebu.frontend.nav

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.UserManager

/**
 * Holds only the most recently shown dialog, until it is dismissed.
 */
class ChannelsDialog {
    companion object {
        var dialog: Dialog? = null

        fun showDialog(context: Context) {
            // The returned user is not used here.
            UserManager.getUser()
            dialog = Dialog(context)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setCancelable(true)
            dialog!!.setCanceledOnTouchOutside(true)
            // Identity check: a replaced dialog dismissed later leaves the current reference
            // intact.
            dialog!!.setOnDismissListener { if (dialog === it) dialog = null }
            dialog!!.setContentView(R.layout.channel_activity)
            val lp = WindowManager.LayoutParams()
            // Starts from the window's current attributes so only width and height change.
            lp.copyFrom(dialog!!.window?.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog!!.window?.attributes = lp
            dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // The decor view's first child is the content root; animating it fades in the whole
            // layout.
            dialog!!.window!!.decorView.run {
                (this as ViewGroup).getChildAt(0).startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.item_animation_cross_fade_in_rev
                    )
                )
            }


            val aparat = dialog!!.findViewById<ViewGroup>(R.id.aparat)
            val insta = dialog!!.findViewById<ViewGroup>(R.id.insta)

            aparat.setOnClickListener {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.aparat_url)))
                // Links open through the context given to showDialog.
                context.startActivity(browserIntent)
            }
            insta.setOnClickListener {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.husebou_instagram_address)))
                context.startActivity(browserIntent)
            }

            dialog!!.show()


        }

        fun dismiss() {
            // Does nothing when no dialog is stored; the dismiss listener may also clear the
            // field, which is harmless.
            dialog?.dismiss()
            dialog = null
        }
    }
}
