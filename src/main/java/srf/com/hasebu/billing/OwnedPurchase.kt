/*
 * Holds one owned purchase: product ID, purchase token, raw JSON and signature.
 */
package srf.com.hasebu.billing

data class OwnedPurchase(val productId: String, val token: String, val originalJson: String, val signature: String)
