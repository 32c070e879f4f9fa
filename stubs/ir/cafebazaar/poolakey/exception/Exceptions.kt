// Stand-in for Poolakey, the Cafe Bazaar billing client (ir.cafebazaar:poolakey:2.2.0), not served by any registry here: only the members this app calls.
package ir.cafebazaar.poolakey.exception

class AbortedException : IllegalStateException("Purchase aborted")
class BazaarNotFoundException : IllegalStateException("Bazaar is not installed")
class BazaarNotSupportedException : IllegalStateException("Bazaar is out of date")
class ConsumeFailedException : IllegalStateException("Consume failed")
class DisconnectException : IllegalStateException("Not connected to Bazaar")
class IAPNotSupportedException : IllegalStateException("In-app billing is not available")
class PurchaseHijackedException : IllegalStateException("Purchase could not be verified")
class ResultNotOkayException : IllegalStateException("Bazaar answered not OK")
