/*
 * Shows a full-screen, transparent donation dialog in which one option opens a web address taken
 * from resources. The companion object keeps a reference to the latest dialog so that dismiss can
 * close it from elsewhere. A dismiss listener clears that reference once the dialog closes.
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

class DonateDialog {

    companion object {

        /**
         * Holds only the latest dialog, until it is dismissed.
         */
        var dialog: Dialog? = null

        fun showDialog(context: Context) {
            val dialog = Dialog(context)
            // The field is assigned before setup, so dismiss can reach the dialog right away.
            Companion.dialog = dialog
            // The identity check makes sure an older dialog closing later does not clear the
            // reference to a newer one. For example, if A is shown and then B, dismissing A leaves
            // the field pointing at B.
            dialog.setOnDismissListener { if (Companion.dialog === it) Companion.dialog = null }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.donate_dialog)
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window?.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = lp
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val vg = dialog.window?.decorView as ViewGroup

            val boxLayout = vg.getChildAt(0)
            val itemAnimationCrossFadeIn = AnimationUtils.loadAnimation(context, R.anim.item_animation_cross_fade_in_rev)
            boxLayout.startAnimation(itemAnimationCrossFadeIn)
            val abshar = dialog.findViewById<ViewGroup>(R.id.abshar)
            val kheshet = dialog.findViewById<ViewGroup>(R.id.kheshet)
            abshar.setOnClickListener {
                val uri: Uri = Uri.parse(context.getString(R.string.abshar_address))
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            kheshet.setOnClickListener {
            }
            dialog.show()
        }


        fun dismiss() {
            // This does nothing when the field is null, which happens before the first show and
            // after the latest dialog has been dismissed.
            dialog?.dismiss()
        }


    }


}
