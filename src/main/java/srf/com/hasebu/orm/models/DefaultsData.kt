/*
 * Holds one record of app-wide settings under a clock-based id: a change flag, the time of the
 * last created day, data and app version numbers, and scored and shared flags. The id is set from
 * newIdByTime when the object is built. toJson renders the record for export, and plusDataVersion
 * raises the data version in place.
 */
package srf.com.hasebu.orm.models

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.models.BaseModel.Companion.toJsonField
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmObject
import srf.com.hasebu.orm.store.Store

open class DefaultsData: RealmObject() {

        open var id: Long? = newIdByTime()
        open var change: Boolean? = true
        open var lastDayCreated: Long? = DateHolder().time
        open var dataVersion: Int? = 4
        open var appVersion: Int? = 2
        open var scored: Boolean? = false
        open var shared: Boolean? = false
        open var createdAt: Long? = System.currentTimeMillis()
        open var updatedAt: Long? = 0
        open var deletedAt: Long? = 0

        companion object {
            /**
             * If a stored DefaultsData already has the current millisecond as its id, this spins
             * until the clock ticks and then returns a fresh clock reading, so a clash at 1000
             * gives 1001.
             */
            private fun newIdByTime(): Long {
                val theTime = System.currentTimeMillis()
                if (RealmManager.newInstance.where(DefaultsData::class.java).equalTo("id", theTime).findFirst() != null) {
                    // id already taken: wait for the clock to move on
                    while (theTime == System.currentTimeMillis()) {
                    }
                }
                return System.currentTimeMillis()
            }
        }

    /**
     * There are no reference fields here, so isRealmObject mode and primary mode both emit only
     * id, and the Boolean is always false. In the remaining mode, each non-null field follows id
     * in declaration order.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String,Boolean> {

        val defaultsFields: ArrayList<String> = arrayListOf<String>().apply{

            add(toJsonField("id", id))

            if (!primary && !isRealmObject){
                    change?.let { add(toJsonField("change", change)) }
                    lastDayCreated?.let { add(toJsonField("lastDayCreated", lastDayCreated)) }
                    dataVersion?.let { add(toJsonField("dataVersion", dataVersion)) }
                    appVersion?.let { add(toJsonField("appVersion", appVersion)) }
                    scored?.let { add(toJsonField("scored", scored)) }
                    shared?.let { add(toJsonField("shared", shared)) }
                    createdAt?.let { add(toJsonField("createdAt", createdAt)) }
                    updatedAt?.let { add(toJsonField("updatedAt", updatedAt)) }
                    deletedAt?.let { add(toJsonField("deletedAt", deletedAt)) }

            }
        }

        return Pair(defaultsFields.joinToString(",","{","}"), false)
    }

        private val nextId: Long
            get() {
                val newInstance: Store = RealmManager.newInstance
                try {
                    return newInstance.where(DefaultsData::class.java).max("id")!!.toLong() + 1
                } catch (e: Exception) {
                }

                return 1000
            }

        /**
         * A null dataVersion counts as 3 and so becomes 4; a value that is set goes up by one, so
         * 4 becomes 5.
         */
        fun plusDataVersion() {
            var v = dataVersion ?: 3
            v += 1
            dataVersion = v
        }
    }
