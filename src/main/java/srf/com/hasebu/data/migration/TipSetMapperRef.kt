/*
 * Exposes LegacyMappers.tipSet as a function value that forwards each record and returns the
 * nullable result.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.TipSetEntity

internal class TipSetMapperRef(private val receiver: LegacyMappers) : (LegacyRecord) -> TipSetEntity? {
    override operator fun invoke(p1: LegacyRecord) = receiver.tipSet(p1)
}
