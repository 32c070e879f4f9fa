/*
 * Exposes LegacyMappers.settings as a function value: each call forwards the record and returns
 * the nullable entity.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.SettingsEntity

internal class SettingsMapperRef(private val receiver: LegacyMappers) : (LegacyRecord) -> SettingsEntity? {
    override operator fun invoke(p1: LegacyRecord) = receiver.settings(p1)
}
