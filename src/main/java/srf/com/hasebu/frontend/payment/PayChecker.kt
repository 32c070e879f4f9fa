/*
 * Gates a premium-only action: a free user gets a dialog offering the payment screen, while anyone
 * else has the action run at once.
 */
package srf.com.hasebu.frontend.payment

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import srf.com.hasebu.R
import srf.com.hasebu.orm.managers.PaymentManager

class PayChecker {
    companion object {
        fun check(context: Context, action: () -> Unit) {
            // Neither button runs the action, so after buying, the caller must call check again.
            if (PaymentManager.isFree()) {
                val builder = AlertDialog.Builder(context)
                builder.setMessage(R.string.premium_user_can_use)
                builder.setNegativeButton(context.getString(R.string.not_now)) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.setPositiveButton(context.getString(R.string.buy_premium)) { dialog, which ->
                    context.startActivity(Intent(context, PaymentActivity::class.java))
                }
                builder.create().show()
            } else {
                action()
            }
        }
    }
}
