package srf.com.hasebu.orm.realm

import srf.com.hasebu.orm.store.Store

/** Hands out the shared in-process [Store]. */
class RealmManager {
    companion object {
        /**
         * Every call returns the same shared Store, never a new one.
         */
        fun getNewInstance(): Store = Store.instance
        @get:JvmName("newInstance") val newInstance: Store get() = getNewInstance()
    }
}
