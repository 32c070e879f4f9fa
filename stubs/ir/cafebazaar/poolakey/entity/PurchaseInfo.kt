// Stand-in for Poolakey, the Cafe Bazaar billing client (ir.cafebazaar:poolakey:2.2.0), not served by any registry here: only the members this app calls.
package ir.cafebazaar.poolakey.entity

enum class PurchaseState { PURCHASED, REFUNDED }

class PurchaseInfo(
    val productId: String,
    val purchaseToken: String,
    val purchaseState: PurchaseState,
    val originalJson: String,
    val dataSignature: String,
)
