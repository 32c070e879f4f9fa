/*
 * Shows a yes/no confirmation dialog and runs the caller's callback for the pressed button, then
 * dismisses the dialog.
 */
package srf.com.hasebu.frontend.alert

import android.app.AlertDialog
import android.content.Context

import srf.com.hasebu.R

class Alert {

    companion object {
        /**
         * The negative action defaults to doing nothing, so callers need only supply the yes
         * callback.
         */
        fun alert(
            context: Context,
            text: String,
            negativeAction: () -> Unit = {},
            positivAction: () -> Unit) {

            val alert = AlertDialog.Builder(context)
                .setMessage(text)
                .setPositiveButton(R.string.yes){ di, _ ->
                    positivAction()
                    di.dismiss()
                }
                .setNegativeButton(R.string.no){di, _ ->
                    negativeAction()
                    di.dismiss()
                }

            alert.create().show()
        }
    }
}
