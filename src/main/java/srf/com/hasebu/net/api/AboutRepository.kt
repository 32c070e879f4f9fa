package srf.com.hasebu.net.api

import android.content.Context

/**
 * Cached store for the About-screen bundle fetched from the API, kept in
 * SharedPreferences: a failed refresh keeps whatever was cached from the
 * previous successful one.
 */
object AboutRepository {
    private const val PREFS = "husebou_about"

    /** Last successfully fetched bundle, or whatever was cached before (never a network call). */
    fun cached(context: Context): Map<String, String> =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).all
            .mapNotNull { (key, value) -> (value as? String)?.let { key to it } }
            .toMap()

    /**
     * Refresh the cache. Returns the fresh data on success, or null on any failure
     * (the previous cache, if any, is deliberately left untouched).
     */
    suspend fun refresh(context: Context): Map<String, String>? {
        val data = try {
            HusebouApi.about()
        } catch (e: Exception) {
            null
        } ?: return null
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply {
            data.forEach { (key, value) -> putString(key, value) }
        }.apply()
        return data
    }
}
