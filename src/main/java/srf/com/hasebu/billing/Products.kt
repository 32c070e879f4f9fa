/*
 * Holds the product ID constants that the billing code checks against.
 */
package srf.com.hasebu.billing

object Products {
    const val LIMITED = "1_10_365"
    const val PREMIUM = "1_500000_premium"
    /**
     * Entitlement.isConsumable matches product IDs against this list.
     */
    val DONATIONS = listOf(
        "collaboration_10",
        "collaboration_20",
        "collaboration_30",
        "collaboration_50",
        "collaboration_100"
    )
    /**
     * The two product IDs that Entitlement.lockState checks for.
     */
    val UNLOCKING = setOf(PREMIUM, LIMITED)
}
