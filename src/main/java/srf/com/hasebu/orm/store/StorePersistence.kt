package srf.com.hasebu.orm.store

import android.content.Context
import android.os.Looper
import android.util.Log

import androidx.room.Room

import kotlinx.coroutines.runBlocking

import srf.com.hasebu.data.local.HasebuDatabase
import srf.com.hasebu.data.migration.LegacyRealmImporter
import srf.com.hasebu.data.migration.RealmLegacySource

/**
 * Write-through persistence bridge between [Store] (the in-memory ORM) and the Room/SQLite [HasebuDatabase].
 * The database is the source of truth; the [Store] is a RAM-resident object graph for fast reads.
 *
 * - [init] runs the one-time Realm→Room import, then loads the DB into the store.
 * - Every store mutation is flushed (debounced on the main thread, synchronous off it) to SQLite via the
 *   same [StoreMappers] used to build/read Room entities, diffed against what we last wrote.
 * - [reloadInto] re-reads the DB into the store — used after a background-thread write (restore/import) so
 *   the in-memory state and persisted state stay identical.
 */
class StorePersistence private constructor(private val context: Context) {

    companion object {
        private const val TAG = "StorePersistence"

        @Volatile private var instance: StorePersistence? = null

        /** Idempotent: imports any legacy Realm data into Room, then binds the store. */
        fun init(context: Context): StorePersistence {
            return instance ?: synchronized(this) {
                instance ?: StorePersistence(context.applicationContext).also {
                    // Runs inside the lock, so a concurrent caller of init waits until the import
                    // and load finish.
                    it.open(Store.instance)
                    instance = it
                }
            }
        }

        fun get(): StorePersistence = instance ?: throw IllegalStateException("StorePersistence.init not called")
    }

    val db: HasebuDatabase = Room.databaseBuilder(context, HasebuDatabase::class.java, "hasebu.db")
        // Legacy-import + load + flush use plain blocking DAO queries.
        .allowMainThreadQueries()
        .build()

    private var lastRows: Map<String, Map<Long, Any>> = emptyMap()
    private var lastRefs: Map<String, Map<Long, List<Long>>> = emptyMap()

    fun open(store: Store) {
        try {
            val importer = LegacyRealmImporter(db, { RealmLegacySource(context) },
                context.getSharedPreferences("room_migration", Context.MODE_PRIVATE))
            Log.i(TAG, "legacy import: ${runBlocking { importer.importIfNeeded() }}")
        } catch (t: Throwable) {
            // A failed legacy import must not block startup.
            Log.e(TAG, "legacy Realm import failed", t)
        }
        store.attach(this)
        reloadInto(store)
    }

    /** Re-read the DB into [store]. Call after any background-thread DB write so memory + disk stay in sync. */
    fun reloadInto(store: Store) {
        synchronized(writeLock) {
            store.replaceAll(StoreMappers.load(db.storeDao()))
            // The baseline is reset to what was just loaded, so the next write sends only changes
            // made after this reload.
            val (rows, refs) = StoreMappers.rows(store.snapshot())
            lastRows = rows
            lastRefs = refs
        }
    }

    // At most one queued flush at a time. Main-thread changes schedule a flush; off-main changes write
    // immediately. ALL flushes serialize on the same writeLock so every write is diffed against one
    // up-to-date snapshot — no interleaved write can clobber/drop another.
    @Volatile private var flushQueued = false
    private val writeLock = Object()

    internal fun scheduleFlush(store: Store) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread, write synchronously.
            flush(store)
            return
        }
        // Many main-thread changes before the posted task runs collapse into one snapshot and one
        // write.
        if (flushQueued) return
        flushQueued = true
        Store.mainHandler.post {
            // Cleared before taking the snapshot, so a change made after this point queues another
            // flush instead of being lost.
            flushQueued = false
            // Snapshot (under the Store's lock) and write off-main, under the write lock.
            Store.io.execute { flush(store) }
        }
    }

    fun flush(store: Store) {
        synchronized(writeLock) {
            // Read under the Store's lock too, so no write block changes the graph while it is read.
            val (rows, refs) = store.locked { StoreMappers.rows(store.snapshot()) }
            write(rows, refs)
        }
    }

    /** Diff the graph against the last written state and write only the delta. Serialized + snapshot-consistent. */
    private fun write(rows: Map<String, Map<Long, Any>>, refs: Map<String, Map<Long, List<Long>>>) = synchronized(writeLock) {
        try {
            val dao = db.storeDao()
            db.runInTransaction {
                for ((type, rowsById) in rows) {
                    // A type with no earlier rows diffs against an empty map, so all its rows
                    // count as new.
                    val prev = lastRows[type].orEmpty()
                    // Uses row equality, so an unchanged row is skipped and only new or edited
                    // rows are upserted.
                    val changed = rowsById.filter { (id, row) -> prev[id] != row }.values.toList()
                    val removed = prev.keys.filter { it !in rowsById }
                    if (changed.isNotEmpty()) StoreMappers.upsert(dao, type, changed)
                    // Deletes go in batches of at most 500 ids, e.g. 1,200 removed ids become
                    // calls of 500, 500 and 200.
                    removed.chunked(500).forEach { StoreMappers.delete(dao, type, it) }
                }
                for ((type, refsById) in refs) {
                    val prev = lastRefs[type].orEmpty()
                    val changed = refsById.filter { (id, ids) -> prev[id] != ids }
                    // Ids whose refs vanished are written as empty lists, so their stored refs are
                    // cleared.
                    val removed = prev.keys.filter { it !in refsById }.associateWith { emptyList<Long>() }
                    if (changed.isNotEmpty() || removed.isNotEmpty()) {
                        StoreMappers.replaceRefs(dao, type, changed + removed)
                    }
                }
            }
            // The baseline advances only after the transaction commits, so after a failed write
            // the next flush diffs against the old state and retries the whole delta.
            lastRows = rows
            lastRefs = refs
        } catch (t: Throwable) {
            Log.e(TAG, "store flush failed", t)
        }
    }
}
