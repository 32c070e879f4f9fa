package srf.com.hasebu.orm.store

/**
 * Base class for objects kept in the [Store].
 */
abstract class RealmObject {

    /** Whether [Store.delete] has detached this object from the store. */
    @Transient
    internal var storeDeleted = false

    fun getRealm(): Store = Store.instance

    /** Removes this object from the persistent store. */
    fun deleteFromRealm() {
        Store.instance.delete(this)
    }

    /**
     * This turns false only once Store.delete sets storeDeleted. The field is excluded from Java
     * serialization.
     */
    fun isValid(): Boolean = !storeDeleted
    fun isManaged(): Boolean = Store.instance.isManaged(this)

    /** There is no lazy loading, so an object is always loaded. */
    fun isLoaded(): Boolean = true
}
