/*
 * Keeps every stored object in per-class maps keyed by normalized id, all guarded by one reentrant
 * lock, and uses cached reflective field metadata to merge, detach and unlink object graphs. Write
 * blocks nest through a depth counter while the lock is held. When the outermost commit brings the
 * depth back to zero, stray links are swapped for the stored instances, persistence is asked to
 * flush, one main-thread notification is posted for registered live collections, and commit
 * listeners run. Queries read copies of one class's bucket under the lock, and JSON import decodes
 * with Gson, then merges through the same path so existing objects keep their identity.
 */
package srf.com.hasebu.orm.store

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock

/**
 * The object store: a thread-safe in-memory graph of [RealmObject]s.
 *
 * - **Objects** ([RealmObject]) are *live* references into the graph.
 * - **Changes apply immediately**. A write block is a [beginTransaction]/
 *   [commitTransaction] or [executeTransaction]; listeners are notified and a flush is scheduled ONCE on commit.
 * - Identity is by primary key `id` within a class.
 */
class Store private constructor() {

    companion object {
        private const val TAG = "Store"

        // Process-wide store, created lazily. See defaultInstance.
        val instance: Store by lazy { Store() }
        /** The default store. */
        val defaultInstance: Store get() = instance

        // Shared main-thread handler (lazy) and io executor.
        internal val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
        /**
         * One daemon thread named store-io, so submitted tasks run one after another and never
         * keep the process alive.
         */
        internal val io: ExecutorService =
            Executors.newSingleThreadExecutor { r -> Thread(r, "store-io").apply { isDaemon = true } }

        /** Convenience: register a callback to receive commit events of the default store. */
        fun addCommitListener(l: () -> Unit) { instance.commitListeners.add(l) }

        /**
         * values are plain fields copied by value; links are fields of object or List type that
         * get followed recursively; byName indexes both kinds.
         */
        internal class Meta(val values: List<Field>, val links: List<Field>, val byName: Map<String, Field>)
        private val metas = HashMap<Class<*>, Meta>()

        /**
         * Built once per class under the metas lock. It walks superclasses up to but not including
         * RealmObject and Any, skipping static, transient and synthetic fields. Subclass fields
         * are collected first, so if a name repeats, associateBy keeps the superclass's field.
         */
        internal fun meta(c: Class<*>): Meta = synchronized(metas) {
            metas.getOrPut(c) {
                val all = ArrayList<Field>()
                var k: Class<*>? = c
                while (k != null && k != RealmObject::class.java && k != Any::class.java) {
                    k.declaredFields
                        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
                        .forEach { it.isAccessible = true; all.add(it) }
                    k = k.superclass
                }
                // Any List-typed field counts as a link, even one holding plain values; manage and
                // detach pass non-object items through unchanged.
                val link = all.filter {
                    RealmObject::class.java.isAssignableFrom(it.type) || List::class.java.isAssignableFrom(it.type)
                }
                Meta(all - link.toSet(), link, all.associateBy { it.name })
            }
        }

        internal fun idOf(o: RealmObject): Any = normId(get(o, "id"))
        /**
         * Null becomes 0L and every number becomes a Long, so an Int 5 and a Long 5 hit the same
         * bucket slot, and 5.7 becomes 5. A class with no id field and no id getter makes idOf
         * throw.
         */
        internal fun normId(v: Any?): Any = when (v) {
            null -> 0L; is Number -> v.toLong(); else -> v
        }

        // field name / key path "a.b" -> flattened values
        fun get(o: Any, field: String): Any? {
            // A dotted path yields its first flattened value, or null when the path reaches
            // nothing.
            if ('.' in field) return values(o, field).firstOrNull()
            val f = meta(o.javaClass).byName[field]
            // A declared field wins over any accessor method with the same name.
            if (f != null) return f.get(o)
            // method-based access (models using get*/is*/property methods): resolve reflectively, cached
            val m = synchronized(getters) {
                // Kotlin's getOrPut treats a stored null as absent, so names with no matching
                // method are searched again on every call.
                getters.getOrPut(o.javaClass to field) {
                    // For example, "name" becomes "Name", which matches public no-arg getName(),
                    // isName() or name().
                    val cap = if (field.isNotEmpty()) field[0].uppercase() + field.substring(1) else field
                    o.javaClass.methods.firstOrNull {
                        it.parameterCount == 0 && (it.name == "get$cap" || it.name == "is$cap" || it.name == field)
                    }
                }
            } ?: throw IllegalArgumentException("Unknown field '$field' on ${o.javaClass.simpleName}")
            return m.invoke(o)
        }
        internal fun set(o: Any, field: String, v: Any?) { meta(o.javaClass).byName[field]?.set(o, v) }

        private val getters = HashMap<Pair<Class<*>, String>, Method?>()
        /**
         * Each segment maps every current item through get, and list values are spread out. So
         * "dogs.name" on an owner with two dogs yields two names. Null values stay in the list
         * until the next step skips them, and an empty level ends the walk early.
         */
        fun values(o: Any, path: String): List<Any?> {
            var cur: List<Any?> = listOf(o)
            path.split('.').forEach { part ->
                val next = ArrayList<Any?>()
                for (x in cur) {
                    if (x == null) continue
                    val v = get(x, part)
                    if (v is List<*>) next.addAll(v) else next.add(v)
                }
                cur = next
                if (cur.isEmpty()) return cur
            }
            return cur
        }

        // Equality that treats numbers of different boxed types by value.
        fun eq(a: Any?, b: Any?): Boolean {
            // Two nulls are equal; one null against a value is not.
            if (a == null || b == null) return a == null && b == null
            if (a is Number && b is Number) {
                // If either side is Float or Double, both compare as doubles, so eq(1, 1.0) is
                // true. Otherwise both compare as longs, so eq(2, 2L) is true.
                return if (a is Float || a is Double || b is Float || b is Double) a.toDouble() == b.toDouble()
                else a.toLong() == b.toLong()
            }
            return a == b
        }

        /**
         * Mixed integer types compare as longs, and false sorts before true. Other Comparables use
         * a's own compareTo. Values that are not Comparable compare as 0, that is, equal.
         */
        fun compare(a: Any, b: Any): Int = when {
            a is Number && b is Number ->
                if (a is Float || a is Double || b is Float || b is Double) a.toDouble().compareTo(b.toDouble())
                else a.toLong().compareTo(b.toLong())
            a is Boolean && b is Boolean -> a.compareTo(b)
            @Suppress("UNCHECKED_CAST")
            a is Comparable<*> -> (a as Comparable<Any>).compareTo(b)
            else -> 0
        }

        // Identity-based change set between two snapshots, with consecutive indices merged into ranges.
        fun diff(old: List<*>, new: List<*>): OrderedCollectionChangeSet {
            val inNew = IdentityHashMap<Any?, Boolean>()
            for (x in new) inNew[x] = true
            val inOld = IdentityHashMap<Any?, Boolean>()
            for (x in old) inOld[x] = true
            // Deletions are indices into old; insertions and changes are indices into new. Every
            // new item also present in old counts as a change, even if it did not move. Example:
            // old [a,b,c] and new [b,d] give deletions [0,2], insertions [1] and changes [0].
            val deletions = old.indices.filter { !inNew.containsKey(old[it]) }
            val insertions = new.indices.filter { !inOld.containsKey(new[it]) }
            val changes = new.indices.filter { inOld.containsKey(new[it]) }

            // Expects ascending indices. For example, [0,1,2,5] becomes Range(0,3) and Range(5,1).
            fun ranges(indices: List<Int>): Array<Range> {
                val out = ArrayList<Range>()
                var start = -1
                var length = 0
                for (i in indices) {
                    if (start >= 0 && i == start + length) { length++; continue }
                    if (start >= 0) out.add(Range(start, length))
                    length = 1
                    start = i
                }
                if (start >= 0) out.add(Range(start, length))
                return out.toTypedArray()
            }

            return OrderedCollectionChangeSet(ranges(deletions), ranges(insertions), ranges(changes))
        }
    }

    /**
     * Nesting count of write blocks, changed only by the thread that holds lock.
     */
    private var depth = 0
    /**
     * Lets commits that arrive before the posted runnable has run skip posting another one.
     */
    @Volatile private var notifyScheduled = false
    private var persistence: StorePersistence? = null

    private val lock = ReentrantLock()
    /**
     * Keys are exact runtime classes, so a subclass gets its own bucket. LinkedHashMap makes
     * where() return objects in the order they were first stored.
     */
    private val objects = LinkedHashMap<Class<*>, LinkedHashMap<Any, RealmObject>>()
    /**
     * Weak references let unused collections be garbage collected; cleared entries are pruned on
     * registration and on each notification.
     */
    private val live = ArrayList<WeakReference<StoreCollection<*>>>()
    private val commitListeners = CopyOnWriteArrayList<() -> Unit>()

    // Gson is only needed for JSON import; build it on first use.
    private val gson: Gson by lazy { Gson() }

    /**
     * The lock is reentrant, so this nests safely inside an open write block on the same thread.
     */
    internal fun <R> locked(block: () -> R): R {
        lock.lock()
        try { return block() } finally { lock.unlock() }
    }

    internal fun attach(p: StorePersistence) { persistence = p }

    /** Import a decoded on-disk graph wholesale at open (single pass). */
    internal fun replaceAll(all: Collection<RealmObject>) {
        // Rebuilds the buckets without flushing or notifying; if two objects share a class and id,
        // the later one wins.
        locked {
            objects.clear()
            for (o in all) bucket(o.javaClass)[idOf(o)] = o
        }
    }

    /**
     * True only on the thread that holds the lock with at least one block open.
     */
    val isInTransaction: Boolean get() = lock.isHeldByCurrentThread && depth > 0

    val isEmpty: Boolean get() = locked { objects.values.all { it.isEmpty() } }
    /**
     * close and refresh below do nothing, and the store always reports itself open.
     */
    val isClosed: Boolean get() = false

    // -- write blocks --
    fun beginTransaction() { lock.lock(); depth++ }

    fun commitTransaction() {
        // A call from a thread that does not hold the lock does nothing.
        if (!lock.isHeldByCurrentThread) return
        // Each begin adds one hold on the lock, so an inner commit only decrements and releases
        // one hold. Only the outermost commit normalizes and triggers afterCommit.
        val outer = --depth == 0
        try { if (outer) normalize() } finally { lock.unlock() }
        // Runs after the unlock, so flush scheduling and listeners never run while holding the
        // store lock.
        if (outer) afterCommit()
    }

    /**
     * Edits have already been applied to the live objects. This only drops one level and hands the
     * store to persistence.reloadInto; with no persistence attached, nothing is restored.
     */
    fun cancelTransaction() {
        if (!lock.isHeldByCurrentThread) return
        depth--
        lock.unlock()
        persistence?.reloadInto(this)
        afterCommit()
    }

    fun executeTransaction(block: (Store) -> Unit) {
        // The finally block commits even when block throws, so the exception propagates after the
        // changes are committed.
        beginTransaction(); try { block(this) } finally { commitTransaction() }
    }

    /**
     * All three variants run synchronously on the calling thread.
     */
    fun executeTransactionAsync(block: (Store) -> Unit) = executeTransaction(block)
    fun executeTransactionAsync(block: (Store) -> Unit, onSuccess: () -> Unit) { executeTransaction(block); onSuccess() }
    /**
     * onError receives anything thrown by the block or the commit, and onSuccess then is not
     * called.
     */
    fun executeTransactionAsync(block: (Store) -> Unit, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        try { executeTransaction(block) } catch (t: Throwable) { onError(t); return }
        onSuccess()
    }

    fun close() {}
    fun refresh() {}

    private fun afterCommit() {
        persistence?.scheduleFlush(this)
        scheduleNotify()
        // Exceptions are logged per listener so the remaining listeners still run; Errors are not
        // caught.
        for (l in commitListeners) try { l() } catch (e: Exception) { Log.w(TAG, "commit listener failed", e) }
    }

    // ===== storage & queries =====

    // one pass -> per-class lists of the stored objects
    internal fun snapshot(): Map<Class<*>, List<RealmObject>> = locked { objects.mapValues { it.value.values.toList() } }

    /**
     * source copies the bucket under the lock on every call. idLookup normalizes the key, so
     * looking up by Int 3 finds an object stored under 3L, and a null key returns null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : RealmObject> where(cls: Class<T>): RealmQuery<T> = RealmQuery(
        source = { locked { (objects[cls]?.values?.toList() ?: emptyList()) as List<T> } },
        idLookup = { v -> locked { if (v != null) objects[cls]?.get(normId(v)) as T? else null } },
    )

    /** Whether [o] is the live managed instance currently in the store. */
    fun isManaged(o: RealmObject): Boolean = locked { objects[o.javaClass]?.get(idOf(o)) === o }

    // ===== add / create (return the live managed object) =====

    fun <T : RealmObject> copyToRealm(o: T): T = locked { manage(o, IdentityHashMap()) }
    /**
     * Same as copyToRealm, which already merges into any stored object with the same id. The flags
     * are ignored.
     */
    fun <T : RealmObject> copyToRealmOrUpdate(o: T): T = copyToRealm(o)
    fun <T : RealmObject> copyToRealmOrUpdate(o: T?, vararg flags: Any?): T =
        copyToRealm(o ?: throw IllegalArgumentException("Null objects cannot be copied into Realm."))
    /**
     * Each element gets its own seen map; stored instances are still shared through the id
     * buckets.
     */
    fun <T : RealmObject> copyToRealm(list: Iterable<T>): List<T> = list.map { copyToRealm(it) }
    fun <T : RealmObject> copyToRealmOrUpdate(list: Iterable<T>): List<T> = copyToRealm(list)
    fun <T : RealmObject> insertOrUpdate(o: T) { copyToRealm(o) }
    fun <T : RealmObject> insert(o: T) { copyToRealm(o) }

    /**
     * Needs a no-arg constructor. The new object keeps its default id, and if that id is already
     * stored, the stored object is overwritten with the fresh defaults.
     */
    fun <T : RealmObject> createObject(cls: Class<T>): T =
        copyToRealm(cls.getDeclaredConstructor().newInstance())

    /**
     * The id is written only through a field named id; without one, set is a silent no-op.
     */
    fun <T : RealmObject> createObject(cls: Class<T>, id: Any?): T =
        copyToRealm(cls.getDeclaredConstructor().newInstance().also { set(it, "id", id) })

    // ===== detached copies =====

    fun <T : RealmObject> copyFromRealm(o: T?): T = locked {
        // Copying under the lock keeps the whole graph consistent while other threads write.
        o?.let { detach(it, IdentityHashMap()) } ?: throw IllegalArgumentException("Null objects cannot be copied from Realm.")
    }
    /**
     * depth is ignored; the full reachable graph is copied.
     */
    fun <T : RealmObject> copyFromRealm(o: T?, depth: Int): T = copyFromRealm(o)
    fun <T : RealmObject> copyFromRealm(list: Iterable<T>): List<T> = locked {
        // One seen map for the whole list, so an object shared by several items maps to a single
        // copy.
        val seen = IdentityHashMap<Any, Any>(); list.map { detach(it, seen) }
    }

    // ===== delete =====

    fun delete(cls: Class<out RealmObject>): Unit? = locked {
        // Copies the values first because delete removes entries from this same bucket.
        objects[cls]?.values?.toList()?.forEach { delete(it) }
    }
    /**
     * Unlike delete(o), this does not clear links held by other objects. Each object is marked
     * deleted so isManagedInternal rejects it afterwards.
     */
    fun deleteAll() = locked {
        val all = objects.values.flatMap { it.values }.toList()   // snapshot before clearing refs
        for (o in all) o.storeDeleted = true
        objects.clear()
    }

    // ===== JSON import (goes through the managed path) =====

    fun <T : RealmObject> createOrUpdateAllFromJson(cls: Class<T>, json: String) {
        // The top-level JSON must be an array, otherwise asJsonArray throws. Each element is
        // merged on its own.
        val arr = JsonParser.parseString(json).asJsonArray
        for (el in arr) copyToRealmOrUpdate(gson.fromJson(el, cls).also { keepUnnamed(it, el) })
    }

    // An update touches only the fields its JSON names: the others, in linked objects too, keep
    // the stored object's values instead of the defaults a fresh object was built with.
    private fun keepUnnamed(o: Any?, el: JsonElement) {
        // Matches JSON keys to field names. An explicit JSON null arrives as JsonNull, not null,
        // so it keeps the value Gson produced instead of the stored one. Array elements are
        // matched to list items by index.
        if (o !is RealmObject || !el.isJsonObject) return
        val old = locked { objects[o.javaClass]?.get(idOf(o)) }
        for ((k, f) in meta(o.javaClass).byName) {
            val v = el.asJsonObject.get(k)
            if (v == null) { if (old != null) f.set(o, f.get(old)) }
            else if (v.isJsonArray) (f.get(o) as? List<*>)?.forEachIndexed { i, x -> keepUnnamed(x, v.asJsonArray[i]) }
            else keepUnnamed(f.get(o), v)
        }
    }
    fun <T : RealmObject> createOrUpdateAllFromJson(cls: Class<T>, json: JSONArray) = createOrUpdateAllFromJson(cls, json.toString())
    fun <T : RealmObject> createAllFromJson(cls: Class<T>, json: String) = createOrUpdateAllFromJson(cls, json)
    fun <T : RealmObject> createOrUpdateObjectFromJson(cls: Class<T>, json: String): T =
        copyToRealmOrUpdate(JsonParser.parseString(json).let { el -> gson.fromJson(el, cls).also { keepUnnamed(it, el) } })
    fun <T : RealmObject> createOrUpdateObjectFromJson(cls: Class<T>, json: JSONObject): T = createOrUpdateObjectFromJson(cls, json.toString())
    fun <T : RealmObject> createObjectFromJson(cls: Class<T>, json: String): T = createOrUpdateObjectFromJson(cls, json)

    // ===== storage internals =====

    private fun bucket(c: Class<*>): LinkedHashMap<Any, RealmObject> = objects.getOrPut(c) { LinkedHashMap() }

    // Manage a detached copy: merge into the canonical managed instance (preserve its identity).
    private fun <T : RealmObject> manage(o: T, seen: IdentityHashMap<Any, Any>): T {
        // Returning the target chosen earlier makes self-links and cycles terminate.
        seen[o]?.let { @Suppress("UNCHECKED_CAST") return it as T }
        val bucket = bucket(o.javaClass)
        val id = idOf(o)
        // If a different instance is stored under this id, it becomes the target and o's data is
        // copied into it. Otherwise o itself is stored and un-deleted. Example: a detached copy
        // with id 7 updates live object 7, and that object is returned.
        val target: RealmObject = bucket[id]?.takeIf { it !== o } ?: o.also { bucket[id] = it; it.storeDeleted = false }
        seen[o] = target
        val m = meta(o.javaClass)
        // Plain values need copying only when merging into another instance.
        if (target !== o) for (f in m.values) f.set(target, f.get(o))
        for (f in m.links) {
            when (val lv = f.get(o)) {
                is RealmObject -> f.set(target, manage(lv, seen))
                is MutableList<*> -> {
                    // Items are managed before dest is cleared, which matters when dest is lv
                    // itself. The target's existing list instance is refilled in place, so anyone
                    // holding it sees the update.
                    val managed = lv.map { if (it is RealmObject) manage(it, seen) else it }
                    @Suppress("UNCHECKED_CAST")
                    val dest = (if (target !== o) f.get(target) else lv) as MutableList<Any?>?
                        ?: RealmList<Any?>().also { f.set(target, it) }
                    dest.clear(); dest.addAll(managed)
                }
                // A null link on the source also clears the link on the target.
                null -> if (target !== o) f.set(target, null)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return target as T
    }

    // Swap any non-managed link targets (and list items) to canonical instances.
    // Identity-keyed so it terminates on self/cyclic links.
    private fun normalize() {
        // Runs under the lock at the outermost commit and catches objects linked by plain field
        // assignment during the block. Buckets are copied with toList because manage may add to
        // them while they are being walked.
        val seen = IdentityHashMap<Any, Any>()
        for (bucket in objects.values.toList()) {
            for (o in bucket.values.toList()) {
                for (f in meta(o.javaClass).links) {
                    when (val v = f.get(o)) {
                        is RealmObject -> if (!isManagedInternal(v)) f.set(o, manage(v, seen))
                        is MutableList<*> -> if (v.isNotEmpty() && v.any { it is RealmObject && !isManagedInternal(it) }) {
                            @Suppress("UNCHECKED_CAST") val mv = v as MutableList<Any?>
                            for (i in mv.indices) {
                                val x = mv[i]
                                if (x is RealmObject && !isManagedInternal(x)) mv[i] = manage(x, seen)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An object counts as managed only if it is not marked deleted and is the very instance stored
     * under its id.
     */
    private fun isManagedInternal(o: RealmObject): Boolean =
        !o.storeDeleted && objects[o.javaClass]?.get(idOf(o)) === o

    // Build a detached copy, following links with an identity map (handles cycles/shared).
    private fun <T : RealmObject> detach(o: T, seen: IdentityHashMap<Any, Any>): T {
        seen[o]?.let { @Suppress("UNCHECKED_CAST") return it as T }
        // Needs a no-arg constructor; it is registered in seen before links are followed so that
        // cycles close.
        val copy = o.javaClass.getDeclaredConstructor().newInstance()
        seen[o] = copy
        val m = meta(o.javaClass)
        // Plain values are copied shallowly, so mutable values are shared with the live object.
        for (f in m.values) f.set(copy, f.get(o))
        for (f in m.links) when (val lv = f.get(o)) {
            is RealmObject -> f.set(copy, detach(lv, seen))
            is MutableList<*> -> f.set(copy, RealmList(lv.map { if (it is RealmObject) detach(it, seen) else it }))
            null -> f.set(copy, null)
        }
        return copy
    }

    internal fun delete(o: RealmObject) {
        locked {
            val b = objects[o.javaClass] ?: return@locked
            // A detached copy with the same id is not the stored instance, so it is ignored.
            if (b[idOf(o)] !== o) return@locked
            b.remove(idOf(o)); o.storeDeleted = true
            // Scans every link field of every stored object: a single link to o becomes null, and
            // lists drop o by identity. The cost grows with the total number of objects.
            for ((cls, bucket) in objects) {                 // unlink to avoid dangling refs
                val m = meta(cls).links
                if (m.isEmpty()) continue
                for (x in bucket.values) m.forEach { f ->
                    val v = f.get(x)
                    when {
                        v === o -> f.set(x, null)
                        v is MutableList<*> -> @Suppress("UNCHECKED_CAST") (v as MutableList<Any?>).removeAll { it === o }
                    }
                }
            }
        }
    }

    // ===== live tracking & notification (debounced, main thread) =====

    internal fun registerLive(c: StoreCollection<*>) = synchronized(live) {
        // Prunes cleared references, then adds c only if it is not already present, compared by
        // identity.
        live.removeAll { it.get() == null }
        if (live.none { it.get() === c }) live.add(WeakReference(c))
    }

    // One scheduled main-thread notification batches every change since the last run.
    private fun scheduleNotify() {
        if (notifyScheduled) return
        notifyScheduled = true
        mainHandler.post {
            // Cleared before the callbacks run, so changes made during them schedule another pass.
            notifyScheduled = false
            // Copied under the live lock so callbacks run without it and may register more
            // collections.
            val cols = synchronized(live) { live.removeAll { it.get() == null }; live.mapNotNull { it.get() } }
            for (c in cols) try { c.onStoreChanged() } catch (e: Exception) { Log.w(TAG, "change listener failed", e) }
        }
    }
}
