/*
 * Outcome of one purchase attempt: Success carries the purchase data, and Failed carries a
 * BillingError.
 */
package srf.com.hasebu.billing

sealed interface PurchaseResult {
    /**
     * The JSON and signature default to empty when they are not supplied.
     */
    data class Success(val productId: String, val token: String, val originalJson: String = "", val signature: String = "") : PurchaseResult
    data object Cancelled : PurchaseResult
    data class Failed(val error: BillingError) : PurchaseResult
}
