/*
 * Walks every field of R.layout, turns each layout name into its binding class name, and inflates
 * each binding it finds by reflection. Failures are collected so one run lists all broken layouts.
 */
package srf.com.hasebu.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import srf.com.hasebu.R
import srf.com.hasebu.testing.AppTest

/** Every layout inflates through its binding class: a missing id or a view of the wrong type fails here. */
class BindingsTest : AppTest() {

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        val failed = ArrayList<String>()
        var bound = 0
        for (f in R.layout::class.java.fields) {
            // Snake case becomes Pascal case plus Binding, for example activity_main becomes
            // ActivityMainBinding. Layouts with no such class are skipped.
            val name = f.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val binding = runCatching { Class.forName("srf.com.hasebu.databinding.$name") }.getOrNull() ?: continue
            try {
                // Tries inflate(inflater, parent, attach) first. If that method is missing, it
                // falls back to the two-argument form, which binding classes have for layouts
                // rooted in merge.
                runCatching { binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java) }
                    .map { it.invoke(null, inflater, FrameLayout(app), false) }
                    .getOrElse { binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(app)) }
                bound++
            } catch (t: Throwable) {
                // Uses the innermost cause, which names the actual inflate error instead of the
                // reflection wrapper.
                failed += "$name: ${generateSequence(t) { it.cause }.last()}"
            }
        }
        assertEquals(emptyList<String>(), failed)
        // The lower bound fails the test if the name mapping stops finding the binding classes.
        assertTrue(bound >= 130)
    }
}
