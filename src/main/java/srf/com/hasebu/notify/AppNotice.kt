package srf.com.hasebu.notify

/**
 * One notice as the backend serves it. The link is whitelisted at parse time (see [NoticePolicy]) so only an
 * allowed scheme ever reaches a PendingIntent.
 */
data class AppNotice(
    val id: Long,
    val title: String,
    val body: String,
    val link: String?,
)
