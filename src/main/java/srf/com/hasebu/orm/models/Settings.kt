/*
 * Holds one set of app preferences as a Realm-stored object and turns it into a JSON object
 * string. Each property starts with a default. The id comes from the time-based generator in the
 * companion, which queries Realm, so constructing an instance needs a working
 * RealmManager.newInstance. toJson builds the string from BaseModel field helpers and reports
 * whether it wrote links to other Realm objects.
 */
package srf.com.hasebu.orm.models

import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmObject

open class Settings : RealmObject() {
    var version: Version? = null
    /**
     * This runs for each new instance, so every new Settings starts a Realm query. The id is a
     * millisecond timestamp, not a sequence number.
     */
    var id: Long? = newIdByTime()
    var pass: Boolean? = false
    var pass_key: String? = ""
    var calculatingTime: Alarm? = null
    var reviewTime: Alarm? = null
    var defaultPageState: Int? = 1
    var calendarWeekMode: Boolean? = false
    var habitColorShow: Boolean? = false
    var eventColorShow: Boolean? = true
    var dailyCalculationColorShow: Boolean? = true
    var swapToMiniCalendar: Boolean? = true
    var showNoteInEvent: Boolean? = true
    var showAstronomical: Boolean? = true
    var showTipAtStart: Boolean? = true
    var introVersion: Int? = 300
    var createdAt: Long? = System.currentTimeMillis()
    var updatedAt: Long? = 0
    var deletedAt: Long? = 0

    /**
     * There are three modes. With primary, only the id is written. With isRealmObject, the id and
     * the two Alarm links are written by their ids. Otherwise, the id and every non-null plain
     * field are written, and the links are left out. The Boolean is true only when at least one
     * link was written: for example, reviewTime set and calculatingTime null gives the id and
     * reviewTime entries, with true.
     */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean>
    {
        val sort = ArrayList<String>()
        sort.add(BaseModel.toJsonField("id", id))
        var isRealm = false
        if (!primary) {
            if (isRealmObject) {
                if (this.reviewTime != null) {
                    sort.add(BaseModel.toJsonRealmField("reviewTime", this.reviewTime?.id))
                    isRealm = true
                }
                if (this.calculatingTime != null) {
                    sort.add(BaseModel.toJsonRealmField("calculatingTime", this.calculatingTime?.id))
                    isRealm = true
                }
            }
            else {
                if (this.pass != null) {
                    sort.add(BaseModel.toJsonField("pass", this.pass))
                }
                if (this.pass_key != null) {
                    sort.add(BaseModel.toJsonField("pass_key", this.pass_key))
                }
                if (this.defaultPageState != null) {
                    sort.add(BaseModel.toJsonField("defaultPageState", this.defaultPageState))
                }
                if (this.calendarWeekMode != null) {
                    sort.add(BaseModel.toJsonField("calendarWeekMode", this.calendarWeekMode))
                }
                if (this.habitColorShow != null) {
                    sort.add(BaseModel.toJsonField("habitColorShow", this.habitColorShow))
                }
                if (this.eventColorShow != null) {
                    sort.add(BaseModel.toJsonField("eventColorShow", this.eventColorShow))
                }
                if (this.dailyCalculationColorShow != null) {
                    sort.add(BaseModel.toJsonField("dailyCalculationColorShow", this.dailyCalculationColorShow))
                }
                if (this.swapToMiniCalendar != null) {
                    sort.add(BaseModel.toJsonField("swapToMiniCalendar", this.swapToMiniCalendar))
                }
                if (this.showNoteInEvent != null) {
                    sort.add(BaseModel.toJsonField("showNoteInEvent", this.showNoteInEvent))
                }
                if (this.showAstronomical != null) {
                    sort.add(BaseModel.toJsonField("showAstronomical", this.showAstronomical))
                }
                if (this.showTipAtStart != null) {
                    sort.add(BaseModel.toJsonField("showTipAtStart", this.showTipAtStart))
                }
                if (this.introVersion != null) {
                    sort.add(BaseModel.toJsonField("introVersion", this.introVersion))
                }
                // version is passed as the object itself, unlike the Alarm links above, which are
                // written by id.
                if (this.version != null) {
                    sort.add(BaseModel.toJsonField("version", this.version))
                }
                if (this.createdAt != null) {
                    sort.add(BaseModel.toJsonField("createdAt", this.createdAt))
                }
                if (this.updatedAt != null) {
                    sort.add(BaseModel.toJsonField("updatedAt", this.updatedAt))
                }
                if (this.deletedAt != null) {
                    sort.add(BaseModel.toJsonField("deletedAt", this.deletedAt))
                }
            }
        }
        // Entries are joined in the order they were added, with id always first. With primary
        // true, the result is just braces around the id field.
        return Pair(sort.joinToString(separator = ",", prefix = "{", postfix = "}"), isRealm)
    }

    private fun getNextId(): Long {
        val r = RealmManager.newInstance
        var num: Number? = null
        try {
            num = r.where(Settings::class.java).max("id")
        }
        catch (e: Exception) {
        }
        // Returns 1000 when the table is empty or the query throws, since any exception is
        // swallowed. Otherwise it returns one above the stored maximum: a maximum of 1005 gives
        // 1006.
        return if (num != null) num.toLong() + 1 else 1000
    }


    companion object {
        // Uses the current time as id; if that millisecond is already taken, waits for the clock to move on.
        private fun newIdByTime(): Long {
            val id = System.currentTimeMillis()
            val r = RealmManager.newInstance
            if (r.where(Settings::class.java).equalTo("id", id).findFirst() != null) {
                while (id == System.currentTimeMillis()) {
                }
            }
            // Returns a fresh clock reading rather than id, so after the wait the value is a later
            // millisecond than the one found taken.
            return System.currentTimeMillis()
        }
    }
}
