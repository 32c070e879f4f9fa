/*
 * Builds and shows a full-screen, borderless contact dialog whose four icons each hand off to
 * another app through an implicit intent: a profile page, an email composer, the phone dialer and
 * a Telegram link. showDialog builds a new Dialog on every call and stores it in the shared
 * companion field, and dismiss closes whatever that field holds. Because the field is lateinit,
 * dismiss must only be called after showDialog has run at least once.
 */
package srf.com.hasebu.frontend.nav

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.UserManager

class DeveloperDialog {

    companion object {

        /**
         * Each call to showDialog replaces this, so dismiss closes only the most recently shown
         * dialog.
         */
        lateinit var dialog: Dialog

        fun showDialog(context: Context) {
            val user = UserManager.user
            dialog = Dialog(context)
            // This has to come before setContentView, because Android rejects window feature
            // requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.developer_activity)
            // The current window attributes are copied and then widened to MATCH_PARENT, so the
            // layout fills the screen instead of the default dialog size.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window?.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = lp
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val vg = dialog.window?.decorView as ViewGroup

            // Animating the decor view's first child makes the whole dialog body cross-fade in as
            // it opens.
            val boxLayout = vg.getChildAt(0)

            val itemAnimationCrossFadeIn = AnimationUtils.loadAnimation(context, R.anim.item_animation_cross_fade_in_rev)

            boxLayout.startAnimation(itemAnimationCrossFadeIn)

            val instagram = dialog.findViewById<ImageView>(R.id.instagram)
            val email = dialog.findViewById<ImageView>(R.id.email)
            val tell = dialog.findViewById<ImageView>(R.id.tell)
            val telegram = dialog.findViewById<ImageView>(R.id.telegram)
            instagram.setOnClickListener {
                val uri: Uri = Uri.parse(context.getString(R.string.srf_instagram_address))
                val likeIng = Intent(Intent.ACTION_VIEW, uri)
                // Setting the package targets only the Instagram app. If that app is absent,
                // startActivity throws ActivityNotFoundException, and the catch reopens the same
                // address without a package so a browser can handle it.
                likeIng.setPackage("com.instagram.android")
                try {
                    context.startActivity(likeIng)
                } catch (e: ActivityNotFoundException) {
                    // Instagram app not installed, fall back to the browser
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(context.getString(R.string.srf_instagram_address))
                        )
                    )
                }
            }
            email.setOnClickListener {
                // ACTION_SENDTO with a mailto URI limits the targets to email apps. The chooser
                // then asks the user to pick one each time, with the subject already filled in.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@mail.example", null))
                intent.putExtra(Intent.EXTRA_SUBJECT, "نرم افزار حاسبو:")
                context.startActivity(Intent.createChooser(intent, "Send email..."))

            }
            tell.setOnClickListener {
                // ACTION_DIAL only opens the dialer with the number filled in. It needs no call
                // permission, and the user still has to press call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:09120000000")
                context.startActivity(intent)
            }
            telegram.setOnClickListener {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.srf_telegram_address))))
            }
            dialog.show()
        }


        fun dismiss() {
            dialog.dismiss()
        }


    }


}
