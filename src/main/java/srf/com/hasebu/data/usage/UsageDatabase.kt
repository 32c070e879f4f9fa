/*
 * Declares the usage database with its session table and hands out a single instance per process,
 * built on the first get from the application context.
 */
package srf.com.hasebu.data.usage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** Usage sessions, in a file of their own beside the main database. */
@Database(entities = [AppSessionEntity::class], version = 1, exportSchema = false)
abstract class UsageDatabase : RoomDatabase() {
    abstract fun sessions(): AppSessionDao

    companion object {
        const val NAME = "usage.db"

        @Volatile private var instance: UsageDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is built, and
         * the second check stops two threads that both saw null from building two.
         */
        fun get(context: Context): UsageDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, UsageDatabase::class.java, NAME)
                .build().also { instance = it }
        }
    }
}
