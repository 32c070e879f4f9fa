/*
 * Hands out one random UUID string per installation. The first call to uuid reads it from a
 * private preferences file, or creates and saves it, and every later call returns the copy cached
 * in the companion's uniqueID field.
 */
package srf.com.hasebu.utils.device

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

class Device {
    companion object {
        /**
         * Cache shared by all callers; once it is non-null uuid returns it untouched, so assigning
         * it from outside changes what uuid reports.
         */
        var uniqueID: String? = null
        /**
         * Serves as both the preferences file name and the key inside that file.
         */
        var PREF_UNIQUE_ID = "PREF_UNIQUE_ID"

        // Returns an id for this installation, generated once and kept in shared preferences
        @Synchronized
        fun uuid(context: Context): String {
            if (uniqueID == null) {
                val sharedPrefs = context.getSharedPreferences(
                    PREF_UNIQUE_ID, Context.MODE_PRIVATE
                )
                uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null)
                if (uniqueID == null) {
                    uniqueID = UUID.randomUUID().toString()
                    val editor = sharedPrefs.edit()
                    editor.putString(PREF_UNIQUE_ID, uniqueID)
                    // apply writes to disk in the background, but uniqueID already holds the
                    // value, so later calls never wait on the write.
                    editor.apply()
                }
            }
            return uniqueID!!
        }
    }
}
