// Stand-in for Poolakey, the Cafe Bazaar billing client (ir.cafebazaar:poolakey:2.2.0), not served by any registry here: only the members this app calls.
package ir.cafebazaar.poolakey.callback

import ir.cafebazaar.poolakey.entity.PurchaseInfo

class ConnectionCallback {
    internal var onSucceed: () -> Unit = {}
    internal var onFailed: (Throwable) -> Unit = {}
    internal var onDisconnected: () -> Unit = {}

    fun connectionSucceed(block: () -> Unit) { onSucceed = block }
    fun connectionFailed(block: (Throwable) -> Unit) { onFailed = block }
    fun disconnected(block: () -> Unit) { onDisconnected = block }
}

class PurchaseCallback {
    internal var onFlowBegan: () -> Unit = {}
    internal var onFailedToBeginFlow: (Throwable) -> Unit = {}
    internal var onSucceed: (PurchaseInfo) -> Unit = {}
    internal var onCanceled: () -> Unit = {}
    internal var onFailed: (Throwable) -> Unit = {}

    fun purchaseFlowBegan(block: () -> Unit) { onFlowBegan = block }
    fun failedToBeginFlow(block: (Throwable) -> Unit) { onFailedToBeginFlow = block }
    fun purchaseSucceed(block: (PurchaseInfo) -> Unit) { onSucceed = block }
    fun purchaseCanceled(block: () -> Unit) { onCanceled = block }
    fun purchaseFailed(block: (Throwable) -> Unit) { onFailed = block }
}

class ConsumeCallback {
    internal var onSucceed: () -> Unit = {}
    internal var onFailed: (Throwable) -> Unit = {}

    fun consumeSucceed(block: () -> Unit) { onSucceed = block }
    fun consumeFailed(block: (Throwable) -> Unit) { onFailed = block }
}

class PurchaseQueryCallback {
    internal var onSucceed: (List<PurchaseInfo>) -> Unit = {}
    internal var onFailed: (Throwable) -> Unit = {}

    fun querySucceed(block: (List<PurchaseInfo>) -> Unit) { onSucceed = block }
    fun queryFailed(block: (Throwable) -> Unit) { onFailed = block }
}
