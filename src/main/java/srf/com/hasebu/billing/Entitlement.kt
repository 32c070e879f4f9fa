/*
 * Derives purchase-driven app state from the IDs of products the user owns.
 */
package srf.com.hasebu.billing

object Entitlement {
    // 2 = premium owned, 1 = limited owned, 0 = neither
    fun lockState(owned: Collection<String>): Long = when {
        // PREMIUM is checked first, so owning both products yields 2.
        Products.PREMIUM in owned -> 2L
        Products.LIMITED in owned -> 1L
        else -> 0L
    }

    fun isConsumable(productId: String): Boolean = productId in Products.DONATIONS
}
