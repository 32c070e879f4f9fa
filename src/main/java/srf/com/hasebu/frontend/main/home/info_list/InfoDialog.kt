/*
 * Shows a full-screen dialog from the dialog_exit layout. Its buttons close it, run a
 * caller-supplied action, share the app address, open a profile link, or open the app's page in a
 * store app. The dialog lives in a companion field, so only the most recently shown one is
 * tracked. dismiss uses !! on that field, so showDialog must have run first.
 */
package srf.com.hasebu.frontend.main.home.info_list

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import srf.com.hasebu.R
import srf.com.hasebu.frontend.alert.DefaultToast
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.screen.Screen

class InfoDialog {
    companion object {
        var dialog: Dialog? = null

        fun showDialog(context: Context, function: () -> Unit) {
            UserManager.getUser()

            // Each call creates a new dialog and overwrites the field, so an earlier dialog that
            // is still open can no longer be reached through dismiss.
            dialog = Dialog(context)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setCancelable(true)
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.setContentView(R.layout.dialog_exit)
            // Copies the window's current attributes and stretches them to match the parent. The
            // transparent background means only the layout's own drawing shows.
            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog!!.window?.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog!!.window?.attributes = params
            dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // The entry animation runs on the decor view's first child.
            val v = (dialog!!.window!!.decorView as ViewGroup).getChildAt(0)
            v.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.item_animation_cross_fade_in_rev
                )
            )

            val power = dialog!!.findViewById<ImageView>(R.id.power)
            val close = dialog!!.findViewById<ImageView>(R.id.close)
            val insta = dialog!!.findViewById<ImageView>(R.id.insta)
            val share = dialog!!.findViewById<ImageView>(R.id.share)
            val like = dialog!!.findViewById<ImageView>(R.id.like)

            // Corner and stroke sizes are converted from dp to pixels, so the shape scales with
            // screen density.
            close.background = Shape.creatSelector(
                context,
                ContextCompat.getColor(context, R.color.dark),
                ContextCompat.getColor(context, R.color.header1),
                0,
                ContextCompat.getColor(context, R.color.header1),
                0,
                0,
                Screen.convertDp2Pixel(context, 8).toFloat(),
                0f,
                0f,
                0f,
                0f,
                Screen.convertDp2Pixel(context, 15).toFloat(),
                0f,
                0f,
                0f,
                Screen.convertDp2Pixel(context, 15).toFloat(),
                0f,
                0f,
                Screen.convertDp2Pixel(context, 15).toFloat()
            )


            power.setOnClickListener {
                dismiss()
                function()
            }

            close.setOnClickListener { dismiss() }

            share.setOnClickListener { sharing(context) }

            insta.setOnClickListener { instagram(context) }

            like.setOnClickListener { scoring(context) }

            dialog!!.show()
        }
        fun dismiss(){
            dialog!!.dismiss()
        }
        /**
         * Sends the app_address string as plain text through a system chooser, so the user picks
         * the receiving app.
         */
        private fun sharing(context: Context) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            val shareBody = context.resources.getString(R.string.app_address)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            context.startActivity(
                Intent.createChooser(
                    sharingIntent,
                    "معرفی حاسبو به دوستان:"
                )
            )
        }

        /**
         * Opens the profile address from string resources with ACTION_VIEW and lets the system
         * choose a handler.
         */
        private fun instagram(context: Context) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(context.getString(R.string.husebou_instagram_address))
                )
            )
        }

        /**
         * The intent is pinned to one store package. If that app is missing, startActivity throws,
         * the exception is caught and a toast asks the user to install it. The toast casts context
         * to Activity, so callers must pass an Activity.
         */
        private fun scoring(context: Context) {
            try {
                val intent = Intent(
                    Intent.ACTION_EDIT,
                    Uri.parse("bazaar://details?id=srf.com.hasebu")
                )
                intent.setPackage("com.farsitel.bazaar")
                context.startActivity(intent)
            } catch (e: Exception) {
                DefaultToast.customShow(
                    context as Activity,
                    context.getString(R.string.please_setup_cafeBazar),
                    false,
                    0
                )
            }
        }
    }
}
