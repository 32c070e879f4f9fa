/*
 * Opens the main screen and clicks the help icon in the header of the fragment tagged f0. It
 * checks that the sheet shows the home_helper text and that the sheet's ok button closes it.
 */
package srf.com.hasebu.frontend.help

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import srf.com.hasebu.R
import srf.com.hasebu.frontend.main.openMain
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.utils.strings.StringHelper

class HelpTest : AppTest() {

    @Test
    fun headerHelpOpensTheSheetWithItsText() {
        val main = openMain()
        main.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(R.id.ic_header_help).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // The expected text goes through toPersianNumber, because the sheet shows its digits in
        // that form.
        assertEquals(StringHelper.toPersianNumber(main.getString(R.string.home_helper)),
            sheet.findViewById<TextView>(R.id.note).text.toString())
        sheet.findViewById<View>(R.id.ok).performClick()
        idle()
        assertFalse(sheet.isShowing)
    }
}
