package srf.com.hasebu.testing

import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultRegistry
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.callback.ConsumeCallback
import ir.cafebazaar.poolakey.callback.PurchaseCallback
import ir.cafebazaar.poolakey.callback.PurchaseQueryCallback
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import ir.cafebazaar.poolakey.entity.PurchaseState
import ir.cafebazaar.poolakey.request.PurchaseRequest
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A paid Bazaar, for tests only: a shadow of the billing stand-in's [Payment], which itself answers unpaid. A test
 * turns it on with `@Config(shadows = [ShadowPaidPayment::class])` (Robolectric then instruments Payment); connecting
 * stays the stand-in's. What it sells becomes [owned]; a consumed token leaves [owned] for [consumed]; with [fail]
 * set, purchases and queries fail with it. Answers are posted to the main thread, as the stand-in's are.
 */
@Implements(Payment::class)
class ShadowPaidPayment {
    companion object {
        val owned = mutableListOf<PurchaseInfo>()
        val consumed = mutableListOf<String>()
        var fail: Throwable? = null

        fun reset() { owned.clear(); consumed.clear(); fail = null }
    }

    private val main = Handler(Looper.getMainLooper())

    @Implementation
    fun purchaseProduct(registry: ActivityResultRegistry, request: PurchaseRequest, callback: PurchaseCallback.() -> Unit) {
        val cb = PurchaseCallback().apply(callback)
        main.post {
            cb.onFlowBegan()
            fail?.let { return@post cb.onFailed(it) }
            cb.onSucceed(PurchaseInfo(request.productId, "tok-" + request.payload, PurchaseState.PURCHASED,
                """{"productId":"${request.productId}","developerPayload":"${request.payload}"}""", "sig-" + request.productId)
                .also { owned += it })
        }
    }

    @Implementation
    fun consumeProduct(purchaseToken: String, callback: ConsumeCallback.() -> Unit) {
        val cb = ConsumeCallback().apply(callback)
        main.post {
            owned.removeAll { it.purchaseToken == purchaseToken }
            consumed += purchaseToken
            cb.onSucceed()
        }
    }

    @Implementation
    fun getPurchasedProducts(callback: PurchaseQueryCallback.() -> Unit) {
        val cb = PurchaseQueryCallback().apply(callback)
        main.post { fail?.let { cb.onFailed(it) } ?: cb.onSucceed(owned.toList()) }
    }
}
