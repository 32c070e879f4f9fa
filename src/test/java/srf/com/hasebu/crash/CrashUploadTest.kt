/*
 * Queues one real crash report next to a file that is not valid JSON, then runs the upload worker.
 * It checks that the report reaches the server with the class and message of the innermost cause,
 * and that the queue ends empty, bad file included.
 */
package srf.com.hasebu.crash

import androidx.work.ListenableWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import srf.com.hasebu.testing.AppTest
import srf.com.hasebu.testing.runWorker

class CrashUploadTest : AppTest() {

    @Test
    fun queuedReportsAreSentThenDropped() {
        server
        // nanoTime makes the message unique, so single finds this report even if the server
        // already holds others.
        val tag = "boom-" + System.nanoTime()
        CrashReporter.report(IllegalStateException("outer", RuntimeException(tag)), mapOf("screen" to "home"))
        CrashReporter.queueDir().resolve("broken.json").writeText("{not json")
        // Two files are queued: the written report and the broken one.
        assertEquals(2, CrashReporter.queueDir().list()!!.size)

        assertEquals(ListenableWorker.Result.success(), runWorker<CrashUploadWorker>())
        val mine = server.crashes().map { it as Map<*, *> }.single { it["message"] == tag }
        assertEquals(RuntimeException::class.java.name, mine["exception_class"])
        assertEquals("caught", mine["type"])
        assertEquals(mapOf("screen" to "home"), mine["context"])
        assertTrue(CrashReporter.queueDir().list()!!.isEmpty())
    }
}
