package srf.com.hasebu.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultRegistry
import ir.cafebazaar.poolakey.Connection
import ir.cafebazaar.poolakey.ConnectionState
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.config.SecurityCheck
import ir.cafebazaar.poolakey.entity.PurchaseState
import ir.cafebazaar.poolakey.request.PurchaseRequest
import java.util.UUID

/**
 * Facade over the poolakey Bazaar in-app purchase SDK. Callbacks are delivered on the main thread. Consumable
 * products are consumed right after a successful purchase; other items stay owned and are reported through
 * [ownedProducts].
 */
class BazaarBilling(ctx: Context) {

    /**
     * Used by ui() to move work onto the main thread; pending, connection and connectError are
     * only read and written there.
     */
    private val main = Handler(Looper.getMainLooper())

    private val payment = Payment(
        context = ctx.applicationContext,
        paymentConfiguration = PaymentConfiguration(
            localSecurityCheck = SecurityCheck.Enable(
                rsaPublicKey = "YOUR_BAZAAR_RSA_PUBLIC_KEY",
            ),
        ),
    )

    private var connection: Connection? = null
    private var connectError: Throwable? = null
    private val pending = mutableListOf<Pair<() -> Unit, (Throwable) -> Unit>>()

    /**
     * Runs inline when already on the main thread and posts otherwise, so work keeps main-queue
     * order.
     */
    private fun ui(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }

    /**
     * Runs block at once when connected. While a connection is forming with no recorded error,
     * block is queued. With no connection or a recorded error, a new connect starts.
     */
    private fun withConnection(onFail: (Throwable) -> Unit, block: () -> Unit) {
        ui {
            val c = connection
            when {
                c != null && c.state == ConnectionState.Connected -> block()
                c != null && connectError == null -> pending.add(block to onFail)
                else -> {
                    // A previous connection failed (or none exists): clear the error, queue the block and reconnect.
                    connectError = null
                    pending.add(block to onFail)
                    connect()
                }
            }
        }
    }

    /**
     * Only called from inside ui() in withConnection, so the onFailure branch runs on the main
     * thread and may touch pending directly.
     */
    private fun connect() {
        runCatching {
            connection = payment.connect {
                connectionSucceed {
                    ui {
                        // Snapshot then clear, so a block that calls withConnection again queues
                        // into a fresh list instead of the one being iterated.
                        val toRun = pending.toList(); pending.clear()
                        toRun.forEach { (b, _) -> b() }
                    }
                }
                connectionFailed {
                    // Bazaar's onFailure lambda receives the cause.
                    Log.w(TAG, "Bazaar connection failed", it)
                    ui {
                        // Recording the error makes the next withConnection reconnect instead of
                        // queueing behind a failed connection.
                        connectError = it
                        connection = null
                        val toRun = pending.toList(); pending.clear()
                        toRun.forEach { (_, f) -> f(it) }
                    }
                }
                // Clearing connection sends the next withConnection call into the reconnect
                // branch.
                disconnected { ui { connection = null } }
            }
        }.onFailure { t ->
            // connect() can throw synchronously; drain the queue so callers get a failure callback.
            Log.w(TAG, "Bazaar connect threw", t)
            connectError = t
            connection = null
            val toRun = pending.toList(); pending.clear()
            toRun.forEach { (_, f) -> f(t) }
        }
    }

    /**
     * Starts the Bazaar purchase flow for [productId] through [registry] and reports the outcome to [onResult].
     */
    fun purchase(
        registry: ActivityResultRegistry,
        productId: String,
        onResult: (PurchaseResult) -> Unit,
    ) {
        withConnection({ onResult(PurchaseResult.Failed(BillingError.from(it))) }) {
            payment.purchaseProduct(
                registry = registry,
                request = PurchaseRequest(
                    productId = productId,
                    // A fresh per-attempt payload.
                    payload = UUID.randomUUID().toString(),
                ),
            ) {
                purchaseFlowBegan { /* started flow; final result arrives via the callbacks below */ }
                failedToBeginFlow { ui { onResult(PurchaseResult.Failed(BillingError.from(it))) } }
                purchaseSucceed { p ->
                    if (Entitlement.isConsumable(p.productId)) {
                        // Consume so the credit pack can be bought again.
                        payment.consumeProduct(p.purchaseToken) {
                            consumeSucceed {
                                ui { onResult(PurchaseResult.Success(p.productId, p.purchaseToken, p.originalJson, p.dataSignature)) }
                            }
                            consumeFailed {
                                // Reported as success even though the consume failed.
                                ui { onResult(PurchaseResult.Success(p.productId, p.purchaseToken, p.originalJson, p.dataSignature)) }
                            }
                        }
                    } else {
                        ui { onResult(PurchaseResult.Success(p.productId, p.purchaseToken, p.originalJson, p.dataSignature)) }
                    }
                }
                purchaseCanceled { ui { onResult(PurchaseResult.Cancelled) } }
                purchaseFailed { ui { onResult(PurchaseResult.Failed(BillingError.from(it))) } }
            }
        }
    }

    /** Currently-owned non-consumable product ids. */
    fun ownedProducts(onResult: (Result<List<String>>) -> Unit) {
        // A query failure passes through unchanged; on success only the product ids are kept.
        ownedPurchases { onResult(it.map { list -> list.map { p -> p.productId } }) }
    }

    /**
     * Full owned purchase records (token + payload + signature). Leftover consumable purchases are consumed here
     * and excluded from the result.
     */
    fun ownedPurchases(onResult: (Result<List<OwnedPurchase>>) -> Unit) {
        withConnection({ onResult(Result.failure(it)) }) {
            payment.getPurchasedProducts {
                querySucceed {
                    // Only PURCHASED records are kept; other states are neither consumed nor
                    // reported.
                    val purchased = it.filter { p -> p.purchaseState == PurchaseState.PURCHASED }
                    // Drain unconsumed consumables (best-effort); exclude them from the result.
                    purchased.filter { p -> Entitlement.isConsumable(p.productId) }.forEach { p ->
                        payment.consumeProduct(p.purchaseToken) { consumeSucceed { } ; consumeFailed { } }
                    }
                    // The result is delivered without waiting for the consume calls above to
                    // finish.
                    ui {
                        onResult(Result.success(
                            purchased.filter { p -> !Entitlement.isConsumable(p.productId) }
                                .map { p -> OwnedPurchase(p.productId, p.purchaseToken, p.originalJson, p.dataSignature) }
                        ))
                    }
                }
                queryFailed { ui { onResult(Result.failure(it)) } }
            }
        }
    }

    /** Gracefully disconnect. */
    fun release() {
        ui {
            // Queued blocks are dropped without their failure callbacks being called.
            pending.clear()
            // runCatching keeps release from throwing if disconnect fails.
            runCatching { connection?.disconnect() }
            connection = null
        }
    }

    private companion object {
        const val TAG = "BazaarBilling"
    }
}
