/*
 * Exposes LegacyMappers.tip as a function value that forwards each record and returns the nullable
 * result.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.TipEntity

internal class TipMapperRef(private val receiver: LegacyMappers) : (LegacyRecord) -> TipEntity? {
    override operator fun invoke(p1: LegacyRecord) = receiver.tip(p1)
}
