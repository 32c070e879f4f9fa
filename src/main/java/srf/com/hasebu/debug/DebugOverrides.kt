package srf.com.hasebu.debug

import kotlin.text.toIntOrNull

/**
 * Debug overrides keyed by `debug.husebou.*` properties. Property lookup is disabled, so every
 * override falls back to its default.
 */
object DebugOverrides {

    /**
     * The advertised version code, or 25 when no override is set.
     */
    fun versionCode(): Int =
        prop(CLAIMED_VERSION_CODE_KEY)?.toIntOrNull() ?: 25

    /**
     * Whether a test crash was requested; only when the override equals "1".
     */
    fun testCrashRequested(): Boolean =
        prop(TEST_CRASH_KEY) == "1"

    /**
     * Always returns null, so versionCode() yields 25 and testCrashRequested() yields false
     * whatever is set.
     */
    private fun prop(key: String): String? = null

    private const val CLAIMED_VERSION_CODE_KEY = "debug.husebou.version_code"
    private const val TEST_CRASH_KEY = "debug.husebou.test_crash"
}
