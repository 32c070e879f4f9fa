package srf.com.hasebu.orm.models

import android.content.Context
import srf.com.hasebu.R
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmObject

/**
 * A stored repeat rule: the type code picks which fields apply (weekday flags for 1, day_mounthly
 * for 2, day_yearly and month_yearly for 3, daysPeriodic for 4), and the rule owns its alarm times
 * and its dailyCalcs entries, which the title builders, date filters and toJson read.
 */
open class Repeat : RealmObject(){

    /**
     * Set by newIdByTime when the object is constructed, so each construction runs at least one
     * store query.
     */
    var id : Long? = newIdByTime()
    var sortId : Long? = 0
    var limited : Boolean? = false
    var desc : String? = ""
    /**
     * fromDate and toDate both default to the construction moment, so a new rule starts and ends
     * on the same date until they are set.
     */
    var fromDate : Long? = DateHolder().time
    var toDate : Long? = DateHolder().time
    var type : Int? = 0
    var saturday : Boolean? = false
    var sunday : Boolean? = false
    var monday : Boolean? = false
    var tuesday : Boolean? = false
    var wednesday : Boolean? = false
    var thursday : Boolean? = false
    var friday : Boolean? = false
    var day_mounthly : Int? = 1
    var day_yearly : Int? = 1
    var month_yearly : Int? = 1
    var daysPeriodic : Int? = 5
    var times : RealmList<AlarmTime> = RealmList()

    var createdAt : Long? = System.currentTimeMillis()
    var updatedAt : Long? = 0L
    var deletedAt : Long? = 0L
    var habit: PeriodicHabit? = null

    /**
     * Matches against dailyCalcs entries, not against the alarm times list.
     */
    fun containsTime(time: Long) = dailyCalcs.any { it.time == time }
    var archivedAt : Long? = 0L

    var dailyCalcs : RealmList<DailyCalc> = RealmList()





    /**
     * Only an archivedAt of exactly 0 counts as active; a null archivedAt reads as inactive.
     */
    val isActive : Boolean
        get() = archivedAt == 0L

    /**
     * Reads fromDate rather than the limited field; getPeriodTypeTitle uses the field instead.
     */
    fun limited() : Boolean = fromDate == -1L


    /**
     * archivedAt is set first because the cutoff is derived from it: every dailyCalc with a time
     * strictly greater than the DateHolder conversion of that moment is deleted from the store,
     * and earlier entries are kept.
     */
    fun archiving(){
        archivedAt = System.currentTimeMillis()
        getRealmResultDailyCalcAfterDate(DateHolder(archivedAt!!).time)?.deleteAllFromRealm()
    }

    /**
     * Looks the owner up lazily, by finding the first PeriodicHabit whose repeats list holds this
     * id, and stores it in habit inside a transaction so later calls skip the query.
     */
    fun periodicHabit() : PeriodicHabit?{
        if (habit == null){
            val store = RealmManager.newInstance
            // This local val shadows the field; the transaction below assigns it to the field
            // through this.habit.
            val habit = store.where(PeriodicHabit::class.java).equalTo("repeats.id" , id).findFirst()
            store.executeTransaction{
                this.habit = habit

            }
        }
        // If no habit matched, the field stays null and the next call queries again.
        return habit
    }


    /**
     * Throws NoSuchElementException when no entry has exactly this time.
     */
    fun dailyCalc(time : Long) = dailyCalcs.first { it.time != null && it.time!! == time}


    /**
     * Inclusive of time; an entry with a null time throws at the non-null assertion.
     */
    fun countDailyCalcBeforeDate(time: Long) = dailyCalcs.count{ it.time!! <= time}


    companion object {
        private var lastIssuedId : Long = 0L

        /**
         * Ids are the current millisecond, or one above the last id issued in this process when
         * that is later. An id that a stored Repeat already holds is stepped past.
         */
        private fun newIdByTime() : Long {
            var newTime : Long
            // Example: at millisecond 1000 with lastIssuedId also 1000, the candidate is 1001, so
            // two objects made in one millisecond still differ.
            newTime = maxOf(System.currentTimeMillis(), lastIssuedId + 1)
            var secondRepeat = RealmManager.newInstance
                    .where(Repeat::class.java)
                    .equalTo("id" , newTime)
                    .findFirst()
            // an id already taken: try the next millisecond
            while (secondRepeat!=null){
                newTime++
                secondRepeat = RealmManager.newInstance
                        .where(Repeat::class.java)
                        .equalTo("id" , newTime)
                        .findFirst()
            }
            // lastIssuedId lives in the companion object, so it is shared by every Repeat in the
            // process and is not persisted.
            lastIssuedId = newTime
            return newTime
        }
    }

    private fun getNextId() : Long{
        var id : Long = 1000
        try {
            val number = RealmManager.newInstance.where(Repeat::class.java).max("id")
            if (number != null) {
                id = number.toLong() + 1
            }
        } catch (e: Exception) {}
        return id
    }



    val fromDateHolder : DateHolder
        get()= if (fromDate != null) {
            DateHolder(fromDate!!)
        }else{
            DateHolder()
        }

    val toDateHolder : DateHolder
        get()= if (toDate != null) DateHolder(toDate!!) else DateHolder()

    /**
     * Indexes run Saturday = 0 to Friday = 6; with saturday and monday set the result is [0, 2]. A
     * null flag throws.
     */
    fun daysOfWeek() : ArrayList<Int> {
        val days : ArrayList<Int> = ArrayList()
        if (saturday!!) days.add(0)
        if (sunday!!)   days.add(1)
        if (monday!!)   days.add(2)
        if (tuesday!!)  days.add(3)
        if (wednesday!!)days.add(4)
        if (thursday!!) days.add(5)
        if (friday!!)   days.add(6)
        return days
    }


    /**
     * type 0, the default, and any code other than 1 to 5 fall to the everyday text.
     */
    fun getShortTitle(context: Context): String {
        var str = ""
        when {
            type == 3 -> str +=
                    context.getString(R.string.everyYear) +
                            "${day_yearly}" + "ام " + ConstantValue.persianMonths[month_yearly!!-1]
            type == 2 -> str += (context.getString(R.string.everyMonth) + "$day_mounthly"+"ام")
            type == 1 -> {
                str += (context.getString(R.string.everyWeek))
                var daysString = if (saturday!!) context.getString(R.string.Sat_short) +"," else ""
                if (sunday!!)   daysString += context.getString(R.string.Sun_short) +","
                if (monday!!)   daysString += context.getString(R.string.Mon_short) +","
                if (tuesday!!)  daysString += context.getString(R.string.Tue_short) +","
                if (wednesday!!)daysString += context.getString(R.string.Wed_short) +","
                if (thursday!!) daysString += context.getString(R.string.Thu_short) +","
                if (friday!!)   daysString += context.getString(R.string.Fri_short)
                // removeSuffix drops the trailing comma left when friday is unset; with saturday
                // and monday set the part reads (Sat_short,Mon_short).
                str += (if (saturday!!||sunday!!||monday!!||tuesday!!||wednesday!!||thursday!!||friday!!) "("+daysString.removeSuffix(",")+")" else "("+context.getString(R.string.nothing_selected)+")" )

            }
            type == 4 -> {
                str += ("هر " + daysPeriodic.toString()+ " روز ")
            }
            type == 5 -> {
                str += (context.getString(R.string.unregularlyType))
            }
            else -> {
                str += (context.getString(R.string.everyDay))
            }
        }
        // Each alarm time is wrapped in parentheses and joined with commas after a line break, for
        // example ( t1 ),( t2 ).
        if (times.size>0){
            str += "\n در ساعات: "
            var named = false
            for (time in times){
                str += if (named) { "," } else  ( "" )
                str += ( "( " + time.time + " )" )
                named = true
            }
        }
        return str
    }

    /**
     * Adds one to the value DateHolder.distanceFrom gives for the two dates; the sum fills the
     * first argument of from_to.
     */
    fun getPeriodDistance(): Long {
        return this.fromDateHolder.distanceFrom(this.toDateHolder) + 1
    }

    fun getPeriodTypeTitle(context: Context): String {
        // Branches on the limited field: a limited rule shows its length and both dates, otherwise
        // only the start date.
        return if (limited!!)
            context.getString(R.string.from_to,
                    this.getPeriodDistance().toString(),
                    this.fromDateHolder.getIranianDate(),
                    this.toDateHolder.getIranianDate())
        else
            context.getString(R.string.always_from,
                    this.fromDateHolder.getIranianDate())
    }

    /**
     * Same type branches as getShortTitle but without a type 5 case, so type 5 falls into the else
     * text here.
     */
    fun getNotificationTitle(context: Context): String {
        val repeat = this
        var str = context.getString(R.string.peromised_to_do)
        when {
            repeat.type  == 3 -> {
                str += (context.getString(R.string.everyYear) +
                        "${repeat.day_yearly}" + "ام "
                        + ConstantValue.persianMonths[repeat.month_yearly!! - 1])
            }
            repeat.type == 2 -> str += (
                    context.getString(R.string.everyMonth) + "${repeat.day_mounthly}"+"ام")
            repeat.type == 1 -> {
                str += (context.getString(R.string.everyWeek))
                var daysString = if (repeat.saturday!!) context.getString(R.string.Sat_short) +"," else ""
                if (repeat.sunday!!)  daysString += context.getString(R.string.Sun_short) +","
                if (repeat.monday!!)  daysString += context.getString(R.string.Mon_short) +","
                if (repeat.tuesday!!) daysString += context.getString(R.string.Tue_short) +","
                if (repeat.wednesday!!) daysString += context.getString(R.string.Wed_short) +","
                if (repeat.thursday!!) daysString += context.getString(R.string.Thu_short) +","
                if (repeat.friday!!) daysString += context.getString(R.string.Fri_short)
                str += (if (repeat.saturday!!||repeat.sunday!!||repeat.monday!!||repeat.tuesday!!||repeat.wednesday!!||repeat.thursday!!||repeat.friday!!) "("+daysString.removeSuffix(",")+")" else "("+context.getString(R.string.nothing_selected)+")" )
            }
            repeat.type == 4 -> {
                str += (" " + repeat.daysPeriodic.toString())
                str += " روز "
            }
            else -> {
                str += " روز"
            }
        }
        return str
    }

    /**
     * Null input and an entry already in the list are both ignored, so repeated calls do not
     * create duplicates.
     */
    fun addDailyCalc(dailyCalc: DailyCalc?) {
        if (dailyCalc != null)
            if (!dailyCalcs.contains(dailyCalc))
                dailyCalcs.add(dailyCalc)
    }

    /**
     * Deletes the AlarmTime objects from the store, not only from this list.
     */
    fun deleteTimes(){
        times.deleteAllFromRealm()
    }

    /**
     * Deletes the DailyCalc objects themselves from the store.
     */
    fun deleteDailyCalcs(){
        dailyCalcs.deleteAllFromRealm()
    }


    fun addTime(time: AlarmTime) {
        if (!times.contains(time)) times.add(time)
    }

    fun dailyCalcsCount() = dailyCalcs.size

    /**
     * Builds a new RealmList from the filtered entries of the stored list; time is inclusive and
     * null times throw.
     */
    fun getDailyCalcBeforeAndEqualDate(time: Long): RealmList<DailyCalc>{
        val da = RealmList<DailyCalc>()
        da.addAll(this.dailyCalcs.filter { it.time!!<=time })
        return da
    }

    /**
     * Strictly after todayTime, returned as a plain Kotlin list.
     */
    fun getListDailyCalcAfterDate(todayTime: Long) = dailyCalcs.filter { it.time!!>todayTime }

    /**
     * A store query result rather than a copy, which is what archiving needs to delete the
     * matches.
     */
    fun getRealmResultDailyCalcAfterDate(time: Long) = dailyCalcs.where().greaterThan("time", time).findAll()

    fun getDailyCalcAfterOrEqualDate(time: Long): RealmList<DailyCalc>{
        val da = RealmList<DailyCalc>()
        da.addAll(this.dailyCalcs.filter { it.time!!>=time })
        return da
    }

/**
 * primary true emits only the id; otherwise isRealmObject chooses relation fields or scalar
 * fields, never both. The boolean is true only when a relation was written. Example: primary
 * false, isRealmObject true, no habit, two times and no dailyCalcs gives {id,times} and true.
 */
fun toJson(isRealmObject : Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
    val jsonFields = mutableListOf<String>()
    jsonFields.add(BaseModel.toJsonField("id", this.id))
    var relational = false
    if (!primary){
        if (isRealmObject) {
            habit?.apply {
                // Inside apply, id resolves to the habit's own id member when PeriodicHabit
                // declares one, not to this repeat's id.
                jsonFields.add(BaseModel.toJsonRealmField("habit", id))
                relational = true
            }

            if (times.size > 0) {
                relational = true
                jsonFields.add(BaseModel.toJsonRealmList("times", times))
            }

            if (dailyCalcs.size > 0) {
                relational = true
                jsonFields.add(BaseModel.toJsonRealmList("dailyCalcs", dailyCalcs))
            }
        }else{
            // Each scalar is written only when non-null, so a null field is left out of the JSON
            // rather than written as null.
            sortId?.let { jsonFields.add(BaseModel.toJsonField("sortId", it)) }
            limited?.let { jsonFields.add(BaseModel.toJsonField("limited", it)) }
            desc?.let { jsonFields.add(BaseModel.toJsonField("desc", it)) }
            fromDate?.let { jsonFields.add(BaseModel.toJsonField("fromDate", it)) }
            toDate?.let { jsonFields.add(BaseModel.toJsonField("toDate", it)) }
            type?.let { jsonFields.add(BaseModel.toJsonField("type", it)) }
            saturday?.let { jsonFields.add(BaseModel.toJsonField("saturday", it)) }
            sunday?.let { jsonFields.add(BaseModel.toJsonField("sunday", it)) }
            monday?.let { jsonFields.add(BaseModel.toJsonField("monday", it)) }
            tuesday?.let { jsonFields.add(BaseModel.toJsonField("tuesday", it)) }
            wednesday?.let { jsonFields.add(BaseModel.toJsonField("wednesday", it)) }
            thursday?.let { jsonFields.add(BaseModel.toJsonField("thursday", it)) }
            friday?.let { jsonFields.add(BaseModel.toJsonField("friday", it)) }
            day_mounthly?.let { jsonFields.add(BaseModel.toJsonField("day_mounthly", it)) }
            day_yearly?.let { jsonFields.add(BaseModel.toJsonField("day_yearly", it)) }
            month_yearly?.let { jsonFields.add(BaseModel.toJsonField("month_yearly", it)) }
            daysPeriodic?.let { jsonFields.add(BaseModel.toJsonField("daysPeriodic", it)) }

            createdAt?.let { jsonFields.add(BaseModel.toJsonField("createdAt", it)) }
            updatedAt?.let { jsonFields.add(BaseModel.toJsonField("updatedAt", it)) }
            archivedAt?.let { jsonFields.add(BaseModel.toJsonField("archivedAt", it)) }
            deletedAt?.let { jsonFields.add(BaseModel.toJsonField("deletedAt", it)) }
        }


    }

    // Fields are joined with commas between braces; an object with only an id yields a
    // single-field object.
    return Pair(jsonFields.joinToString(
            prefix = "{",
            postfix = "}",
            separator = ","),
            relational)
}

}
