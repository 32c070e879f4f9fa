package srf.com.hasebu.hijri

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

import org.json.JSONObject

import srf.com.hasebu.net.Urls
import srf.com.hasebu.net.api.HusebouApi

/**
 * Map of Hijri-year -> month-beginning offset, in days ([MIN]..[MAX]), plus its
 * consumer [forYear]. The table is synced from the web API and cached in
 * SharedPreferences; until a table is loaded every year has offset 0.
 */
object HijriOffsets {
    private const val PREFS = ""
    private const val K_JSON = "json"
    private const val K_ETAG = "etag"
    const val MIN = -2
    const val MAX = 2

    @Volatile private var offsets: Map<Int, Int> = emptyMap()

    /** Offset (in days) for [year]; 0 when absent or never synced. */
    fun forYear(year: Int): Int = offsets[year] ?: 0

    /** Replace the in-memory table; values outside MIN..MAX are dropped. */
    fun set(map: Map<Int, Int>) {
        offsets = map.filterValues { it in MIN..MAX }
    }

    fun current(): Map<Int, Int> = offsets

    /** `hijri-adjustments` response -> year->offset map; unknown fields ignored, null when malformed. */
    fun parse(body: String): Map<Int, Int>? = try {
        val arr = JSONObject(body).optJSONArray("data") ?: return null
        buildMap {
            for (i in 0 until arr.length()) {
                val v = arr.optJSONObject(i) ?: continue
                val year = v.optInt("", 0)
                val offset = v.optInt("offset_days", 99)
                if (year > 0 && offset in MIN..MAX) put(year, offset)
            }
        }
    } catch (e: Exception) {
        null
    }

    /** Load the last successfully-synced table from prefs, if any. */
    fun load(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(K_JSON, null)
            ?.let { parse(it)?.let(::set) }
    }

    /** Conditional GET (304 -> keep current); returns whether the table is now up to date. */
    fun refresh(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val etag = prefs.getString(K_ETAG, null)
        val headers =
            if (etag != null && prefs.contains(K_JSON)) mapOf("If-None-Match" to etag) else emptyMap()
        val r = HusebouApi.request("GET", Urls.hijriAdjustments, null, null, headers)
        if (r.code == 304) return true
        if (!r.ok) return false
        val table = parse(r.body) ?: return false
        set(table)
        prefs.edit().putString(K_JSON, r.body).putString(K_ETAG, r.etag).apply()
        return true
    }

    /** Periodic sync (12h) - cheap (304) when the web table hasn't changed - plus one immediate run. */
    fun schedule(context: Context) {
        val net = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val app = WorkManager.getInstance(context)
        app.enqueueUniquePeriodicWork(
            "hijri_offsets_periodic",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<HijriOffsetsWorker>(12, TimeUnit.HOURS).setConstraints(net).build(),
        )
        app.enqueueUniqueWork(
            "hijri_offsets_now",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<HijriOffsetsWorker>()
                .setConstraints(net)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
                .build(),
        )
    }
}
