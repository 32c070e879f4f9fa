/*
 * A list that reports store changes to listeners by diffing its current contents against the
 * snapshot taken at the previous notification.
 */
package srf.com.hasebu.orm.store

/**
 * An owned child collection that can notify listeners when the store changes.
 */
open class RealmList<T> : StoreCollection<T> {

    private val listeners = mutableListOf<(RealmList<T>, OrderedCollectionChangeSet) -> Unit>()
    private var lastSnapshot: List<T> = emptyList()

    constructor() : super()
    constructor(vararg items: T) : super(items.toList())
    constructor(items: Collection<T>) : super(items)

    /** Moves the item at [from] to index [to] within this list. */
    fun move(from: Int, to: Int) {
        val item = removeAt(from)
        add(to, item)
    }

    fun addChangeListener(listener: (RealmList<T>, OrderedCollectionChangeSet) -> Unit) {
        // Only the first listener takes the baseline snapshot and registers this list with the
        // store.
        if (listeners.isEmpty()) {
            lastSnapshot = toList()
            Store.instance.registerLive(this)
        }
        listeners.add(listener)
    }

    fun removeAllChangeListeners() {
        listeners.clear()
    }

    fun removeChangeListener(listener: (RealmList<T>, OrderedCollectionChangeSet) -> Unit) {
        listeners.remove(listener)
    }

    override fun onStoreChanged() {
        if (listeners.isEmpty()) return

        val changes = Store.diff(lastSnapshot, this)
        // Refreshing the snapshot after the diff means the next notification reports only later
        // changes.
        lastSnapshot = toList()

        // Iterating a copy lets a listener remove itself during its callback.
        listeners.toList().forEach { it(this, changes) }
    }
}
