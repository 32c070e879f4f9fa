// Stand-in for Poolakey, the Cafe Bazaar billing client (ir.cafebazaar:poolakey:2.2.0), not served by any registry here: only the members this app calls.
// The default answers UNPAID: connecting succeeds, no product is owned, every purchase ends cancelled and
// every consume fails. Nothing here can make it answer paid.
package ir.cafebazaar.poolakey

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultRegistry
import ir.cafebazaar.poolakey.callback.ConnectionCallback
import ir.cafebazaar.poolakey.callback.ConsumeCallback
import ir.cafebazaar.poolakey.callback.PurchaseCallback
import ir.cafebazaar.poolakey.callback.PurchaseQueryCallback
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.exception.ConsumeFailedException
import ir.cafebazaar.poolakey.exception.DisconnectException
import ir.cafebazaar.poolakey.request.PurchaseRequest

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

    /** There is no purchase screen here: the flow ends cancelled. */
    fun purchaseProduct(registry: ActivityResultRegistry, request: PurchaseRequest, callback: PurchaseCallback.() -> Unit) {
        val cb = PurchaseCallback().apply(callback)
        main.post {
            if (!connected) return@post cb.onFailedToBeginFlow(DisconnectException())
            cb.onFlowBegan()
            cb.onCanceled()
        }
    }

    fun consumeProduct(purchaseToken: String, callback: ConsumeCallback.() -> Unit) {
        val cb = ConsumeCallback().apply(callback)
        main.post {
            cb.onFailed(if (!connected) DisconnectException() else ConsumeFailedException())
        }
    }

    fun getPurchasedProducts(callback: PurchaseQueryCallback.() -> Unit) {
        val cb = PurchaseQueryCallback().apply(callback)
        main.post {
            if (!connected) return@post cb.onFailed(DisconnectException())
            cb.onSucceed(emptyList())
        }
    }
}
