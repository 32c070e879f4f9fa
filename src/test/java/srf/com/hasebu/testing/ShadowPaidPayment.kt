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
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * A paid Bazaar, for tests only: a Robolectric shadow of the billing stand-in's [Payment], which itself answers unpaid.
 * [AppTest] installs it for every test (one sandbox for all); until a test sets [paid] the stand-in answers, and
 * [AppTest] sets it back after each test. Paid, what it sells becomes [owned], a consumed token leaves [owned] for
 * [consumed], and with [fail] set purchases and queries fail with it; connecting stays the stand-in's. Answers are posted
 * to the main thread, as the stand-in's are.
 */
@Implements(Payment::class)
class ShadowPaidPayment {
    companion object {
        var paid = false
        val owned = mutableListOf<PurchaseInfo>()
        val consumed = mutableListOf<String>()
        var fail: Throwable? = null

        fun reset() { paid = false; owned.clear(); consumed.clear(); fail = null }
    }

    @ForType(Payment::class)
    interface StandIn {
        @Direct fun purchaseProduct(registry: ActivityResultRegistry, request: PurchaseRequest, callback: PurchaseCallback.() -> Unit)
        @Direct fun consumeProduct(purchaseToken: String, callback: ConsumeCallback.() -> Unit)
        @Direct fun getPurchasedProducts(callback: PurchaseQueryCallback.() -> Unit)
    }

    @RealObject private lateinit var real: Payment
    private val standIn get() = reflector(StandIn::class.java, real)
    private val main = Handler(Looper.getMainLooper())

    @Implementation
    fun purchaseProduct(registry: ActivityResultRegistry, request: PurchaseRequest, callback: PurchaseCallback.() -> Unit) {
        if (!paid) return standIn.purchaseProduct(registry, request, callback)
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
        if (!paid) return standIn.consumeProduct(purchaseToken, callback)
        val cb = ConsumeCallback().apply(callback)
        main.post {
            owned.removeAll { it.purchaseToken == purchaseToken }
            consumed += purchaseToken
            cb.onSucceed()
        }
    }

    @Implementation
    fun getPurchasedProducts(callback: PurchaseQueryCallback.() -> Unit) {
        if (!paid) return standIn.getPurchasedProducts(callback)
        val cb = PurchaseQueryCallback().apply(callback)
        main.post { fail?.let { cb.onFailed(it) } ?: cb.onSucceed(owned.toList()) }
    }
}
