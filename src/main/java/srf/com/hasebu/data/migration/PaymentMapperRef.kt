/*
 * Exposes LegacyMappers.payment as a function value that forwards each record and returns the
 * nullable result.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.PaymentEntity

internal class PaymentMapperRef(private val receiver: LegacyMappers) : (LegacyRecord) -> PaymentEntity? {
    override operator fun invoke(p1: LegacyRecord) = receiver.payment(p1)
}
