// Stand-in for Poolakey, the Cafe Bazaar billing client (ir.cafebazaar:poolakey:2.2.0), not served by any registry here: only the members this app calls.
package ir.cafebazaar.poolakey.config

class PaymentConfiguration(val localSecurityCheck: SecurityCheck)

sealed class SecurityCheck {
    /** Purchases are to be verified with the app's Bazaar RSA public key. */
    data class Enable(val rsaPublicKey: String) : SecurityCheck()
}
