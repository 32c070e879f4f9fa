/*
 * Builds a full-screen exit dialog and keeps it in a companion-level field, so any caller can
 * close it through dismiss. The power button dismisses the dialog and then runs the caller's
 * callback, and the close button only dismisses it. The other three buttons share the app address,
 * open the Instagram address from resources, or open the market page through a Bazaar intent. A
 * dismiss listener clears the shared field, but only while the field still refers to the dialog
 * that closed.
 */
package srf.com.hasebu.frontend.dialog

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

class ExitDialog {

    companion object {
        var dialog: Dialog? = null
        fun showDialog(context: Context, function: () -> Unit) {
            UserManager.getUser()
            dialog = Dialog(context)
            // Captured so the listener below can tell whether the field has since been replaced.
            // If a second dialog is shown before the first one closes, dismissing the first leaves
            // the field pointing at the second.
            val shown = dialog
            dialog!!.setOnDismissListener {
                if (dialog === shown) dialog = null
            }
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setCancelable(true)
            // Touches outside the content also close the dialog, and that close goes through the
            // same dismiss listener.
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.setContentView(R.layout.dialog_exit)

            val lwmlp = WindowManager.LayoutParams()
            lwmlp.copyFrom(dialog!!.window?.attributes)
            lwmlp.width = WindowManager.LayoutParams.MATCH_PARENT
            lwmlp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog!!.window?.attributes = lwmlp
            dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
            (dialog!!.window!!.decorView as ViewGroup).getChildAt(0).startAnimation(
                AnimationUtils.loadAnimation(
                    context, R.anim.item_animation_cross_fade_in_rev
                )
            )

            val okBtn: ImageView = dialog!!.findViewById(R.id.power)
            val cancelBtn: ImageView = dialog!!.findViewById(R.id.close)
            val insta: ImageView = dialog!!.findViewById(R.id.insta)
            val shareBtn: ImageView = dialog!!.findViewById(R.id.share)
            val scoreBtn: ImageView = dialog!!.findViewById(R.id.like)


            cancelBtn.background = (Shape.creatSelector(
                context,
                ContextCompat.getColor(context, R.color.dark),
                ContextCompat.getColor(context, R.color.header1),
                0,
                ContextCompat.getColor(context, R.color.header1),
                0,
                0,
                10.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                Screen.convertDp2Pixel(context, 15).toFloat(),
                0f,
                0f,
                0f,
                Screen.convertDp2Pixel(context, 15).toFloat(),
                0f,
                0f,
                Screen.convertDp2Pixel(context, 15).toFloat()
            ))


            // Listeners
            okBtn.setOnClickListener {
                // The dialog is dismissed before the callback runs, so work the callback starts
                // happens after the exit dialog has been asked to close.
                dismiss()
                function()
            }

            cancelBtn.setOnClickListener {
                dismiss()
            }
            shareBtn.setOnClickListener {
                sharing(context)
            }
            insta.setOnClickListener {
                instagram(context)
            }
            scoreBtn.setOnClickListener {
                scoring(context)
            }


            // Each call builds and shows a new dialog, and the old field value is overwritten
            // without dismissing it.
            dialog!!.show()
        }

        /**
         * Does nothing when no dialog is currently held.
         */
        fun dismiss() {
            dialog?.dismiss()
        }

        private fun sharing(context: Context) {

            // A plain-text send intent is wrapped in a chooser with a fixed title, so the user
            // picks the target app each time.
            val shareIntent = Intent(android.content.Intent.ACTION_SEND)
            shareIntent.type = "text/plain"

            // The shared text is the string resource app_address.
            val shareBody = context.resources.getString(R.string.app_address)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            context.startActivity(Intent.createChooser(shareIntent, "معرفی حاسبو به دوستان:"))
        }

        private fun instagram(context: Context) {
            // The URI comes from a string resource and is opened with ACTION_VIEW by whatever app
            // handles it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.husebou_instagram_address)))
            context.startActivity(intent)
        }

        private fun scoring(context: Context) {
            try {
                val intent = Intent(Intent.ACTION_EDIT)
                // setPackage limits the intent to the Bazaar package. When that app is missing,
                // startActivity throws and the catch below runs.
                intent.data = Uri.parse("bazaar://details?id=srf.com.hasebu")
                intent.setPackage("com.farsitel.bazaar")
                context.startActivity(intent)
            } catch (e: Exception) {
                // The cast means the context must be an Activity here. Otherwise the cast itself
                // throws inside the catch block.
                DefaultToast.customShow(context as Activity,
                    context.getString(R.string.please_setup_cafeBazar), false, 0)
            }
        }
    }


}
