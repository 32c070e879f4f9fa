/*
 * Exposes LegacyMappers.defaults as a function value: each call forwards the record and returns
 * the nullable entity.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.DefaultsDataEntity

internal class DefaultsMapperRef(private val receiver: LegacyMappers) : (LegacyRecord) -> DefaultsDataEntity? {
    override operator fun invoke(p1: LegacyRecord) = receiver.defaults(p1)
}
