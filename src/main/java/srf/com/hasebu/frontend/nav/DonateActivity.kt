/*
 * Donation screen: the user picks an amount in a spinner, and pressing pay records a payment and
 * starts a purchase through BazaarBilling. The purchase callback then marks the latest payment as
 * succeeded or failed and shows a message. One spinner position selects both the price, through
 * PaymentManager.priceById, and the product token from Products.DONATIONS. The billing object is
 * released in onDestroy.
 */
package srf.com.hasebu.frontend.nav

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import com.uncopt.android.widget.text.justify.JustifiedTextView
import srf.com.hasebu.R
import srf.com.hasebu.billing.BazaarBilling
import srf.com.hasebu.billing.Products
import srf.com.hasebu.billing.PurchaseResult
import srf.com.hasebu.frontend.parent.NormalParent
import srf.com.hasebu.orm.managers.PaymentManager
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.orm.models.User

class DonateActivity : NormalParent() {
    var realm: Store = RealmManager.getNewInstance()
    var user: User = UserManager.user
    /**
     * Because this is lazy, it is created on first use, which is either the first purchase or the
     * release call in onDestroy.
     */
    private val billing: BazaarBilling by lazy { BazaarBilling(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.donate_activity)
        init()
    }

    private fun init() {

        initContent()
        initHeader()
        initAmounts()
        initPay()
    }

    private fun initHeader() {
        val back = findViewById<AppCompatImageView>(R.id.ic_header_back)
        back.setOnClickListener { super.onBackPressed() }
    }

    private fun initContent() {
        val desc = findViewById<JustifiedTextView>(R.id.description_donate)
        desc.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        val string = getString(R.string.donate_desc)
    }

    private fun initPay() {
        val pay = findViewById<Button>(R.id.pay)
        pay.setOnClickListener {
            val price = findViewById<Spinner>(R.id.price)
            // The spinner position is passed as an index. With no user change it is 2, the
            // position set in initAmounts.
            val amount = PaymentManager.priceById(price.selectedItemPosition)
            requestPayment(amount)
        }
    }

    private fun failedPayment(message: String) {
        // The write runs inside a transaction. State 3 is the value this class stores when a
        // purchase is cancelled or fails.
        realm.executeTransaction {
            val payment = PaymentManager.last
            payment!!.state = 3
        }
        val failed = AlertDialog.Builder(this)
        failed.setMessage(message)
        failed.setPositiveButton(getString(R.string.yes)) { dialog, _ -> dialog.dismiss() }
        failed.create().show()

    }

    private fun successPayment(message: String) {
        // This opens and commits the transaction by hand, and stores state 2, the value written on
        // success.
        realm.beginTransaction()
        val payment1 = PaymentManager.last
        payment1!!.state = 2
        realm.commitTransaction()
        val success = AlertDialog.Builder(this)
        success.setMessage(message)
        success.setPositiveButton(getString(R.string.yes)) { dialogInterface, _ -> dialogInterface.dismiss() }
        success.create().show()


    }

    private fun initAmounts() {
        val amounts = PaymentManager.amounts(this)
        val adapter = ArrayAdapter(this, R.layout.sppiner_tv_title, amounts)
        adapter.setDropDownViewResource(R.layout.sppiner_tv_list)
        findViewById<Spinner>(R.id.price).adapter = adapter
        // This preselects the third entry, which pay uses unless the user picks another.
        findViewById<Spinner>(R.id.price).setSelection(2)
    }

    override fun onDestroy() {
        billing.release()
        super.onDestroy()
    }

    fun requestPayment(cost: Long) {
        // coerceIn clamps the position into the DONATIONS index range. For example, with three
        // products a position of 5 becomes index 2, so the lookup stays in bounds.
        val token = Products.DONATIONS[findViewById<Spinner>(R.id.price).selectedItemPosition.coerceIn(0, Products.DONATIONS.size - 1)]
        // The payment record is created before the purchase starts, and the callbacks later update
        // it through PaymentManager.last.
        PaymentManager.newInstance(1, cost)

        billing.purchase(this.activityResultRegistry, token) { result ->
            if (isFinishing || isDestroyed) return@purchase
            // Results that arrive after the activity is finishing or destroyed are dropped, so no
            // dialog opens on a dead window. On Success the message shows the first 12 characters
            // of the token, while Cancelled and Failed both go to failedPayment.
            when (result) {
                is PurchaseResult.Success -> successPayment("${getString(R.string.sucess_peyment)} ${result.token.take(12)}")
                PurchaseResult.Cancelled -> failedPayment(getString(R.string.failed_peyment_exit))
                is PurchaseResult.Failed -> failedPayment(result.error.messageFa)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun finish() {
        super.finish()
        // The fade pair applies to every way this screen closes, including back and up, since both
        // paths end in finish.
        overridePendingTransition(R.anim.item_animation_fade_in, R.anim.item_animation_fade_out)
    }

}
