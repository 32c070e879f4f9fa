/*
 * Checks HijriOffsetsWorker's conditional fetch of the adjustment table from the server. The first
 * run gets 200 and stores the JSON and ETag in shared preferences. The second run gets 304 and
 * keeps both. A reseeded table brings a new ETag and is stored again. serverLog captures
 * System.out, where the server writes one line per request with its status, so the two answers can
 * be told apart.
 */
package srf.com.hasebu.hijri

import androidx.work.ListenableWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.runWorker
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class HijriOffsetsTest : AppTest() {

    /** What the stand-in logs (one line a request, with its status) while [block] runs. */
    private fun serverLog(block: () -> Unit): String {
        val out = System.out
        val buf = ByteArrayOutputStream()
        // The finally puts the real System.out back even when block throws, so later output is not
        // swallowed into buf.
        System.setOut(PrintStream(buf, true))
        try { block() } finally { System.setOut(out) }
        return buf.toString()
    }

    @Test
    fun fetchedOnceThenNotModified() {
        // Reading server starts it before the worker's first request.
        server
        val prefs = app.getSharedPreferences("", 0)
        val first = serverLog { assertEquals(ListenableWorker.Result.success(), runWorker<HijriOffsetsWorker>()) }
        assertTrue(first, first.contains("GET /api/v1/hijri-adjustments -> 200"))
        val json = prefs.getString("json", null)!!
        assertTrue(json.contains("1447"))
        val etag = prefs.getString("etag", null)
        assertNotNull(etag)

        // With an ETag saved, the request is conditional, and a 304 must leave the stored JSON and
        // ETag exactly as they were.
        val second = serverLog { assertEquals(ListenableWorker.Result.success(), runWorker<HijriOffsetsWorker>()) }
        assertTrue(second, second.contains("GET /api/v1/hijri-adjustments -> 304"))
        assertEquals(json, prefs.getString("json", null))
        assertEquals(etag, prefs.getString("etag", null))

        // A changed table has a new ETag and is fetched again.
        try {
            // Replacing the table served changes its ETag, so the worker gets a full answer and
            // overwrites both values.
            server.seed("""{"hijri":[{"year":1447,"offset_days":-1},{"year":1448,"offset_days":0}]}""")
            runWorker<HijriOffsetsWorker>()
            assertTrue(prefs.getString("json", null)!!.contains("1448"))
            assertNotEquals(etag, prefs.getString("etag", null))
        } finally {
            // Restores the table with 1446 and 1447, since the server lives for the whole JVM and
            // other tests read what it serves.
            server.seed("""{"hijri":[{"year":1446,"offset_days":0},{"year":1447,"offset_days":1}]}""")
        }
    }
}
