/*
 * Exposes LegacyMappers.infoListItem as a function value: each call forwards the record and
 * returns the nullable entity.
 */
package srf.com.hasebu.data.migration

import srf.com.hasebu.data.local.entity.InfoListItemEntity

internal class InfoListItemMapperRef(private val receiver: LegacyMappers) : (LegacyRecord) -> InfoListItemEntity? {
    override operator fun invoke(p1: LegacyRecord) = receiver.infoListItem(p1)
}
