/*
 * Creates, deletes and archives Repeat records and keeps their links to DailyCalc rows consistent.
 * A DailyCalc holds a list of repeats. deleteDailyOfRepeat removes this repeat from a given set of
 * rows, then deletes the repeat's rows left with no repeat at all. delete, archive and
 * refineRepeatAfterChange all pass through it with different sets: all of the repeat's rows, rows
 * from the current time on, or the caller's rows plus rows after the current time.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.engine.DailyCalcGenerator
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmResults

class RepeatManager {

    companion object {
        /**
         * Returns null when no Repeat has this id.
         */
        fun getById(id: Long): Repeat? {
            val realm = RealmManager.newInstance
            val query = realm.where(Repeat::class.java)

            return query
                    .equalTo("id", id)
                    .findFirst() as Repeat?
        }

        fun getAll(): RealmResults<Repeat>? {
            val realm = RealmManager.newInstance
            val query = realm.where(Repeat::class.java)

            return query
                    .findAll()
        }

        /**
         * The default fromTime is computed from a new DateHolder on each call. The first
         * transaction stores the Repeat and sets fromDate. When hasTimes is true, a second
         * transaction adds one alarm time made by AlarmTimeManager. Otherwise this method adds
         * none.
         */
        fun newInstance(hasTimes: Boolean, fromTime: Long = DateHolder().time): Repeat {
            val realm = RealmManager.newInstance
            realm.beginTransaction()
            var repeat = Repeat()
            repeat = realm.copyToRealm(repeat)
            repeat.fromDate = fromTime
            realm.commitTransaction()
            if (hasTimes) {
                val timeSet = AlarmTimeManager.newInstance(repeat)
                realm.executeTransaction {
                    repeat.addTime(timeSet)
                }
            }

            return repeat
        }

        /**
         * Unlinking and pruning DailyCalcs happens in its own transaction before a second
         * transaction removes the times and the repeat.
         */
        fun delete(repeat: Repeat) {
            deleteDailyOfRepeat(repeat, repeat.dailyCalcs)

            RealmManager.newInstance.executeTransaction {
                repeat.deleteTimes()
                repeat.deleteFromRealm()
            }
        }

        /**
         * After archiving, it detaches the repeat only from rows at or after the current time and
         * deletes those left without any repeat. Earlier rows stay linked.
         */
        fun archive(repeat: Repeat) {
            val realm = RealmManager.newInstance
            realm.executeTransaction {
                repeat.archiving()
            }
            deleteDailyOfRepeat(repeat, repeat.getDailyCalcAfterOrEqualDate(DateHolder().getTime()))
        }


        fun getExtraDailyCalcAfterChange(repeat: Repeat, habit: PeriodicHabit): RealmList<DailyCalc> {
            return DailyCalcGenerator().refineRepeatAfterChange(repeat, habit)
        }

        /**
         * Returns the repeat's rows at or before the current time, bound included.
         */
        fun getExtraDailyCalcForDelete(repeat: Repeat): RealmList<DailyCalc> {
            return repeat.getDailyCalcBeforeAndEqualDate(DateHolder().getTime())
        }

        /**
         * Adds the rows after the current time to the caller's list in place, so that list grows,
         * then detaches the repeat from all of them.
         */
        fun refineRepeatAfterChange(repeat: Repeat, habit: PeriodicHabit?, allDaileas: RealmList<DailyCalc>) {
            //add all dailyCalc after date
            allDaileas.addAll(repeat.getListDailyCalcAfterDate(DateHolder().getTime()))

            deleteDailyOfRepeat(repeat, allDaileas)
        }

        /**
         * A row that still lists another repeat survives. For example, a row shared by R1 and R2
         * loses R1 and stays. Only rows of this repeat whose repeats list ends up empty are
         * deleted.
         */
        private fun deleteDailyOfRepeat(repeat: Repeat, allDaileas: RealmList<DailyCalc>) {
            //delete dailyCalc of repeat
            RealmManager.newInstance.executeTransaction {
                allDaileas.forEach {
                    it.repeats.remove(repeat)
                }
                repeat.dailyCalcs
                        .where()
                        .isEmpty("repeats")
                        .findAll()
                        .deleteAllFromRealm()

            }
        }


    }

}
