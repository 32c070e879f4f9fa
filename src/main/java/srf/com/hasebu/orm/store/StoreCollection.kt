package srf.com.hasebu.orm.store

/**
 * Collection helpers shared by both list types: the query shortcuts
 * (`where()`/`sort()`/…) and the deletion helpers.
 */
abstract class StoreCollection<T> : ArrayList<T> {

    constructor() : super()
    constructor(items: Collection<T>) : super(items)

    /** Called by [Store] after its contents change. */
    internal abstract fun onStoreChanged()

    /** Queries a snapshot of the current elements. */
    open fun where(): RealmQuery<T> {
        // The query reads a copy, so later edits to this collection don't affect it.
        val items = toList()
        return RealmQuery({ items })
    }

    fun sort(field: String): RealmResults<T> = where().sort(field).findAll()

    fun sort(field: String, sort: Sort): RealmResults<T> = where().sort(field, sort).findAll()

    fun sort(fields: Array<String>, sorts: Array<Sort>): RealmResults<T> =
        where().sort(fields, sorts).findAll()

    fun min(field: String): Number? = where().min(field)

    fun max(field: String): Number? = where().max(field)

    fun sum(field: String): Number = where().sum(field)

    fun average(field: String): Double = where().average(field)

    /** Clears this collection and removes every element from the store. */
    fun deleteAllFromRealm(): Boolean {
        val items = toList()
        // The list is emptied first. Only RealmObject items are then deleted from the store, and
        // other items are just dropped.
        clear()
        items.forEach { item ->
            if (item is RealmObject) Store.instance.delete(item)
        }
        // This returns true even when the collection was already empty.
        return true
    }

    /** Removes the element at [index] from this collection and from the store. */
    fun deleteFromRealm(index: Int) {
        // A bad index throws here, before the store is touched.
        val item = removeAt(index)
        if (item is RealmObject) Store.instance.delete(item)
    }

    fun deleteFirstFromRealm(): Boolean {
        // An empty collection returns false instead of throwing.
        if (isEmpty()) return false
        deleteFromRealm(0)
        return true
    }

    fun deleteLastFromRealm(): Boolean {
        if (isEmpty()) return false
        deleteFromRealm(size - 1)
        return true
    }

    /**
     * These always return true, whatever the contents.
     */
    fun isValid(): Boolean = true
    fun isManaged(): Boolean = true

    fun isLoaded(): Boolean = true

    fun load(): Boolean = true
}
