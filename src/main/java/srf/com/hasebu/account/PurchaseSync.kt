package srf.com.hasebu.account

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import srf.com.hasebu.billing.BazaarBilling
import srf.com.hasebu.billing.Products
import srf.com.hasebu.net.api.AccountApi

/**
 * Bridges the Bazaar layer to the account: after a purchase we upload its
 * Bazaar proof to the backend, and on startup we sync entitlements that
 * were bought before login.
 */
object PurchaseSync {
    private const val TAG = "PurchaseSync"
    /**
     * SupervisorJob keeps one failed upload from cancelling the other launches in this shared
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Upload one purchase's Bazaar proof. */
    fun upload(c: Context, originalJson: String, signature: String) {
        if (!AccountStore.isLoggedIn(c)) return
        if (originalJson.isBlank() || signature.isBlank()) return
        // The application context lets the coroutine outlive the caller without holding an
        // Activity.
        val app = c.applicationContext
        scope.launch {
            when (val res = AccountApi.purchase(app, originalJson, signature)) {
                is AccountApi.Res.Err -> Log.w(TAG, "purchase upload failed: ${res.code}")
                else -> {}
            }
        }
    }

    /**
     * "Bought before login" sync: query everything already owned in Bazaar and
     * upload the unlocking products to the server.
     */
    fun syncOwned(c: Context) {
        val app = c.applicationContext
        // A premium account has nothing left to unlock, so the Bazaar query is skipped.
        if (!AccountStore.isLoggedIn(app) || AccountStore.isPremium(app)) return
        // If the billing client cannot be built, there is simply nothing to sync.
        val billing = try {
            BazaarBilling(app)
        } catch (_: Throwable) { return }
        billing.ownedPurchases { result ->
            result.onSuccess { list ->
                list.filter { it.productId in Products.UNLOCKING }.forEach {
                    upload(app, it.originalJson, it.signature)
                }
            }
            result.onFailure { Log.w(TAG, "Bazaar inventory unavailable", it) }
            // Runs after either outcome, so the connection is held only until the result arrives.
            billing.release()
        }
    }

    /** Call on app start: send a heartbeat, then sync ownership if still logged in. */
    fun onAppStart(c: Context) {
        val app = c.applicationContext
        if (!AccountStore.isLoggedIn(app)) return
        scope.launch {
            AccountApi.heartbeat(app)
            // Login is checked again because it can change while the heartbeat is in flight.
            if (AccountStore.isLoggedIn(app)) syncOwned(app)
        }
    }
}
