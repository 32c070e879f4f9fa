/*
 * Upgrades a stored user's data step by step, using the version number kept in the user's
 * defaults. checkAndDo reads the user once, then runs a chain of separate version checks. Each
 * step does its cleanup or seeding and then raises the version inside a Realm transaction, so the
 * next check can match right away. A user at version 2 therefore passes through every step to
 * version 6 in one call, while a user at version 3, 4 or 5 starts at the matching step.
 */
package srf.com.hasebu.backend.versionManager

import android.content.Context
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.backend.engine.DailyCalcGenerator
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.managers.SettingManager
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.models.User
import srf.com.hasebu.orm.realm.RealmManager

class DataVersionControl {

    companion object {
        /**
         * Steps must stay in ascending order and use separate ifs, not else-if, or an older
         * install would move up only one step per call. Throws if the user has no defaults.
         */
        fun checkAndDo(context: Context) {
            val user: User = UserManager.getUser()
            val realm = RealmManager.getNewInstance()

            if (user.defaults!!.dataVersion == 2) {
                realm.executeTransaction {
                    user.defaults!!.plusDataVersion()
                }
            }

            // Deletions run before the bump, so if one throws, the version stays at 3 and this
            // step matches again on the next call.
            if (user.defaults!!.dataVersion == 3) {
                NoteManager.deleteUnwanted(context)
                PeriodicManager.deleteUnwanted(context)

                realm.executeTransaction {
                    user.defaults!!.plusDataVersion()
                }
            }
            // These calls run one after another outside any transaction here; only the version
            // bump at the end is wrapped in one.
            if (user.defaults!!.dataVersion == 4) {
                NoteManager.deleteUnwanted(context)
                PeriodicManager.deleteUnwanted(context)
                PeriodicManager.swapLimitedConditionToRepeat()
                CategoryManager.addDefaultCategories()
                CategoryManager.addAllActiveHabitsToDefaultCategory()
                CategoryManager.addAllArchiveHabitsToArchiveCategory()
                CategoryManager.addDefaultData(context)

                val generator = DailyCalcGenerator()
                generator.generateDailyCalcWeekByDay(
                    DateHolder().time,
                    context.applicationContext
                ) {
                }

                realm.executeTransaction {
                    user.defaults!!.plusDataVersion()
                }
            }

            if (user.defaults!!.dataVersion == 5) {
                val setting = SettingManager.newSetting()
                // The new setting and the version bump share one transaction, so both commit
                // together.
                realm.executeTransaction {
                    user.settings = setting
                    user.defaults!!.plusDataVersion()
                }
            }
        }

        private fun addDefaultTag() {
            arrayListOf(
                Tag(0, "عبادت", "ic_z35"),
                Tag(1, "ورزش", "ic_z28"),
                Tag(2, "کار", "ic_z53"),
                Tag(3, "مطالعه", "ic_z44"),
                Tag(4, "تحصیل", "ic_z56"),
                Tag(5, "نظافت", "ic_z19"),
                Tag(6, "خانواده", "ic_z29"),
                Tag(7, "سلامتی", "ic_z62"),
                Tag(8, "تفریح", "ic_z1"),
                Tag(9, "فرهنگی", "ic_z33"),
                Tag(10, "سیاسی", "ic_z55"),
                Tag(11, "اجتماعی", "ic_z32"),
                Tag(13, "تربیت فرزند", "ic_z7"),
                Tag(14, "فضای مجازی", "ic_z38"),
                Tag(15, "هنری", "ic_z26"),
                Tag(16, "متفرقه", "ic_z59"),
                Tag(17, "کنکور", "ic_z57"),
                Tag(17, "خانه داری", "ic_z34"),
                Tag(18, "تاریخ تولد", "ic_z31"),
                Tag(19, "دارو", "ic_z16")
            ).forEach {
            }
        }
    }
}
