/*
 * Shows the user's payment tier and sells one unlocking product and five donation amounts through
 * the Bazaar billing client. On creation the billing client is built, then the check starts:
 * viewState("w") shows the waiting look, and paymentChecking asks for owned products.
 * Entitlement.lockState turns those products into a level that picks a viewState key, which
 * updates the views and may store payState on the shared user record. A purchase creates a Payment
 * record in the store. The result callback then marks or deletes that record and starts the check
 * again.
 */
package srf.com.hasebu.frontend.payment

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.facebook.shimmer.ShimmerFrameLayout
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import srf.com.hasebu.R
import srf.com.hasebu.account.AccountStore
import srf.com.hasebu.account.PurchaseSync
import srf.com.hasebu.billing.BazaarBilling
import srf.com.hasebu.billing.BillingError
import srf.com.hasebu.billing.Entitlement
import srf.com.hasebu.billing.Products
import srf.com.hasebu.billing.PurchaseResult
import srf.com.hasebu.orm.managers.PaymentManager
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.models.Payment
import srf.com.hasebu.orm.models.User
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.strings.StringHelper

class PaymentActivity : AppCompatActivity() {
    private lateinit var billing: BazaarBilling
    var mIsPremium = false
    var mSubscribedToInfiniteGas = false


    lateinit var payAdapter: PaymentsAdapter
    /**
     * Holds the record made by the latest startPayment call; the purchase callback reads this
     * field when it runs, so it always acts on the most recently created record.
     */
    lateinit var payment: Payment
    var state = PaymentManager.state
    val TAG = "Husebou"
    /**
     * Read once when the activity is built; viewState writes its payState inside transactions on
     * realm.
     */
    var user: User = UserManager.getUser()
    var realm: Store = RealmManager.newInstance
    var payDataProvider = PayDataProvider()


    /**
     * Wraps the base context with ViewPump before anything else uses it, so views inflated by this
     * screen go through ViewPump's inflation.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContentView(R.layout.payment_activity)
        // Must come before init, because init reaches paymentChecking through initState and uses
        // billing at once; the lateinit field would throw if it were still unset.
        billing = BazaarBilling(this)
        init()
    }

    /**
     * initState starts the ownership query before the donation buttons and the list exist; the
     * query's callback only touches views that are already in the inflated layout.
     */
    private fun init() {
        initWindow()
        initRefresh()
        initState()
        initOneYear()
        initCollaboration()

        initPayList()

    }

    private fun initPayList() {
        setupPayList()
        updatePayList()
    }


    /**
     * The provider gets both the adapter and the RecyclerView so it can push its changes to the
     * list itself.
     */
    private fun updatePayList() {
        payAdapter = PaymentsAdapter(this, payDataProvider)
        findViewById<RecyclerView>(R.id.pay_list).adapter = payAdapter
        payDataProvider.initListener(payAdapter, findViewById<RecyclerView>(R.id.pay_list))
    }

    /**
     * Runs before updatePayList so the RecyclerView has a layout manager by the time its adapter
     * is attached.
     */
    private fun setupPayList() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.pay_list).layoutManager = manager
    }

    private fun initRefresh() {
        // The refresh button is visible only in the "f" state, so this re-check is offered only
        // after a failed query.
        findViewById<ImageView>(R.id.refresh).setOnClickListener { view: View? -> checkPayState() }
    }

    /**
     * Applies one of five view setups chosen by key. Only "n_l" and "n_p" write payState, as 1 and
     * 2. Any other key leaves the views as they are, apart from the started transition.
     */
    private fun viewState(state: String) {
        val set = TransitionSet()
                .addTransition(Fade())
                .setInterpolator(LinearOutSlowInInterpolator())

        // Records the current layout so that the visibility and content changes below fade in on
        // the next layout pass.
        TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.root), set)
        when (state) {
            "w" -> {
                // The "w" setup leaves both purchase sections as they were and only shows the
                // loading look with code -1, the waiting text and icon.
                findViewById<ShimmerFrameLayout>(R.id.shimmer_content).startShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_header).startShimmer()
                findViewById<TextView>(R.id.pay_state).text = stateText(-1L)
                findViewById<ImageView>(R.id.ic_pay).setImageDrawable(icIcon(-1L))
                findViewById<ImageView>(R.id.refresh).visibility = View.GONE
            }
            "n_l" -> {
                findViewById<ShimmerFrameLayout>(R.id.shimmer_content).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_content).hideShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_header).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_header).hideShimmer()
                findViewById<TextView>(R.id.pay_state).text = stateText(1L)
                findViewById<ImageView>(R.id.ic_pay).setImageDrawable(icIcon(1L))
                findViewById<LinearLayout>(R.id.root_one_year).visibility = View.GONE
                findViewById<LinearLayout>(R.id.root_collaboration).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.refresh).visibility = View.GONE
                // Writes only when the stored value differs, so repeated checks open no new
                // transaction.
                if (user.payState != 1L) {
                    realm.beginTransaction()
                    user.payState = 1L
                    realm.commitTransaction()
                }
            }
            "n_f" -> {
                findViewById<ShimmerFrameLayout>(R.id.shimmer_content).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_content).hideShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_header).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_header).hideShimmer()
                findViewById<TextView>(R.id.pay_state).text = stateText(0L)
                findViewById<ImageView>(R.id.ic_pay).setImageDrawable(icIcon(0L))
                findViewById<ImageView>(R.id.refresh).visibility = View.GONE
                findViewById<LinearLayout>(R.id.root_collaboration).visibility = View.VISIBLE
                // "n_f" is the only setup that shows the one-year section, so the unlocking
                // purchase is offered only at the free level.
                findViewById<LinearLayout>(R.id.root_one_year).visibility = View.VISIBLE
            }
            "n_p" -> {
                // The stored value is updated before the views; root_one_year keeps whatever
                // visibility it already had.
                if (user.payState != 2L) {
                    realm.beginTransaction()
                    user.payState = 2L
                    realm.commitTransaction()
                }
                findViewById<ShimmerFrameLayout>(R.id.shimmer_content).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_content).hideShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_header).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_header).hideShimmer()
                findViewById<ImageView>(R.id.refresh).visibility = View.GONE
                findViewById<LinearLayout>(R.id.root_collaboration).visibility = View.VISIBLE
                findViewById<TextView>(R.id.pay_state).text = stateText(2L)
                findViewById<ImageView>(R.id.ic_pay).setImageDrawable(icIcon(2L))
            }
            "f" -> {
                findViewById<ShimmerFrameLayout>(R.id.shimmer_content).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_content).hideShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_header).stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.shimmer_header).hideShimmer()
                findViewById<TextView>(R.id.pay_state).text = stateText(-2L)
                findViewById<ImageView>(R.id.ic_pay).setImageDrawable(icIcon(-2L))
                // "f" is the only setup that shows refresh and hides both purchase sections.
                findViewById<ImageView>(R.id.refresh).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.root_one_year).visibility = View.GONE
                findViewById<LinearLayout>(R.id.root_collaboration).visibility = View.GONE
            }
        }
    }

    /**
     * Maps the owned products to a view: a level of 2 shows "n_p", 1 shows "n_l", otherwise the
     * cloud account's Premium flag is checked, and only then "n_f" is shown. A Result holds either
     * a value or an exception, so exactly one of the two blocks below runs.
     */
    private fun paymentChecking() {
        // Have we been disposed of in the meantime? If so, quit.
        billing.ownedProducts { result ->
            if (isFinishing || isDestroyed) return@ownedProducts
            // The early return above stops a late answer from touching views of a closing
            // activity.
            result.onSuccess { owned ->
                Log.d(TAG, "Owned products: $owned")
                val lock = Entitlement.lockState(owned)
                if (lock == 2L) {
                    viewState("n_p")
                } else if (lock == 1L) {
                    viewState("n_l")
                } else if (AccountStore.isPremium(this)) {
                    // Premium unlocked from the cloud account for a user without
                    // an owned unlocking product.
                    showAccountPremium()
                } else {
                    viewState("n_f")
                }
                // Runs after every successful query, whichever view was chosen.
                PurchaseSync.syncOwned(this)
            }
            // Non-null only on failure; BillingError.from turns the exception into the Persian
            // message shown to the user.
            result.exceptionOrNull()?.let { e ->
                Log.w(TAG, "Bazaar inventory failed", e)
                complain(BillingError.from(e).messageFa)
                viewState("f")
            }
        }
    }

    /** Shows the Premium state stored on the cloud account. */
    private fun showAccountPremium() {
        // Starts from the "n_f" layout, then overrides the text and icon. A lifetime account uses
        // code 2 (premium), others use 1 (limited). Unlike "n_l" and "n_p", this stores no
        // payState.
        viewState("n_f")
        val lifetime = AccountStore.premium(this).lifetime
        findViewById<TextView>(R.id.pay_state).text = stateText(if (lifetime) 2L else 1L)
        findViewById<ImageView>(R.id.ic_pay).setImageDrawable(icIcon(if (lifetime) 2L else 1L))
        findViewById<LinearLayout>(R.id.root_one_year).visibility = View.GONE
    }

    /** Explains the habit limit when the screen was opened because of it. */
    private fun showHabitLimitNotice() {
        // A missing extra reads as false, so the dialog appears only when the caller set it and
        // PaymentManager reports the free level.
        if (intent.getBooleanExtra(EXTRA_HABIT_LIMIT, false) && PaymentManager.isFree) {
            AlertDialog.Builder(this)
                    .setTitle(getString(R.string.habit_limit_title))
                    .setMessage(getString(R.string.habit_limit_message))
                    .setPositiveButton(getString(R.string.ok), null)
                    .show()
        }
    }

    fun complain(message: String) {
        Log.e(TAG, "Billing error: $message")
        // The message is inserted into the error_is format string before being shown.
        alert(getString(R.string.error_is, message))
    }

    fun alert(message: String) {
        val bld = AlertDialog.Builder(this)
        bld.setMessage(message)
        bld.setNeutralButton(getString(R.string.ok), null)
        Log.d(TAG, "Showing alert dialog: $message")
        bld.create().show()
    }


    private fun initState() {
        // The check starts first, then the notice dialog opens on top of the waiting view.
        checkPayState()
        showHabitLimitNotice()
    }

    private fun checkPayState() {
        viewState("w")
        paymentChecking()
    }

    private fun initOneYear() {
        findViewById<TextView>(R.id.buy_state_1).text = StringHelper.toPersianNumber(getString(R.string.buy_state_1))
        // Starts product "1_10_365" as a type 2 payment with price 200000.
        findViewById<TextView>(R.id.buy_state_1).setOnClickListener { view: View? -> startPayment("1_10_365", 2, 200000L) }
    }

    /**
     * The Payment record is created before the billing flow opens. It is kept with state 2 only on
     * success and is deleted on cancel or failure, so only completed purchases leave a record.
     */
    private fun startPayment(sku: String, type: Int, price: Long) {
        payment = PaymentManager.newInstance(type, price)
        billing.purchase(activityResultRegistry, sku) { result ->
            if (isFinishing || isDestroyed) return@purchase
            when (result) {
                is PurchaseResult.Success -> {
                    Log.d(TAG, "Purchase successful: ${result.productId}")
                    realm.executeTransaction { payment.state = 2 }
                    // Unlock purchases are uploaded with their signed receipt.
                    if (Products.UNLOCKING.contains(result.productId)) {
                        // Only unlocking products are uploaded, with their original JSON and
                        // signature.
                        PurchaseSync.upload(this, result.originalJson, result.signature)
                    }
                    // A product in neither set gets no success dialog but still triggers the
                    // re-check below.
                    if (Products.UNLOCKING.contains(result.productId) ||
                        Products.DONATIONS.contains(result.productId)) {
                        alert(getString(R.string.sucess_peyment))
                    }
                    // Re-queries ownership so the views and the stored payState reflect the new
                    // purchase.
                    checkPayState()
                }
                PurchaseResult.Cancelled -> {
                    realm.executeTransaction { payment.deleteFromRealm() }
                }
                is PurchaseResult.Failed -> {
                    realm.executeTransaction { payment.deleteFromRealm() }
                    complain(result.error.messageFa)
                }
            }
        }
    }

    private fun initCollaboration() {
        findViewById<TextView>(R.id.pay_donate_10).text = StringHelper.toPersianNumber(getString(R.string.buy_donate_10))
        findViewById<TextView>(R.id.pay_donate_20).text = StringHelper.toPersianNumber(getString(R.string.buy_donate_20))
        findViewById<TextView>(R.id.pay_donate_30).text = StringHelper.toPersianNumber(getString(R.string.buy_donate_30))
        findViewById<TextView>(R.id.pay_donate_50).text = StringHelper.toPersianNumber(getString(R.string.buy_donate_50))
        findViewById<TextView>(R.id.pay_donate_100).text = StringHelper.toPersianNumber(getString(R.string.buy_donate_100))
        // Each donation is a type 3 payment whose price is its product suffix times 1000, for
        // example collaboration_20 costs 20000.
        findViewById<TextView>(R.id.pay_donate_10).setOnClickListener { v: View? -> startPayment("collaboration_10", 3, 10000L) }
        findViewById<TextView>(R.id.pay_donate_20).setOnClickListener { v: View? -> startPayment("collaboration_20", 3, 20000L) }
        findViewById<TextView>(R.id.pay_donate_30).setOnClickListener { v: View? -> startPayment("collaboration_30", 3, 30000L) }
        findViewById<TextView>(R.id.pay_donate_50).setOnClickListener { v: View? -> startPayment("collaboration_50", 3, 50000L) }
        findViewById<TextView>(R.id.pay_donate_100).setOnClickListener { v: View? -> startPayment("collaboration_100", 3, 100000L) }
    }


    /**
     * Codes 0, 1 and 2 are tiers, -1 is waiting and -2 is error; any other value falls back to the
     * free text.
     */
    private fun stateText(s: Long): String {
        return when (s) {
            0L -> getString(R.string.payment_state_free)
            1L -> getString(R.string.payment_state_limited)
            2L -> getString(R.string.payment_state_premium)
            -1L -> getString(R.string.payment_state_waiting)
            -2L -> getString(R.string.payment_state_error)
            else -> getString(R.string.payment_state_free)
        }
    }

    /**
     * Uses the same codes as stateText, so the text and icon for a state always agree.
     */
    private fun icIcon(s: Long): Drawable? {
        val icon: Int = when (s) {
            0L -> R.drawable.ic_lock_free
            1L -> R.drawable.ic_lock_limited
            2L -> R.drawable.ic_lock_premium
            -1L -> R.drawable.ic_waiting
            -2L -> R.drawable.ic_failed
            else -> R.drawable.ic_lock_free
        }
        // Returns a nullable drawable, which setImageDrawable accepts.
        return ContextCompat.getDrawable(this, icon)
    }

    override fun finish() {
        super.finish()
        // Set right after super.finish so closing this screen uses the fade animations instead of
        // the default transition.
        overridePendingTransition(R.anim.item_animation_fast_enter_fade, R.anim.item_animation_fast_exit_fade)
    }


    private fun initWindow() {
        // A transparent background and full-size layout let the content draw across the whole
        // window.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the billing connection. Callbacks are already guarded by the isFinishing and
        // isDestroyed checks.
        billing.release()
    }

    /**
     * Callers opening this screen put a true boolean under this key to trigger
     * showHabitLimitNotice.
     */
    companion object {
        /** Set when the screen is opened because the habit limit was reached. */
        const val EXTRA_HABIT_LIMIT = "habit_limit"
    }
}
