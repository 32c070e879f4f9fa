// Stand-in for Poolakey, the Cafe Bazaar billing client (ir.cafebazaar:poolakey:2.2.0), not served by any registry here: only the members this app calls.
// The default answers UNPAID: connecting succeeds, no product is owned, every purchase ends cancelled and
// every consume fails. Only test code may install a [TestBilling] through [Payment.testBilling].
package ir.cafebazaar.poolakey

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultRegistry
import androidx.annotation.VisibleForTesting
import ir.cafebazaar.poolakey.callback.ConnectionCallback
import ir.cafebazaar.poolakey.callback.ConsumeCallback
import ir.cafebazaar.poolakey.callback.PurchaseCallback
import ir.cafebazaar.poolakey.callback.PurchaseQueryCallback
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.entity.PurchaseInfo
import ir.cafebazaar.poolakey.exception.ConsumeFailedException
import ir.cafebazaar.poolakey.exception.DisconnectException
import ir.cafebazaar.poolakey.request.PurchaseRequest

/** The billing service's answers, for tests only. A purchase answered null is cancelled; a throw fails the call. */
interface TestBilling {
    fun purchase(request: PurchaseRequest): PurchaseInfo?
    fun purchasedProducts(): List<PurchaseInfo>
    fun consume(purchaseToken: String): Boolean
}

sealed class ConnectionState {
    object Connected : ConnectionState()
    object Disconnected : ConnectionState()
}

interface Connection {
    val state: ConnectionState
    fun disconnect()
}

/** Every answer is posted to the main thread, as from a bound service. */
class Payment(context: Context, paymentConfiguration: PaymentConfiguration) {
    private val main = Handler(Looper.getMainLooper())
    private var connection: ServiceConnection? = null

    private inner class ServiceConnection(private val callback: ConnectionCallback) : Connection {
        override var state: ConnectionState = ConnectionState.Disconnected
        private var closed = false

        fun open() {
            main.post {
                if (!closed) {
                    state = ConnectionState.Connected
                    callback.onSucceed()
                }
            }
        }

        /** Closing on purpose: the disconnected callback is only for a connection the service drops. */
        override fun disconnect() {
            closed = true
            state = ConnectionState.Disconnected
            if (connection === this) connection = null
        }
    }

    private val connected get() = connection?.state == ConnectionState.Connected

    fun connect(callback: ConnectionCallback.() -> Unit = {}): Connection {
        return ServiceConnection(ConnectionCallback().apply(callback)).also { connection = it; it.open() }
    }

    /** There is no purchase screen here: without a test billing the flow ends cancelled. */
    fun purchaseProduct(registry: ActivityResultRegistry, request: PurchaseRequest, callback: PurchaseCallback.() -> Unit) {
        val cb = PurchaseCallback().apply(callback)
        main.post {
            if (!connected) return@post cb.onFailedToBeginFlow(DisconnectException())
            cb.onFlowBegan()
            runCatching { testBilling?.purchase(request) }.fold(
                { info -> if (info != null) cb.onSucceed(info) else cb.onCanceled() },
                { cb.onFailed(it) },
            )
        }
    }

    fun consumeProduct(purchaseToken: String, callback: ConsumeCallback.() -> Unit) {
        val cb = ConsumeCallback().apply(callback)
        main.post {
            when {
                !connected -> cb.onFailed(DisconnectException())
                runCatching { testBilling?.consume(purchaseToken) == true }.getOrDefault(false) -> cb.onSucceed()
                else -> cb.onFailed(ConsumeFailedException())
            }
        }
    }

    fun getPurchasedProducts(callback: PurchaseQueryCallback.() -> Unit) {
        val cb = PurchaseQueryCallback().apply(callback)
        main.post {
            if (!connected) return@post cb.onFailed(DisconnectException())
            runCatching { testBilling?.purchasedProducts() ?: emptyList() }.fold({ cb.onSucceed(it) }, { cb.onFailed(it) })
        }
    }

    companion object {
        /** Null (the default) = unpaid. Set only from tests. */
        @VisibleForTesting
        @JvmStatic
        var testBilling: TestBilling? = null
    }
}
