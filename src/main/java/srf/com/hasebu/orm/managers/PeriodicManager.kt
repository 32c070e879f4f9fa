/*
 * Provides query and write helpers for PeriodicHabit records in the store returned by
 * RealmManager.newInstance, along with their Repeat and DailyCalc records. The read queries treat
 * an archivedAt or deletedAt of 0 as not archived or not deleted, and several sort by descending
 * id. Creation goes through the no-argument newInstance, which stores an empty habit in its own
 * transaction. The other overloads then open a second transaction to link the category, an
 * optional default Repeat from RepeatManager and a random colour. Deletion removes each repeat's
 * times, the DailyCalc rows and the Repeats before the habit itself.
 */
package srf.com.hasebu.orm.managers

import android.content.Context

import java.util.Random

import srf.com.hasebu.backend.manager.ColorsManager
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Sort

class PeriodicManager {
    companion object {
        /**
         * Returns habits that are not deleted. When state is true it also excludes archived ones.
         * When state is false archived habits are included too, unlike getByState(false), which
         * returns only archived habits.
         */
        fun get4GenerateDailyCalc(state: Boolean): RealmResults<PeriodicHabit> {
            val realm = RealmManager.newInstance
            val query = realm.where(PeriodicHabit::class.java)
            if (state) {
                query.equalTo("archivedAt", 0.toLong())
            }

            query.equalTo("deletedAt", 0.toLong())

            // This first result serves only as the source for the empty-title lookup inside the
            // transaction below.
            val realmResult = query.sort("id", Sort.DESCENDING).findAll()
            // Habits whose title is empty are deleted inside a transaction, and the query is run
            // again so that the returned list holds none of them.
            realm.executeTransaction({
                val realmObjects = realmResult.where()
                        .equalTo("title", "")
                        .findAll()
                realmObjects.deleteAllFromRealm()
            })
            return query.findAll()
        }

        /**
         * With state true it matches archivedAt 0 (active), and with false it matches archivedAt
         * above 0 (archived). Both cases exclude rows whose deletedAt is not 0.
         */
        fun getByState(state: Boolean): RealmResults<PeriodicHabit> {
            val realm = RealmManager.newInstance
            val query = realm.where(PeriodicHabit::class.java)
            if (state) {
                query.equalTo("archivedAt", 0.toLong())
            } else {
                query.greaterThan("archivedAt", 0.toLong())
            }

            query.equalTo("deletedAt", 0.toLong())

            query.sort("id", Sort.DESCENDING)

            return query.findAll()
        }

        /**
         * Returns the first habit whose id matches, or null when none does.
         */
        fun getById(id: Long): PeriodicHabit? {
            val realm = RealmManager.newInstance
            val query = realm.where(PeriodicHabit::class.java)

            return query
                    .equalTo("id", id)
                    .findFirst() as PeriodicHabit?
        }

        /**
         * Applies no filter, so archived, deleted and empty-title habits are all included.
         */
        fun getAll(): RealmResults<PeriodicHabit>? {
            val realm = RealmManager.newInstance
            val query = realm.where(PeriodicHabit::class.java)

            return query
                    .findAll()
        }

        /**
         * Stores an empty habit in its own committed transaction and returns the object given back
         * by copyToRealm, not the one built locally. Later edits to it belong inside a
         * transaction.
         */
        fun newInstance(): PeriodicHabit {
            val realm = RealmManager.newInstance
            realm.beginTransaction()
            var periodicHabit = PeriodicHabit()
            periodicHabit = realm.copyToRealm(periodicHabit)
            realm.commitTransaction()
            return periodicHabit
        }

        /**
         * The habit and the Repeat are each stored first in their own transactions. A further
         * transaction then adds the habit to category catId, attaches the Repeat only when
         * addDefuiltRepeat is true and sets a random colour. The Repeat is created even when it is
         * not attached. catId must name an existing category, or the non-null assertion throws.
         */
        fun newInstance(context: Context, addDefuiltRepeat: Boolean, catId: Long): PeriodicHabit {
            val realm = RealmManager.newInstance
            val category = CategoryManager.getById(catId)
            val periodicHabit = PeriodicManager.newInstance()
            // Uses a fresh DateHolder time as fromDate and adds one alarm time, as
            // RepeatManager.newInstance does when hasTimes is true.
            val repeat = RepeatManager.newInstance(true)

            realm.beginTransaction()
            category!!.addHabit(periodicHabit)
            if (addDefuiltRepeat) {
                periodicHabit.repeats.add(repeat)
            }
            val rnd = Random()
            // The index ranges from 0 to size-1, so with 10 colours it is 0 to 9.
            periodicHabit.color = ColorsManager.list(context).get(rnd.nextInt(ColorsManager.list(context).size))
            realm.commitTransaction()
            return periodicHabit
        }

        /**
         * Works like the overload above, except that the Repeat's fromDate is fromTime instead of
         * the current time.
         */
        fun newInstance(context: Context, addDefuiltRepeat: Boolean, fromTime: Long, catId: Long): PeriodicHabit {
            val realm = RealmManager.newInstance
            val category = CategoryManager.getById(catId)
            val periodicHabit = PeriodicManager.newInstance()
            val repeat = RepeatManager.newInstance(true, fromTime)

            realm.beginTransaction()
            category!!.addHabit(periodicHabit)
            if (addDefuiltRepeat) {
                periodicHabit.repeats.add(repeat)
            }
            val rnd = Random()
            periodicHabit.color = ColorsManager.list(context).get(rnd.nextInt(ColorsManager.list(context).size))
            realm.commitTransaction()
            return periodicHabit
        }

        /**
         * The work is handed to executeTransactionAsync, so only the id is captured and the habit
         * is looked up again by id inside the block. The order is each repeat's times, then the
         * DailyCalc rows for the id, then the repeats, then the habit.
         */
        fun delete(periodicHabit: PeriodicHabit) {
            val realm = RealmManager.newInstance
            // A null id throws here, before any transaction is queued.
            val id = periodicHabit.id!!
            realm.executeTransactionAsync({
                val nPeriodicHabit = getById(id)
                nPeriodicHabit?.let {
                    //delete timeSet
                    nPeriodicHabit.repeats?.let {
                        nPeriodicHabit.repeats!!.forEach {
                            it.deleteTimes()
                        }
                    }

                }
                // Runs even when no habit with this id is found, so DailyCalc rows that still
                // point at the id are removed anyway.
                val dialyCalc = it.where(DailyCalc::class.java)
                        .equalTo("periodicHabit.id", id)
                        .findAll()
                dialyCalc.deleteAllFromRealm()

                //delete Repeat
                nPeriodicHabit?.let {
                    nPeriodicHabit.repeats?.let {
                        nPeriodicHabit.repeats!!.deleteAllFromRealm()
                    }
                }
                //delete PeriodicHabit
                nPeriodicHabit?.deleteFromRealm()
            })
        }

        /**
         * Everything runs in one synchronous transaction. For each habit, each repeat clears its
         * times and its own DailyCalcs, then the DailyCalc rows tied to the habit id go, then its
         * repeats, and finally every habit in the list.
         */
        fun delete(list: RealmList<PeriodicHabit>) {
            val realm = RealmManager.newInstance
            realm.executeTransaction({
                list.forEach {
                    it.repeats.forEach {
                        //delete timeSet
                        it.deleteTimes()
                        //delete dialyCalc
                        it.deleteDailyCalcs()
                    }
                    val dialyCalcs = realm.where(DailyCalc::class.java)
                            .equalTo("periodicHabit.id", it.id)
                            .findAll()
                    dialyCalcs.deleteAllFromRealm()

                    it.repeats.deleteAllFromRealm()
                }

                list.deleteAllFromRealm()
            })
        }

        /**
         * Throws when no habit has this id.
         */
        fun deleteById(id: Long) {
            delete(getById(id)!!)
        }

        /**
         * The first entry is the given title, or an empty string when title is null, followed by
         * 35 fixed preset titles, so the array always has 36 entries.
         */
        fun getDefaultHabitTitle(title: String?): Array<String> {
            return arrayOf(title ?: "",
                    "کار",
                    "حقوق",
                    "خواب",
                    "تفکر",
                    "پیاده روی",
                    "خرج روزانه",
                    "مطالعه متفرقه",
                    "روزنامه",
                    "کلاس زبان",
                    "تلویزیون",
                    "نماز صبح",
                    "نماز ظهر و عصر",
                    "نماز مغرب و عشا",
                    "قران روزانه",
                    "چک کردن فضای مجازی",
                    "بازی کامپیوتری",
                    "تماس به پدر و مادر",
                    "بازدید از پدر بزرگ",
                    "تولد اقای...",
                    "سیب روزانه",
                    "مسواک",
                    "خوش بینی به دیگران",
                    "خوش خلقی",
                    "صدقه روزانه",
                    "حمام",
                    "واکس کفش ها",
                    "داروی ...",
                    "نظافت اتاق",
                    "گرفتن ناخن ها",
                    "ارایشگاه",
                    "مطالعه درسی",
                    "مطالعه ریاضی",
                    "مطالعه زیست",
                    "مطالعه رمان",
                    "هیات"
            )
        }

        /**
         * Calls the async delete once per empty-title habit, so one transaction is queued for each
         * of them.
         */
        fun deleteUnwanted(context: Context) {
            val realmResults = RealmManager.newInstance.where(PeriodicHabit::class.java)
                    .equalTo("title", "")
                    .findAll()
            for (unwanted in realmResults) {
                delete(unwanted)
            }
        }

        /**
         * Matches DailyCalc rows through periodicHabit.id and returns them in ascending time
         * order.
         */
        fun getDailes(habit: PeriodicHabit): RealmResults<DailyCalc> {
            return RealmManager.newInstance.where(DailyCalc::class.java)
                    .equalTo("periodicHabit.id", habit.id)
                    .findAll().sort("time")
        }

        /**
         * Like getDailes, but keeps only rows whose time is at or before the given time, bound
         * included.
         */
        fun getDailesBeforDate(habit: PeriodicHabit, time: Long): RealmResults<DailyCalc> {
            return RealmManager.newInstance.where(DailyCalc::class.java)
                    .equalTo("periodicHabit.id", habit.id)
                    .lessThanOrEqualTo("time", time)
                    .findAll().sort("time")
        }


        /**
         * Opens no transaction of its own, unlike the other writers here, so the caller has to
         * provide one.
         */
        fun copyOrUpdate(habit: PeriodicHabit?) {
            RealmManager.newInstance.copyToRealmOrUpdate(habit)
        }

        /**
         * The whole body is queued asynchronously. It archives each repeat of the habit, then the
         * habit itself. The non-null assertion on habitId runs inside the queued block.
         */
        fun archive(habitId: Long?) {
            val realm = RealmManager.newInstance
            realm.executeTransactionAsync({
                val libHabit = PeriodicManager.getById(habitId!!)
                libHabit?.let {
                    libHabit.repeats?.let {
                        libHabit.repeats!!.forEach {
                            it.archiving()
                        }
                    }
                }
                libHabit?.archiving()
            })
        }

        /**
         * RepeatManager stores the Repeat, starting at fromDate and with one alarm time, before a
         * second transaction adds it to the habit. habit must not be null.
         */
        fun addRepeat(habit: PeriodicHabit?, fromDate: Long): Repeat {
            val repeat = RepeatManager.newInstance(true, fromDate)
            RealmManager.newInstance.executeTransaction {
                habit!!.addRepeat(repeat)
            }
            return repeat
        }

        /**
         * Returns active irregular habits that have no DailyCalc on the given day. For example, if
         * the irregular habits are A, B and C and the day holds rows for A, the result is B and C.
         * Every DailyCalc of the day must have a habit, or the non-null assertion throws.
         */
        fun getUnregular(day: Day): List<PeriodicHabit> {
            val realm = RealmManager.newInstance
            val spicialHabits = ArrayList<PeriodicHabit>()
            day.dailyCalcs()?.forEach {
                spicialHabits.add(it.periodicHabit()!!)
            }
            val allHabits = ArrayList<PeriodicHabit>()

            // repeat type 5 marks irregular habits
            allHabits.addAll(realm.where(PeriodicHabit::class.java)
                    .equalTo("repeats.type", 5)
                    .equalTo("archivedAt", 0.toLong())
                    .equalTo("deletedAt", 0.toLong())
                    .equalTo("repeats.archivedAt", 0.toLong())
                    .findAll())

            // minus removes every occurrence of each habit found among the day's rows.
            return allHabits.minus(spicialHabits)
        }

        /**
         * In one transaction, copies limited, fromDate and toDate from each habit onto every one
         * of its repeats, overwriting the repeats' own values. The habit's fields are left
         * unchanged.
         */
        fun swapLimitedConditionToRepeat() {
            val allHabit = PeriodicManager.getAllHabit()
            RealmManager.newInstance.executeTransaction {
                allHabit?.let {
                    for (habit in allHabit) {
                        for (repeat in habit.repeats) {
                            repeat.limited = habit.limited
                            repeat.fromDate = habit.fromDate
                            repeat.toDate = habit.toDate
                        }
                    }
                }
            }
        }


        /**
         * Gives the same unfiltered result as getAll and is only used by
         * swapLimitedConditionToRepeat.
         */
        private fun getAllHabit(): RealmResults<PeriodicHabit>? {
            return RealmManager.newInstance.where(PeriodicHabit::class.java)
                    .findAll()

        }

        /**
         * Returns the first Category whose habits list holds a habit with this id, or null when
         * there is none.
         */
        fun findCategory(habitId: Long): Category? {
            return RealmManager.newInstance.where(Category::class.java)
                    .equalTo("habits.id", habitId)
                    .findFirst()
        }


    }
}
