/*
 * Checks the daily tip on the main screen. Opening the screen shows the tip TipSetManager returns
 * for the current time and records that time as lastShow. The floating button hides the tip and
 * shows it again. A second launch on the same day keeps the tip closed. The first test relies on
 * that order: the second MainActivity is built only after the first has stamped lastShow. The
 * second test deletes the day's tip in the block given to openTab, so the screen has to open with
 * no tip at all.
 */
package srf.com.hasebu.frontend.main.tips

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.frontend.main.openMain
import srf.com.hasebu.frontend.main.openTab
import srf.com.hasebu.frontend.main.waitIdle
import srf.com.hasebu.orm.managers.TipSetManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.testing.AppTest

class TipTest : AppTest() {

    @Test
    fun tipOfTheDayShowsAtStartOnceADayAndFromTheFab() {
        val main = openMain()
        val today = TipSetManager.getTip(DateHolder().time)!!
        val tip = main.findViewById<TextView>(R.id.tip)
        assertEquals(View.VISIBLE, tip.visibility)
        assertEquals(today.text, tip.text.toString())
        assertEquals(DateHolder().time, today.lastShow)
        // The FAB closes it and opens it again.
        val fab = main.findViewById<View>(R.id.floatingActionButton)
        assertTrue("drawn above the menu bar", fab.z > main.findViewById<View>(R.id.menu).z)
        // box fills a Rect with the view's global visible rectangle, so views under different
        // parents can be compared in screen coordinates.
        fun box(id: Int) = Rect().also { main.findViewById<View>(id).getGlobalVisibleRect(it) }
        val circle = box(R.id.menu_btn)
        // Only the horizontal centre is checked: the button's centre x must fall inside the menu
        // button's left..right span.
        assertTrue("over the menu's circle", box(R.id.floatingActionButton).centerX() in circle.left..circle.right)
        assertFalse("clear of the note tab", Rect.intersects(box(R.id.floatingActionButton), box(R.id.menu_item_note)))
        fab.performClick()
        // idle(2) lets the toggle's posted work run before the visibility is read.
        idle(2)
        assertEquals(View.GONE, tip.visibility)
        fab.performClick()
        idle(2)
        assertEquals(View.VISIBLE, tip.visibility)
        // Started again the same day, the main screen leaves it closed.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitIdle()
        // assertNotEquals accepts both GONE and INVISIBLE; only a visible tip fails here.
        assertNotEquals(View.VISIBLE, again.findViewById<View>(R.id.tip).visibility)
    }

    @Test
    fun withNoTipForTodayTheMainScreenStillOpens() {
        val main = openTab(R.id.menu_item_home) {
            RealmManager.newInstance.executeTransaction { TipSetManager.getTip(DateHolder().time)!!.deleteFromRealm() }
        }.get()
        // With the record gone, the tip view is left with empty text.
        assertEquals("", main.findViewById<TextView>(R.id.tip).text.toString())
    }
}
