/*
 * Defines a stored payment record with an amount, a type code, a state code and timestamps. Each
 * new instance takes a time-based primary key from the companion, which first checks the database
 * so that an existing id is not reused. toJson turns the fields into a flat JSON object string,
 * and stringType and stringState map the codes to display text.
 */
package srf.com.hasebu.orm.models

import android.content.Context
import java.util.concurrent.Semaphore
import srf.com.hasebu.R
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.PrimaryKey
import srf.com.hasebu.orm.store.RealmObject

open class Payment() : RealmObject() {
    /**
     * The default id is computed during construction, so building any Payment opens a database
     * instance and queries it.
     */
    @PrimaryKey var id: Long? = Payment.newIdByTime()
    var type: Int? = 2
    var amount: Long? = 0
    var state: Int? = 0
    var code: String? = ""
    var desc: String? = ""
    var createdAt: Long? = System.currentTimeMillis()
    var updatedAt: Long? = 0
    var deletedAt: Long? = 0

    /**
     * Passing no argument gives type 2, the same default as the field.
     */
    constructor(t: Int = 2) : this(){
        type = t
    }

    companion object{
        /**
         * Reads the clock, and if a Payment with that millisecond id already exists, busy-waits
         * until the clock moves on. It returns a new clock reading rather than the checked one, so
         * the result is at least one millisecond later after a collision.
         */
        private fun newIdByTime(): Long {
            val semaphore = Semaphore(1)
            semaphore.acquireUninterruptibly()
            val id = System.currentTimeMillis()
            val instance = RealmManager.getNewInstance()
            if (instance
                            .where(Payment::class.java)
                            .equalTo("id", id)
                            .findFirst() != null) {
                // wait for the next millisecond so the time-based id is not reused
                while (id == System.currentTimeMillis()) { }
            }
            semaphore.release()
            return System.currentTimeMillis()
        }
    }

    /**
     * With primary or isRealmObject set, only the id is written. The Boolean in the pair is always
     * false here.
     */
    fun toJson(
            isRealmObject: Boolean = false,
            primary: Boolean = false
    ): Pair<String, Boolean> {
        val json = ArrayList<String>()

        json.add(BaseModel.toJsonField("id", id))
        if (!primary && !isRealmObject) {
            type?.let { json.add(BaseModel.toJsonField("type", type)) }
            amount?.let { json.add(BaseModel.toJsonField("amount", amount)) }
            state?.let { json.add(BaseModel.toJsonField("state", state)) }
            code?.let { json.add(BaseModel.toJsonField("code", code)) }
            desc?.let { json.add(BaseModel.toJsonField("desc", desc)) }
            createdAt?.let { json.add(BaseModel.toJsonField("createdAt", createdAt)) }
            updatedAt?.let { json.add(BaseModel.toJsonField("updatedAt", updatedAt)) }
            deletedAt?.let { json.add(BaseModel.toJsonField("deletedAt", deletedAt)) }
        }

        return Pair(json.joinToString(",", "{", "}"), false)
    }

    /**
     * Returns the largest stored id plus one, or 1000 when the table is empty or the query throws.
     * For example, a max of 5000 gives 5001.
     */
    val nextId: Long
        get()
        {
            val realm = RealmManager.getNewInstance()
            var nextId = 1000L
            try {
                val max = realm.where(Payment::class.java).max("id")
                if (max != null)
                    nextId = max.toLong() + 1
            }
            catch (e: Exception) { }
            return nextId
        }

    fun stringType(): String {

        // Types 1 and 2 give the same label and type 3 gives another. Any other value, including
        // null, leaves only the amount, e.g. "500 ".
        val stime = if(type == 1) "خیریه" else if(type == 3) "مشارکت" else if (type == 2) "خیریه" else ""
        return "$amount $stime"
    }

    fun stringState(context: Context): String {

        // Only state 2 gives the success text; every other value, null included, gives the failure
        // text.
        return if(state == 1) context.getString(R.string.was_failed) else if(state == 3) context.getString(R.string.was_failed) else if (state == 2) context.getString(R.string.was_success) else context.getString(R.string.was_failed)
    }
}
