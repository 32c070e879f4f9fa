/*
 * Drives PaymentActivity against ShadowPaidPayment. Its paid and fail fields shape what the
 * billing calls do, and its owned and consumed lists record what happened. Each test opens the
 * screen and waits with stateIs until the state label settles, then acts. Checks cover the Payment
 * rows in Realm, the label and list on screen, and where relevant the user record, the server's
 * purchases and AccountStore. A purchase adds a row here only when paid is set and no failure is
 * configured; the canceled and failing purchases leave PaymentManager empty.
 */
package srf.com.hasebu.frontend.payment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import srf.com.hasebu.R
import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.orm.managers.PaymentManager
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.ShadowPaidPayment
import srf.com.hasebu.testing.register
import srf.com.hasebu.testing.waitFor
import srf.com.hasebu.utils.strings.StringHelper

class PaymentActivityTest : AppTest() {

    private fun open(): PaymentActivity = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
    private fun PaymentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * stateIs polls with waitFor because the label is filled after the billing inventory is read,
     * not during setup.
     */
    private fun PaymentActivity.stateIs(res: Int) = waitFor { text(R.id.pay_state) == getString(res) }
    /**
     * rows copies the Realm results into a list, so each call gives a fresh snapshot.
     */
    private fun rows() = PaymentManager.getAll().toList()

    @Test
    fun freeUserSeesFreeStateAndPayments() {
        val paid = PaymentManager.newInstance(2, 200000L)
        // The first row is set to state 2 inside a transaction to show that a stored row alone
        // does not raise the state: getState is still 0 below.
        RealmManager.newInstance.executeTransaction { paid.state = 2 }
        PaymentManager.newInstance(3, 10000L)
        val a = open()
        a.stateIs(R.string.payment_state_free)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.root_one_year).visibility)
        val list = a.findViewById<RecyclerView>(R.id.pay_list)
        // Measuring and laying out creates the RecyclerView's child views; without this,
        // childCount would be zero and no label could be read.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        val texts = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.type_price).text.toString() }
        // Each of the two labels is matched by a word, one for each payment type created above;
        // the label list becomes the failure message.
        assertTrue(texts.toString(), texts.any { it.contains("مشارکت") } && texts.any { it.contains("خیریه") })
        assertEquals(0L, PaymentManager.getState())
    }

    @Test
    fun canceledPurchaseLeavesNoRow() {
        val a = open()
        a.stateIs(R.string.payment_state_free)
        // paid is not set in this test, so the purchase does not complete and no row is written.
        a.findViewById<TextView>(R.id.buy_state_1).performClick()
        idle()
        assertTrue(rows().isEmpty())
        assertEquals(a.getString(R.string.payment_state_free), a.text(R.id.pay_state))
    }

    @Test
    fun ownedYearPlanIsLimitedAndUploaded() {
        // register returns the phone number that the server's purchase record is matched on.
        val phone = register()
        ShadowPaidPayment.paid = true
        val a = open()
        a.stateIs(R.string.payment_state_free)
        a.findViewById<TextView>(R.id.buy_state_1).performClick()
        a.stateIs(R.string.payment_state_limited)
        // One row with state 2 and the plan's amount of 200000 is stored.
        assertEquals(listOf(2), rows().map { it.state })
        assertEquals(200000L, rows().single().amount)
        // the plan's label names what it charged, in thousands of tomans
        assertTrue(a.text(R.id.buy_state_1).endsWith(StringHelper.toPersianNumber("200") + " هزار تومان"))
        // The list is refreshed asynchronously, so the test waits for its single item.
        waitFor { a.findViewById<RecyclerView>(R.id.pay_list).adapter!!.itemCount == 1 }
        assertEquals(1L, UserManager.getUser().payState)
        assertEquals(View.GONE, a.findViewById<View>(R.id.root_one_year).visibility)
        // The upload is also asynchronous; the record is picked out by this user's phone.
        waitFor { server.purchases().any { (it as Map<*, *>)["phone"] == phone } }
        val proof = server.purchases().map { it as Map<*, *> }.first { it["phone"] == phone }
        assertEquals("sig-1_10_365", proof["signature"])
        // The proof carries the device id that AccountStore gives for this app.
        assertEquals(AccountStore.deviceId(app), proof["device_id"])
        // The server answers not premium; the Bazaar ownership alone unlocks.
        assertFalse(AccountStore.isPremium(app))
        assertFalse(PaymentManager.isFree())
    }

    @Test
    fun donationIsConsumed() {
        // apply returns ShadowPaidPayment itself, so billing is the same shared object the
        // screen's billing calls go through.
        val billing = ShadowPaidPayment.apply { paid = true }
        val a = open()
        a.stateIs(R.string.payment_state_free)
        a.findViewById<TextView>(R.id.pay_donate_20).performClick()
        waitFor { billing.consumed.isNotEmpty() }
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        // The consumed donation leaves nothing owned.
        assertTrue(billing.owned.isEmpty())
        // The donation is stored as type 3 with 20000, matching the 20 in the button's id.
        assertEquals(listOf(3 to 20000L), rows().map { it.type to it.amount })
        assertEquals(listOf(2), rows().map { it.state })
        // After the donation the label returns to free and getState stays 0.
        a.stateIs(R.string.payment_state_free)
        assertEquals(0L, PaymentManager.getState())
    }

    @Test
    fun billingFailures() {
        // Bazaar cannot be queried: the error state offers a refresh, which reads the inventory again.
        val billing = ShadowPaidPayment.apply { paid = true; fail = IllegalStateException("offline") }
        val a = open()
        a.stateIs(R.string.payment_state_error)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.refresh).visibility)

        // A purchase that fails leaves no row and tells the user.
        billing.fail = null
        // fail is cleared before the refresh, so the second inventory read succeeds and the label
        // moves to free.
        a.findViewById<View>(R.id.refresh).performClick()
        a.stateIs(R.string.payment_state_free)
        // A SecurityException during the purchase must surface as a dialog with a fixed message,
        // with no row written.
        billing.fail = SecurityException("bad signature")
        a.findViewById<TextView>(R.id.buy_state_1).performClick()
        idle()
        assertTrue(rows().isEmpty())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(org.robolectric.Shadows.shadowOf(dialog).message.toString().contains("تأیید امنیتی"))
    }
}
