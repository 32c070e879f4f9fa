/*
 * Drives the main screen from a signed-in first start and checks four things: tab navigation, the
 * back-key exit dialog, and the optional and the forced update prompts. Every test starts from
 * openMain, which walks splash and intro to MainActivity. The update tests go through
 * openMainOffering, which seeds the server with only a version object for that one start.
 * Fragments are found under the tag "f" plus the pager's page position.
 */
package srf.com.hasebu.frontend.main

import android.app.AlertDialog
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import srf.com.hasebu.R
import srf.com.hasebu.frontend.main.habit.HabitFragment
import srf.com.hasebu.frontend.main.home.HomeFragment
import srf.com.hasebu.frontend.main.note_task.NoteTaskFragment
import srf.com.hasebu.frontend.main.setting.SettingFragment
import srf.com.hasebu.testing.AppTest

class MainTest : AppTest() {

    @Test
    fun eachTabOpensItsFragment() {
        val main = openMain()
        // openMain consumes the permission request as a started activity, but the shadow still
        // keeps the last requested permissions.
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.POST_NOTIFICATIONS))
        val pager = main.findViewById<ViewPager2>(R.id.main_pager)
        // Pairs each bottom-menu item with the fragment class its page must hold; Home comes last,
        // after the others have moved the pager away from page 0.
        val tabs = listOf(
            R.id.menu_item_periodic to HabitFragment::class.java,
            R.id.menu_item_note to NoteTaskFragment::class.java,
            R.id.menu_item_setting to SettingFragment::class.java,
            R.id.menu_item_home to HomeFragment::class.java)
        for ((id, cls) in tabs) {
            main.findViewById<View>(id).performClick()
            // Two idle passes let the click change the pager page and let the fragment manager
            // attach that page's fragment before the lookup.
            idle(2)
            // A page whose fragment is not attached yields null here, which fails as a class
            // mismatch.
            assertEquals(cls, main.supportFragmentManager.findFragmentByTag("f" + pager.currentItem)?.javaClass)
        }
    }

    @Test
    fun backOpensExitDialogWhosePowerButtonLeaves() {
        val main = openMain()
        main.onBackPressed()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // One click on the power button must both dismiss the dialog and finish the activity.
        dialog.findViewById<View>(R.id.power).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(main.isFinishing)
    }

    /** Opens the main screen while the API stand-in offers [version]. */
    private fun openMainOffering(version: String): MainActivity {
        // Seeds a single object whose version field is the given JSON, before MainActivity starts
        // and asks for it.
        server.seed("""{"version":$version}""")
        try {
            return openMain()
        } finally {
            server.seed(java.io.File("stubs/server/seed.json").readText())
        }
    }

    @Test
    fun newerVersionBringsUpdatePrompt() {
        // With version_code 26 and min_version_code 1 the prompt is optional; the forced test's
        // min_version_code 26 puts the same app under its minimum, so the app's own code lies
        // between 1 and 25.
        val main = openMainOffering("""{"version_code":26,"version_name":"3.9.0","min_version_code":1,"changelog":"تازه"}""")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The message opens with the new-version string and then carries the offered version name
        // and changelog.
        val message = message(dialog)
        assertTrue(message.startsWith(app.getString(R.string.new_version_is_available)))
        assertTrue(message.contains("3.9.0") && message.contains("تازه"))
        // Home's update icon turns red, also when the answer came before the first page was shown.
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        // Home is page 0, so its fragment has tag f0; createdFromResId names the drawable the
        // icon's background was built from.
        assertEquals(R.drawable.selector_header_menu_center_red, shadowOf(home.icUpdate.background).createdFromResId)
        assertEquals(View.VISIBLE, home.icUpdate.visibility)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun forcedUpdateOnlyLeadsToTheStore() {
        openMainOffering("""{"version_code":30,"min_version_code":26}""")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(message(dialog).startsWith(app.getString(R.string.force_update_message)))
        // A forced prompt cannot be cancelled by back or an outside tap, and its negative button
        // is not shown.
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
        // The positive button starts the store's details page for this package, read back as the
        // next activity started on the application.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val store = shadowOf(app).nextStartedActivity
        assertEquals("bazaar://details?id=srf.com.hasebu", store.dataString)
        assertEquals("com.farsitel.bazaar", store.`package`)
        // The forced prompt stays up after the store opens, so the app stays blocked on return.
        assertTrue(dialog.isShowing)
    }

    private fun message(d: AlertDialog) = shadowOf(d).message.toString()
}
