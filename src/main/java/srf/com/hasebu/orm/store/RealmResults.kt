package srf.com.hasebu.orm.store

/**
 * A live query result. On a store change it requeries, diffs against the previous rows and
 * calls the [addChangeListener] callbacks with an [OrderedCollectionChangeSet] of indices.
 */
// Keeps the query so listener notifications re-evaluate it instead of reusing the snapshot.
class RealmResults<T>(
    private val query: RealmQuery<T>?,
    items: List<T>
) : StoreCollection<T>(items) {

    /**
     * When set, adding a listener posts an initial notification to the main thread.
     */
    internal var async = false

    /**
     * One post serves every listener added before the main thread runs it.
     */
    private var pendingInitial = false

    private val listeners = mutableListOf<(RealmResults<T>, OrderedCollectionChangeSet) -> Unit>()

    fun addChangeListener(listener: (RealmResults<T>, OrderedCollectionChangeSet) -> Unit) {
        if (listeners.isEmpty()) Store.instance.registerLive(this)
        listeners.add(listener)

        // Deliver an initial notification on the main thread, once per pending turn.
        if (async && !pendingInitial) {
            pendingInitial = true
            Store.mainHandler.post {
                pendingInitial = false
                // Listeners get this call even when the requeried rows match and the change set is
                // empty.
                onStoreChanged()
            }
        }
    }

    fun removeAllChangeListeners() {
        listeners.clear()
    }

    fun removeChangeListener(listener: (RealmResults<T>, OrderedCollectionChangeSet) -> Unit) {
        listeners.remove(listener)
    }

    override fun onStoreChanged() {
        if (listeners.isEmpty()) return
        // Results built without a query never refresh or notify.
        val query = query ?: return

        // The old rows are copied before clear(), so the diff can compare them.
        val previous = toList()
        val requeried = query.evaluate()

        // The rows are replaced in place, so existing references to this instance see them.
        clear()
        addAll(requeried)

        val changes = Store.diff(previous, requeried)

        listeners.toList().forEach { it(this, changes) }
    }
}
