/*
 * Shows a bottom sheet holding the given text, converted with StringHelper.toPersianNumber, in a
 * justified text view, with an ok button that closes it. Every call inflates and shows a new
 * sheet.
 */
package srf.com.hasebu.frontend.help

import android.app.Activity
import android.content.Context
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.uncopt.android.widget.text.justify.JustifiedTextView
import srf.com.hasebu.R
import srf.com.hasebu.utils.strings.StringHelper

class HelperClass {
    companion object {
        fun note(context: Context, text: String) {
            val mBottomSheetDialog = BottomSheetDialog(context)
            // The context must be an Activity, because its layoutInflater is used. The view is
            // inflated with no parent and is attached only by setContentView below.
            val sheetView = (context as Activity).layoutInflater.inflate(R.layout.sheet_help, null)
            val ok = sheetView.findViewById<Button>(R.id.ok)
            val note = sheetView.findViewById<JustifiedTextView>(R.id.note)
            note.text = StringHelper.toPersianNumber(text)

            ok.setOnClickListener { mBottomSheetDialog.dismiss() }
            mBottomSheetDialog.setContentView(sheetView)
            mBottomSheetDialog.show()
        }

    }



}
