package srf.com.hasebu.data.local.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import srf.com.hasebu.data.local.entity.AlarmTimeEntity
import srf.com.hasebu.data.local.entity.CategoryEntity
import srf.com.hasebu.data.local.entity.CategoryHabitCrossRef
import srf.com.hasebu.data.local.entity.HabitRepeatCrossRef
import srf.com.hasebu.data.local.entity.PeriodicHabitEntity
import srf.com.hasebu.data.local.entity.RepeatAlarmTimeCrossRef
import srf.com.hasebu.data.local.entity.RepeatDailyCalcCrossRef
import srf.com.hasebu.data.local.entity.RepeatEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class HabitDao_Impl(
    __db: RoomDatabase,
) : HabitDao {
    private val __db: RoomDatabase

    private val __preparedStmtOfUnlinkHabitFromCategories: SharedSQLiteStatement

    private val __preparedStmtOfClearRepeatAlarmTimes: SharedSQLiteStatement

    private val __upsertionAdapterOfCategoryEntity: EntityUpsertionAdapter<CategoryEntity>

    private val __upsertionAdapterOfPeriodicHabitEntity: EntityUpsertionAdapter<PeriodicHabitEntity>

    private val __upsertionAdapterOfRepeatEntity: EntityUpsertionAdapter<RepeatEntity>

    private val __upsertionAdapterOfAlarmTimeEntity: EntityUpsertionAdapter<AlarmTimeEntity>

    private val __upsertionAdapterOfCategoryHabitCrossRef:
            EntityUpsertionAdapter<CategoryHabitCrossRef>

    private val __upsertionAdapterOfHabitRepeatCrossRef:
            EntityUpsertionAdapter<HabitRepeatCrossRef>

    private val __upsertionAdapterOfRepeatAlarmTimeCrossRef:
            EntityUpsertionAdapter<RepeatAlarmTimeCrossRef>

    private val __upsertionAdapterOfRepeatDailyCalcCrossRef:
            EntityUpsertionAdapter<RepeatDailyCalcCrossRef>
    init {
        this.__db = __db
        this.__preparedStmtOfUnlinkHabitFromCategories = object :
                SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String =
                        "DELETE FROM category_habit WHERE habitId = ?"
                return _query
            }
        }
        this.__preparedStmtOfClearRepeatAlarmTimes = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String =
                        "DELETE FROM repeat_alarm_time WHERE repeatId = ?"
                return _query
            }
        }
        this.__upsertionAdapterOfCategoryEntity = EntityUpsertionAdapter<CategoryEntity>(object :
                EntityInsertionAdapter<CategoryEntity>(__db) {
            public override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `category` (`id`,`fid`,`sortId`,`name`,`icon`,`type`,`createdAt`,`updatedAt`,`archivedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            public override fun bind(statement: SupportSQLiteStatement, entity: CategoryEntity) {
                statement.bindLong(1, entity.id)
                if (entity.fid == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, entity.fid.toLong())
                }
                if (entity.sortId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, entity.sortId)
                }
                if (entity.name == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.name)
                }
                if (entity.icon == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.icon)
                }
                if (entity.type == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.type.toLong())
                }
                if (entity.createdAt == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.createdAt)
                }
                if (entity.updatedAt == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, entity.updatedAt)
                }
                if (entity.archivedAt == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, entity.archivedAt)
                }
                if (entity.deletedAt == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, entity.deletedAt)
                }
            }
        }, object : EntityDeletionOrUpdateAdapter<CategoryEntity>(__db) {
            public override fun createQuery(): String =
                    "UPDATE `category` SET `id` = ?,`fid` = ?,`sortId` = ?,`name` = ?,`icon` = ?,`type` = ?,`createdAt` = ?,`updatedAt` = ?,`archivedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

            public override fun bind(statement: SupportSQLiteStatement, entity: CategoryEntity) {
                statement.bindLong(1, entity.id)
                if (entity.fid == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, entity.fid.toLong())
                }
                if (entity.sortId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, entity.sortId)
                }
                if (entity.name == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.name)
                }
                if (entity.icon == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.icon)
                }
                if (entity.type == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.type.toLong())
                }
                if (entity.createdAt == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.createdAt)
                }
                if (entity.updatedAt == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, entity.updatedAt)
                }
                if (entity.archivedAt == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, entity.archivedAt)
                }
                if (entity.deletedAt == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, entity.deletedAt)
                }
                statement.bindLong(11, entity.id)
            }
        })
        this.__upsertionAdapterOfPeriodicHabitEntity =
                EntityUpsertionAdapter<PeriodicHabitEntity>(object :
                        EntityInsertionAdapter<PeriodicHabitEntity>(__db) {
                    public override fun createQuery(): String =
                            "INSERT OR REPLACE INTO `periodic_habit` (`id`,`categoryId`,`sortId`,`title`,`color`,`taskId`,`type`,`limited`,`fromDate`,`toDate`,`haveToDo`,`haveTime`,`haveScore`,`createdAt`,`updatedAt`,`deletedAt`,`archivedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                    public override fun bind(statement: SupportSQLiteStatement,
                            entity: PeriodicHabitEntity) {
                        statement.bindLong(1, entity.id)
                        if (entity.categoryId == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindLong(2, entity.categoryId)
                        }
                        if (entity.sortId == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindLong(3, entity.sortId)
                        }
                        if (entity.title == null) {
                            statement.bindNull(4)
                        } else {
                            statement.bindString(4, entity.title)
                        }
                        if (entity.color == null) {
                            statement.bindNull(5)
                        } else {
                            statement.bindString(5, entity.color)
                        }
                        if (entity.taskId == null) {
                            statement.bindNull(6)
                        } else {
                            statement.bindLong(6, entity.taskId)
                        }
                        if (entity.type == null) {
                            statement.bindNull(7)
                        } else {
                            statement.bindLong(7, entity.type.toLong())
                        }
                        val _tmp: Int? = entity.limited?.let{ if(it) 1 else 0 }
                        if (_tmp == null) {
                            statement.bindNull(8)
                        } else {
                            statement.bindLong(8, _tmp.toLong())
                        }
                        if (entity.fromDate == null) {
                            statement.bindNull(9)
                        } else {
                            statement.bindLong(9, entity.fromDate)
                        }
                        if (entity.toDate == null) {
                            statement.bindNull(10)
                        } else {
                            statement.bindLong(10, entity.toDate)
                        }
                        val _tmp_1: Int? = entity.haveToDo?.let{ if(it) 1 else 0 }
                        if (_tmp_1 == null) {
                            statement.bindNull(11)
                        } else {
                            statement.bindLong(11, _tmp_1.toLong())
                        }
                        val _tmp_2: Int? = entity.haveTime?.let{ if(it) 1 else 0 }
                        if (_tmp_2 == null) {
                            statement.bindNull(12)
                        } else {
                            statement.bindLong(12, _tmp_2.toLong())
                        }
                        val _tmp_3: Int? = entity.haveScore?.let{ if(it) 1 else 0 }
                        if (_tmp_3 == null) {
                            statement.bindNull(13)
                        } else {
                            statement.bindLong(13, _tmp_3.toLong())
                        }
                        if (entity.createdAt == null) {
                            statement.bindNull(14)
                        } else {
                            statement.bindLong(14, entity.createdAt)
                        }
                        if (entity.updatedAt == null) {
                            statement.bindNull(15)
                        } else {
                            statement.bindLong(15, entity.updatedAt)
                        }
                        if (entity.deletedAt == null) {
                            statement.bindNull(16)
                        } else {
                            statement.bindLong(16, entity.deletedAt)
                        }
                        if (entity.archivedAt == null) {
                            statement.bindNull(17)
                        } else {
                            statement.bindLong(17, entity.archivedAt)
                        }
                    }
                }, object : EntityDeletionOrUpdateAdapter<PeriodicHabitEntity>(__db) {
                    public override fun createQuery(): String =
                            "UPDATE `periodic_habit` SET `id` = ?,`categoryId` = ?,`sortId` = ?,`title` = ?,`color` = ?,`taskId` = ?,`type` = ?,`limited` = ?,`fromDate` = ?,`toDate` = ?,`haveToDo` = ?,`haveTime` = ?,`haveScore` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`archivedAt` = ? WHERE `id` = ?"

                    public override fun bind(statement: SupportSQLiteStatement,
                            entity: PeriodicHabitEntity) {
                        statement.bindLong(1, entity.id)
                        if (entity.categoryId == null) {
                            statement.bindNull(2)
                        } else {
                            statement.bindLong(2, entity.categoryId)
                        }
                        if (entity.sortId == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindLong(3, entity.sortId)
                        }
                        if (entity.title == null) {
                            statement.bindNull(4)
                        } else {
                            statement.bindString(4, entity.title)
                        }
                        if (entity.color == null) {
                            statement.bindNull(5)
                        } else {
                            statement.bindString(5, entity.color)
                        }
                        if (entity.taskId == null) {
                            statement.bindNull(6)
                        } else {
                            statement.bindLong(6, entity.taskId)
                        }
                        if (entity.type == null) {
                            statement.bindNull(7)
                        } else {
                            statement.bindLong(7, entity.type.toLong())
                        }
                        val _tmp: Int? = entity.limited?.let{ if(it) 1 else 0 }
                        if (_tmp == null) {
                            statement.bindNull(8)
                        } else {
                            statement.bindLong(8, _tmp.toLong())
                        }
                        if (entity.fromDate == null) {
                            statement.bindNull(9)
                        } else {
                            statement.bindLong(9, entity.fromDate)
                        }
                        if (entity.toDate == null) {
                            statement.bindNull(10)
                        } else {
                            statement.bindLong(10, entity.toDate)
                        }
                        val _tmp_1: Int? = entity.haveToDo?.let{ if(it) 1 else 0 }
                        if (_tmp_1 == null) {
                            statement.bindNull(11)
                        } else {
                            statement.bindLong(11, _tmp_1.toLong())
                        }
                        val _tmp_2: Int? = entity.haveTime?.let{ if(it) 1 else 0 }
                        if (_tmp_2 == null) {
                            statement.bindNull(12)
                        } else {
                            statement.bindLong(12, _tmp_2.toLong())
                        }
                        val _tmp_3: Int? = entity.haveScore?.let{ if(it) 1 else 0 }
                        if (_tmp_3 == null) {
                            statement.bindNull(13)
                        } else {
                            statement.bindLong(13, _tmp_3.toLong())
                        }
                        if (entity.createdAt == null) {
                            statement.bindNull(14)
                        } else {
                            statement.bindLong(14, entity.createdAt)
                        }
                        if (entity.updatedAt == null) {
                            statement.bindNull(15)
                        } else {
                            statement.bindLong(15, entity.updatedAt)
                        }
                        if (entity.deletedAt == null) {
                            statement.bindNull(16)
                        } else {
                            statement.bindLong(16, entity.deletedAt)
                        }
                        if (entity.archivedAt == null) {
                            statement.bindNull(17)
                        } else {
                            statement.bindLong(17, entity.archivedAt)
                        }
                        statement.bindLong(18, entity.id)
                    }
                })
        this.__upsertionAdapterOfRepeatEntity = EntityUpsertionAdapter<RepeatEntity>(object :
                EntityInsertionAdapter<RepeatEntity>(__db) {
            public override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `repeat` (`id`,`habitId`,`sortId`,`limited`,`desc`,`fromDate`,`toDate`,`type`,`saturday`,`sunday`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`day_mounthly`,`day_yearly`,`month_yearly`,`daysPeriodic`,`createdAt`,`updatedAt`,`deletedAt`,`archivedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            public override fun bind(statement: SupportSQLiteStatement, entity: RepeatEntity) {
                statement.bindLong(1, entity.id)
                if (entity.habitId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, entity.habitId)
                }
                if (entity.sortId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, entity.sortId)
                }
                val _tmp: Int? = entity.limited?.let{ if(it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp.toLong())
                }
                if (entity.desc == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.desc)
                }
                if (entity.fromDate == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.fromDate)
                }
                if (entity.toDate == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.toDate)
                }
                if (entity.type == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, entity.type.toLong())
                }
                val _tmp_1: Int? = entity.saturday?.let{ if(it) 1 else 0 }
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1.toLong())
                }
                val _tmp_2: Int? = entity.sunday?.let{ if(it) 1 else 0 }
                if (_tmp_2 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_2.toLong())
                }
                val _tmp_3: Int? = entity.monday?.let{ if(it) 1 else 0 }
                if (_tmp_3 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_3.toLong())
                }
                val _tmp_4: Int? = entity.tuesday?.let{ if(it) 1 else 0 }
                if (_tmp_4 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmp_4.toLong())
                }
                val _tmp_5: Int? = entity.wednesday?.let{ if(it) 1 else 0 }
                if (_tmp_5 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmp_5.toLong())
                }
                val _tmp_6: Int? = entity.thursday?.let{ if(it) 1 else 0 }
                if (_tmp_6 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmp_6.toLong())
                }
                val _tmp_7: Int? = entity.friday?.let{ if(it) 1 else 0 }
                if (_tmp_7 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmp_7.toLong())
                }
                if (entity.dayMonthly == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, entity.dayMonthly.toLong())
                }
                if (entity.dayYearly == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, entity.dayYearly.toLong())
                }
                if (entity.monthYearly == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, entity.monthYearly.toLong())
                }
                if (entity.daysPeriodic == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, entity.daysPeriodic.toLong())
                }
                if (entity.createdAt == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, entity.createdAt)
                }
                if (entity.updatedAt == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindLong(21, entity.updatedAt)
                }
                if (entity.deletedAt == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, entity.deletedAt)
                }
                if (entity.archivedAt == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, entity.archivedAt)
                }
            }
        }, object : EntityDeletionOrUpdateAdapter<RepeatEntity>(__db) {
            public override fun createQuery(): String =
                    "UPDATE `repeat` SET `id` = ?,`habitId` = ?,`sortId` = ?,`limited` = ?,`desc` = ?,`fromDate` = ?,`toDate` = ?,`type` = ?,`saturday` = ?,`sunday` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`day_mounthly` = ?,`day_yearly` = ?,`month_yearly` = ?,`daysPeriodic` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`archivedAt` = ? WHERE `id` = ?"

            public override fun bind(statement: SupportSQLiteStatement, entity: RepeatEntity) {
                statement.bindLong(1, entity.id)
                if (entity.habitId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, entity.habitId)
                }
                if (entity.sortId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, entity.sortId)
                }
                val _tmp: Int? = entity.limited?.let{ if(it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp.toLong())
                }
                if (entity.desc == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, entity.desc)
                }
                if (entity.fromDate == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.fromDate)
                }
                if (entity.toDate == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.toDate)
                }
                if (entity.type == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, entity.type.toLong())
                }
                val _tmp_1: Int? = entity.saturday?.let{ if(it) 1 else 0 }
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_1.toLong())
                }
                val _tmp_2: Int? = entity.sunday?.let{ if(it) 1 else 0 }
                if (_tmp_2 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp_2.toLong())
                }
                val _tmp_3: Int? = entity.monday?.let{ if(it) 1 else 0 }
                if (_tmp_3 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_3.toLong())
                }
                val _tmp_4: Int? = entity.tuesday?.let{ if(it) 1 else 0 }
                if (_tmp_4 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmp_4.toLong())
                }
                val _tmp_5: Int? = entity.wednesday?.let{ if(it) 1 else 0 }
                if (_tmp_5 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmp_5.toLong())
                }
                val _tmp_6: Int? = entity.thursday?.let{ if(it) 1 else 0 }
                if (_tmp_6 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmp_6.toLong())
                }
                val _tmp_7: Int? = entity.friday?.let{ if(it) 1 else 0 }
                if (_tmp_7 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmp_7.toLong())
                }
                if (entity.dayMonthly == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, entity.dayMonthly.toLong())
                }
                if (entity.dayYearly == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, entity.dayYearly.toLong())
                }
                if (entity.monthYearly == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, entity.monthYearly.toLong())
                }
                if (entity.daysPeriodic == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, entity.daysPeriodic.toLong())
                }
                if (entity.createdAt == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, entity.createdAt)
                }
                if (entity.updatedAt == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindLong(21, entity.updatedAt)
                }
                if (entity.deletedAt == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, entity.deletedAt)
                }
                if (entity.archivedAt == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, entity.archivedAt)
                }
                statement.bindLong(24, entity.id)
            }
        })
        this.__upsertionAdapterOfAlarmTimeEntity = EntityUpsertionAdapter<AlarmTimeEntity>(object :
                EntityInsertionAdapter<AlarmTimeEntity>(__db) {
            public override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `alarm_time` (`id`,`repeatId`,`hour`,`minute`,`alarmSt`,`createdAt`,`deletedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)"

            public override fun bind(statement: SupportSQLiteStatement, entity: AlarmTimeEntity) {
                statement.bindLong(1, entity.id)
                if (entity.repeatId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, entity.repeatId)
                }
                if (entity.hour == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, entity.hour.toLong())
                }
                if (entity.minute == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, entity.minute.toLong())
                }
                if (entity.alarmSt == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, entity.alarmSt.toLong())
                }
                if (entity.createdAt == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.createdAt)
                }
                if (entity.deletedAt == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.deletedAt)
                }
                if (entity.updatedAt == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, entity.updatedAt)
                }
            }
        }, object : EntityDeletionOrUpdateAdapter<AlarmTimeEntity>(__db) {
            public override fun createQuery(): String =
                    "UPDATE `alarm_time` SET `id` = ?,`repeatId` = ?,`hour` = ?,`minute` = ?,`alarmSt` = ?,`createdAt` = ?,`deletedAt` = ?,`updatedAt` = ? WHERE `id` = ?"

            public override fun bind(statement: SupportSQLiteStatement, entity: AlarmTimeEntity) {
                statement.bindLong(1, entity.id)
                if (entity.repeatId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, entity.repeatId)
                }
                if (entity.hour == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, entity.hour.toLong())
                }
                if (entity.minute == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, entity.minute.toLong())
                }
                if (entity.alarmSt == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, entity.alarmSt.toLong())
                }
                if (entity.createdAt == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, entity.createdAt)
                }
                if (entity.deletedAt == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, entity.deletedAt)
                }
                if (entity.updatedAt == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, entity.updatedAt)
                }
                statement.bindLong(9, entity.id)
            }
        })
        this.__upsertionAdapterOfCategoryHabitCrossRef =
                EntityUpsertionAdapter<CategoryHabitCrossRef>(object :
                        EntityInsertionAdapter<CategoryHabitCrossRef>(__db) {
                    public override fun createQuery(): String =
                            "INSERT INTO `category_habit` (`categoryId`,`habitId`,`position`) VALUES (?,?,?) ON CONFLICT(`categoryId`,`position`) DO UPDATE SET `categoryId` = excluded.`categoryId`,`habitId` = excluded.`habitId`,`position` = excluded.`position`"

                    public override fun bind(statement: SupportSQLiteStatement,
                            entity: CategoryHabitCrossRef) {
                        statement.bindLong(1, entity.categoryId)
                        statement.bindLong(2, entity.habitId)
                        if (entity.position == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindLong(3, entity.position.toLong())
                        }
                    }
                }, object : EntityDeletionOrUpdateAdapter<CategoryHabitCrossRef>(__db) {
                    public override fun createQuery(): String =
                            "UPDATE `category_habit` SET `categoryId` = ?,`habitId` = ?,`position` = ? WHERE `categoryId` = ? AND `habitId` = ?"

                    public override fun bind(statement: SupportSQLiteStatement,
                            entity: CategoryHabitCrossRef) {
                        statement.bindLong(1, entity.categoryId)
                        statement.bindLong(2, entity.habitId)
                        if (entity.position == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindLong(3, entity.position.toLong())
                        }
                        statement.bindLong(4, entity.categoryId)
                        statement.bindLong(5, entity.habitId)
                    }
                })
        this.__upsertionAdapterOfHabitRepeatCrossRef =
                EntityUpsertionAdapter<HabitRepeatCrossRef>(object :
                        EntityInsertionAdapter<HabitRepeatCrossRef>(__db) {
                    public override fun createQuery(): String =
                            "INSERT INTO `habit_repeat` (`habitId`,`repeatId`,`position`) VALUES (?,?,?) ON CONFLICT(`habitId`,`position`) DO UPDATE SET `habitId` = excluded.`habitId`,`repeatId` = excluded.`repeatId`,`position` = excluded.`position`"

                    public override fun bind(statement: SupportSQLiteStatement,
                            entity: HabitRepeatCrossRef) {
                        statement.bindLong(1, entity.habitId)
                        statement.bindLong(2, entity.repeatId)
                        if (entity.position == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindLong(3, entity.position.toLong())
                        }
                    }
                }, object : EntityDeletionOrUpdateAdapter<HabitRepeatCrossRef>(__db) {
                    public override fun createQuery(): String =
                            "UPDATE `habit_repeat` SET `habitId` = ?,`repeatId` = ?,`position` = ? WHERE `habitId` = ? AND `repeatId` = ?"

                    public override fun bind(statement: SupportSQLiteStatement,
                            entity: HabitRepeatCrossRef) {
                        statement.bindLong(1, entity.habitId)
                        statement.bindLong(2, entity.repeatId)
                        if (entity.position == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindLong(3, entity.position.toLong())
                        }
                        statement.bindLong(4, entity.habitId)
                        statement.bindLong(5, entity.repeatId)
                    }
                })
        this.__upsertionAdapterOfRepeatAlarmTimeCrossRef =
                EntityUpsertionAdapter<RepeatAlarmTimeCrossRef>(object :
                        EntityInsertionAdapter<RepeatAlarmTimeCrossRef>(__db) {
                    public override fun createQuery(): String =
                            "INSERT INTO `repeat_alarm_time` (`repeatId`,`alarmTimeId`,`position`) VALUES (?,?,?) ON CONFLICT(`repeatId`,`position`) DO UPDATE SET `repeatId` = excluded.`repeatId`,`alarmTimeId` = excluded.`alarmTimeId`,`position` = excluded.`position`"

                    public override fun bind(statement: SupportSQLiteStatement,
                            entity: RepeatAlarmTimeCrossRef) {
                        statement.bindLong(1, entity.repeatId)
                        statement.bindLong(2, entity.alarmTimeId)
                        if (entity.position == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindLong(3, entity.position.toLong())
                        }
                    }
                }, object : EntityDeletionOrUpdateAdapter<RepeatAlarmTimeCrossRef>(__db) {
                    public override fun createQuery(): String =
                            "UPDATE `repeat_alarm_time` SET `repeatId` = ?,`alarmTimeId` = ?,`position` = ? WHERE `repeatId` = ? AND `alarmTimeId` = ?"

                    public override fun bind(statement: SupportSQLiteStatement,
                            entity: RepeatAlarmTimeCrossRef) {
                        statement.bindLong(1, entity.repeatId)
                        statement.bindLong(2, entity.alarmTimeId)
                        if (entity.position == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindLong(3, entity.position.toLong())
                        }
                        statement.bindLong(4, entity.repeatId)
                        statement.bindLong(5, entity.alarmTimeId)
                    }
                })
        this.__upsertionAdapterOfRepeatDailyCalcCrossRef =
                EntityUpsertionAdapter<RepeatDailyCalcCrossRef>(object :
                        EntityInsertionAdapter<RepeatDailyCalcCrossRef>(__db) {
                    public override fun createQuery(): String =
                            "INSERT INTO `repeat_daily_calc` (`repeatId`,`position`,`dailyCalcId`) VALUES (?,?,?) ON CONFLICT(`repeatId`,`position`) DO UPDATE SET `dailyCalcId` = excluded.`dailyCalcId`"

                    public override fun bind(statement: SupportSQLiteStatement,
                            entity: RepeatDailyCalcCrossRef) {
                        statement.bindLong(1, entity.repeatId)
                        statement.bindLong(2, entity.position.toLong())
                        statement.bindLong(3, entity.dailyCalcId)
                    }
                }, object : EntityDeletionOrUpdateAdapter<RepeatDailyCalcCrossRef>(__db) {
                    public override fun createQuery(): String =
                            "UPDATE `repeat_daily_calc` SET `dailyCalcId` = ? WHERE `repeatId` = ? AND `position` = ?"

                    public override fun bind(statement: SupportSQLiteStatement,
                            entity: RepeatDailyCalcCrossRef) {
                        statement.bindLong(1, entity.dailyCalcId)
                        statement.bindLong(2, entity.repeatId)
                        statement.bindLong(3, entity.position.toLong())
                    }
                })
    }

    public override suspend fun unlinkHabitFromCategories(habitId: Long): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement =
                    __preparedStmtOfUnlinkHabitFromCategories.acquire()
            _stmt.bindLong(1, habitId)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfUnlinkHabitFromCategories.release(_stmt)
            }
        }
    })

    public override suspend fun clearRepeatAlarmTimes(repeatId: Long): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement =
                    __preparedStmtOfClearRepeatAlarmTimes.acquire()
            _stmt.bindLong(1, repeatId)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfClearRepeatAlarmTimes.release(_stmt)
            }
        }
    })

    public override suspend fun upsertCategories(items: List<CategoryEntity>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __upsertionAdapterOfCategoryEntity.upsert(items)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun upsertHabits(items: List<PeriodicHabitEntity>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __upsertionAdapterOfPeriodicHabitEntity.upsert(items)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun upsertRepeats(items: List<RepeatEntity>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __upsertionAdapterOfRepeatEntity.upsert(items)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun upsertAlarmTimes(items: List<AlarmTimeEntity>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __upsertionAdapterOfAlarmTimeEntity.upsert(items)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun upsertCategoryHabits(items: List<CategoryHabitCrossRef>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __upsertionAdapterOfCategoryHabitCrossRef.upsert(items)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun upsertHabitRepeats(items: List<HabitRepeatCrossRef>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __upsertionAdapterOfHabitRepeatCrossRef.upsert(items)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun upsertRepeatAlarmTimes(items: List<RepeatAlarmTimeCrossRef>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __upsertionAdapterOfRepeatAlarmTimeCrossRef.upsert(items)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override suspend fun upsertRepeatDailyCalcs(items: List<RepeatDailyCalcCrossRef>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __upsertionAdapterOfRepeatDailyCalcCrossRef.upsert(items)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public override fun observeCategories(): Flow<List<CategoryEntity>> {
        val _sql: String =
                "SELECT * FROM category WHERE deletedAt IS NULL OR deletedAt = 0 ORDER BY sortId"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("category"), object :
                Callable<List<CategoryEntity>> {
            public override fun call(): List<CategoryEntity> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_cursor, "fid")
                    val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
                    val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
                    val _result: MutableList<CategoryEntity> =
                            ArrayList<CategoryEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: CategoryEntity
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpFid: Int?
                        if (_cursor.isNull(_cursorIndexOfFid)) {
                            _tmpFid = null
                        } else {
                            _tmpFid = _cursor.getInt(_cursorIndexOfFid)
                        }
                        val _tmpSortId: Long?
                        if (_cursor.isNull(_cursorIndexOfSortId)) {
                            _tmpSortId = null
                        } else {
                            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
                        }
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                        }
                        val _tmpIcon: String?
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
                        }
                        val _tmpType: Int?
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType)
                        }
                        val _tmpCreatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpArchivedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
                            _tmpArchivedAt = null
                        } else {
                            _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
                        }
                        val _tmpDeletedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        }
                        _item = CategoryEntity(_tmpId,_tmpFid,_tmpSortId,_tmpName,_tmpIcon,_tmpType,_tmpCreatedAt,_tmpUpdatedAt,_tmpArchivedAt,_tmpDeletedAt)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override fun observeActiveHabits(): Flow<List<PeriodicHabitEntity>> {
        val _sql: String =
                "SELECT * FROM periodic_habit WHERE (deletedAt IS NULL OR deletedAt = 0) AND (archivedAt IS NULL OR archivedAt = 0) ORDER BY sortId"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("periodic_habit"), object :
                Callable<List<PeriodicHabitEntity>> {
            public override fun call(): List<PeriodicHabitEntity> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
                    val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
                    val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_cursor, "taskId")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfLimited: Int = getColumnIndexOrThrow(_cursor, "limited")
                    val _cursorIndexOfFromDate: Int = getColumnIndexOrThrow(_cursor, "fromDate")
                    val _cursorIndexOfToDate: Int = getColumnIndexOrThrow(_cursor, "toDate")
                    val _cursorIndexOfHaveToDo: Int = getColumnIndexOrThrow(_cursor, "haveToDo")
                    val _cursorIndexOfHaveTime: Int = getColumnIndexOrThrow(_cursor, "haveTime")
                    val _cursorIndexOfHaveScore: Int = getColumnIndexOrThrow(_cursor, "haveScore")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
                    val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
                    val _result: MutableList<PeriodicHabitEntity> =
                            ArrayList<PeriodicHabitEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: PeriodicHabitEntity
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpCategoryId: Long?
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId)
                        }
                        val _tmpSortId: Long?
                        if (_cursor.isNull(_cursorIndexOfSortId)) {
                            _tmpSortId = null
                        } else {
                            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
                        }
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpColor: String?
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor)
                        }
                        val _tmpTaskId: Long?
                        if (_cursor.isNull(_cursorIndexOfTaskId)) {
                            _tmpTaskId = null
                        } else {
                            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId)
                        }
                        val _tmpType: Int?
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType)
                        }
                        val _tmpLimited: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfLimited)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfLimited)
                        }
                        _tmpLimited = _tmp?.let{ it != 0 }
                        val _tmpFromDate: Long?
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmpFromDate = null
                        } else {
                            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate)
                        }
                        val _tmpToDate: Long?
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmpToDate = null
                        } else {
                            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate)
                        }
                        val _tmpHaveToDo: Boolean?
                        val _tmp_1: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveToDo)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfHaveToDo)
                        }
                        _tmpHaveToDo = _tmp_1?.let{ it != 0 }
                        val _tmpHaveTime: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveTime)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHaveTime)
                        }
                        _tmpHaveTime = _tmp_2?.let{ it != 0 }
                        val _tmpHaveScore: Boolean?
                        val _tmp_3: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveScore)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHaveScore)
                        }
                        _tmpHaveScore = _tmp_3?.let{ it != 0 }
                        val _tmpCreatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpDeletedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        }
                        val _tmpArchivedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
                            _tmpArchivedAt = null
                        } else {
                            _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
                        }
                        _item = PeriodicHabitEntity(_tmpId,_tmpCategoryId,_tmpSortId,_tmpTitle,_tmpColor,_tmpTaskId,_tmpType,_tmpLimited,_tmpFromDate,_tmpToDate,_tmpHaveToDo,_tmpHaveTime,_tmpHaveScore,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpArchivedAt)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override suspend fun habit(id: Long): PeriodicHabitEntity? {
        val _sql: String = "SELECT * FROM periodic_habit WHERE id = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
                Callable<PeriodicHabitEntity?> {
            public override fun call(): PeriodicHabitEntity? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
                    val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
                    val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_cursor, "taskId")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfLimited: Int = getColumnIndexOrThrow(_cursor, "limited")
                    val _cursorIndexOfFromDate: Int = getColumnIndexOrThrow(_cursor, "fromDate")
                    val _cursorIndexOfToDate: Int = getColumnIndexOrThrow(_cursor, "toDate")
                    val _cursorIndexOfHaveToDo: Int = getColumnIndexOrThrow(_cursor, "haveToDo")
                    val _cursorIndexOfHaveTime: Int = getColumnIndexOrThrow(_cursor, "haveTime")
                    val _cursorIndexOfHaveScore: Int = getColumnIndexOrThrow(_cursor, "haveScore")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
                    val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
                    val _result: PeriodicHabitEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpCategoryId: Long?
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId)
                        }
                        val _tmpSortId: Long?
                        if (_cursor.isNull(_cursorIndexOfSortId)) {
                            _tmpSortId = null
                        } else {
                            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
                        }
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpColor: String?
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor)
                        }
                        val _tmpTaskId: Long?
                        if (_cursor.isNull(_cursorIndexOfTaskId)) {
                            _tmpTaskId = null
                        } else {
                            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId)
                        }
                        val _tmpType: Int?
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType)
                        }
                        val _tmpLimited: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfLimited)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfLimited)
                        }
                        _tmpLimited = _tmp?.let{ it != 0 }
                        val _tmpFromDate: Long?
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmpFromDate = null
                        } else {
                            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate)
                        }
                        val _tmpToDate: Long?
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmpToDate = null
                        } else {
                            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate)
                        }
                        val _tmpHaveToDo: Boolean?
                        val _tmp_1: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveToDo)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfHaveToDo)
                        }
                        _tmpHaveToDo = _tmp_1?.let{ it != 0 }
                        val _tmpHaveTime: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveTime)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHaveTime)
                        }
                        _tmpHaveTime = _tmp_2?.let{ it != 0 }
                        val _tmpHaveScore: Boolean?
                        val _tmp_3: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveScore)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHaveScore)
                        }
                        _tmpHaveScore = _tmp_3?.let{ it != 0 }
                        val _tmpCreatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpDeletedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        }
                        val _tmpArchivedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
                            _tmpArchivedAt = null
                        } else {
                            _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
                        }
                        _result = PeriodicHabitEntity(_tmpId,_tmpCategoryId,_tmpSortId,_tmpTitle,_tmpColor,_tmpTaskId,_tmpType,_tmpLimited,_tmpFromDate,_tmpToDate,_tmpHaveToDo,_tmpHaveTime,_tmpHaveScore,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpArchivedAt)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun repeatsOfHabit(habitId: Long): List<RepeatEntity> {
        val _sql: String =
                "SELECT r.* FROM repeat r INNER JOIN habit_repeat hr ON hr.repeatId = r.id WHERE hr.habitId = ? ORDER BY hr.position"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, habitId)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
                Callable<List<RepeatEntity>> {
            public override fun call(): List<RepeatEntity> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfHabitId: Int = getColumnIndexOrThrow(_cursor, "habitId")
                    val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
                    val _cursorIndexOfLimited: Int = getColumnIndexOrThrow(_cursor, "limited")
                    val _cursorIndexOfDesc: Int = getColumnIndexOrThrow(_cursor, "desc")
                    val _cursorIndexOfFromDate: Int = getColumnIndexOrThrow(_cursor, "fromDate")
                    val _cursorIndexOfToDate: Int = getColumnIndexOrThrow(_cursor, "toDate")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfSaturday: Int = getColumnIndexOrThrow(_cursor, "saturday")
                    val _cursorIndexOfSunday: Int = getColumnIndexOrThrow(_cursor, "sunday")
                    val _cursorIndexOfMonday: Int = getColumnIndexOrThrow(_cursor, "monday")
                    val _cursorIndexOfTuesday: Int = getColumnIndexOrThrow(_cursor, "tuesday")
                    val _cursorIndexOfWednesday: Int = getColumnIndexOrThrow(_cursor, "wednesday")
                    val _cursorIndexOfThursday: Int = getColumnIndexOrThrow(_cursor, "thursday")
                    val _cursorIndexOfFriday: Int = getColumnIndexOrThrow(_cursor, "friday")
                    val _cursorIndexOfDayMounthly: Int = getColumnIndexOrThrow(_cursor, "day_mounthly")
                    val _cursorIndexOfDayYearly: Int = getColumnIndexOrThrow(_cursor, "day_yearly")
                    val _cursorIndexOfMonthYearly: Int = getColumnIndexOrThrow(_cursor, "month_yearly")
                    val _cursorIndexOfDaysPeriodic: Int = getColumnIndexOrThrow(_cursor, "daysPeriodic")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
                    val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
                    val _result: MutableList<RepeatEntity> =
                            ArrayList<RepeatEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: RepeatEntity
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpHabitId: Long?
                        if (_cursor.isNull(_cursorIndexOfHabitId)) {
                            _tmpHabitId = null
                        } else {
                            _tmpHabitId = _cursor.getLong(_cursorIndexOfHabitId)
                        }
                        val _tmpSortId: Long?
                        if (_cursor.isNull(_cursorIndexOfSortId)) {
                            _tmpSortId = null
                        } else {
                            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
                        }
                        val _tmpLimited: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfLimited)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfLimited)
                        }
                        _tmpLimited = _tmp?.let{ it != 0 }
                        val _tmpDesc: String?
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc)
                        }
                        val _tmpFromDate: Long?
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmpFromDate = null
                        } else {
                            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate)
                        }
                        val _tmpToDate: Long?
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmpToDate = null
                        } else {
                            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate)
                        }
                        val _tmpType: Int?
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType)
                        }
                        val _tmpSaturday: Boolean?
                        val _tmp_1: Int?
                        if (_cursor.isNull(_cursorIndexOfSaturday)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfSaturday)
                        }
                        _tmpSaturday = _tmp_1?.let{ it != 0 }
                        val _tmpSunday: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfSunday)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSunday)
                        }
                        _tmpSunday = _tmp_2?.let{ it != 0 }
                        val _tmpMonday: Boolean?
                        val _tmp_3: Int?
                        if (_cursor.isNull(_cursorIndexOfMonday)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfMonday)
                        }
                        _tmpMonday = _tmp_3?.let{ it != 0 }
                        val _tmpTuesday: Boolean?
                        val _tmp_4: Int?
                        if (_cursor.isNull(_cursorIndexOfTuesday)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTuesday)
                        }
                        _tmpTuesday = _tmp_4?.let{ it != 0 }
                        val _tmpWednesday: Boolean?
                        val _tmp_5: Int?
                        if (_cursor.isNull(_cursorIndexOfWednesday)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfWednesday)
                        }
                        _tmpWednesday = _tmp_5?.let{ it != 0 }
                        val _tmpThursday: Boolean?
                        val _tmp_6: Int?
                        if (_cursor.isNull(_cursorIndexOfThursday)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfThursday)
                        }
                        _tmpThursday = _tmp_6?.let{ it != 0 }
                        val _tmpFriday: Boolean?
                        val _tmp_7: Int?
                        if (_cursor.isNull(_cursorIndexOfFriday)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfFriday)
                        }
                        _tmpFriday = _tmp_7?.let{ it != 0 }
                        val _tmpDayMounthly: Int?
                        if (_cursor.isNull(_cursorIndexOfDayMounthly)) {
                            _tmpDayMounthly = null
                        } else {
                            _tmpDayMounthly = _cursor.getInt(_cursorIndexOfDayMounthly)
                        }
                        val _tmpDayYearly: Int?
                        if (_cursor.isNull(_cursorIndexOfDayYearly)) {
                            _tmpDayYearly = null
                        } else {
                            _tmpDayYearly = _cursor.getInt(_cursorIndexOfDayYearly)
                        }
                        val _tmpMonthYearly: Int?
                        if (_cursor.isNull(_cursorIndexOfMonthYearly)) {
                            _tmpMonthYearly = null
                        } else {
                            _tmpMonthYearly = _cursor.getInt(_cursorIndexOfMonthYearly)
                        }
                        val _tmpDaysPeriodic: Int?
                        if (_cursor.isNull(_cursorIndexOfDaysPeriodic)) {
                            _tmpDaysPeriodic = null
                        } else {
                            _tmpDaysPeriodic = _cursor.getInt(_cursorIndexOfDaysPeriodic)
                        }
                        val _tmpCreatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpDeletedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        }
                        val _tmpArchivedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
                            _tmpArchivedAt = null
                        } else {
                            _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
                        }
                        _item = RepeatEntity(_tmpId,_tmpHabitId,_tmpSortId,_tmpLimited,_tmpDesc,_tmpFromDate,_tmpToDate,_tmpType,_tmpSaturday,_tmpSunday,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpDayMounthly,_tmpDayYearly,_tmpMonthYearly,_tmpDaysPeriodic,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpArchivedAt)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun timesOfRepeat(repeatId: Long): List<AlarmTimeEntity> {
        val _sql: String =
                "SELECT a.* FROM alarm_time a INNER JOIN repeat_alarm_time x ON x.alarmTimeId = a.id WHERE x.repeatId = ? ORDER BY x.position"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, repeatId)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
                Callable<List<AlarmTimeEntity>> {
            public override fun call(): List<AlarmTimeEntity> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfRepeatId: Int = getColumnIndexOrThrow(_cursor, "repeatId")
                    val _cursorIndexOfHour: Int = getColumnIndexOrThrow(_cursor, "hour")
                    val _cursorIndexOfMinute: Int = getColumnIndexOrThrow(_cursor, "minute")
                    val _cursorIndexOfAlarmSt: Int = getColumnIndexOrThrow(_cursor, "alarmSt")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _result: MutableList<AlarmTimeEntity> =
                            ArrayList<AlarmTimeEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: AlarmTimeEntity
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpRepeatId: Long?
                        if (_cursor.isNull(_cursorIndexOfRepeatId)) {
                            _tmpRepeatId = null
                        } else {
                            _tmpRepeatId = _cursor.getLong(_cursorIndexOfRepeatId)
                        }
                        val _tmpHour: Int?
                        if (_cursor.isNull(_cursorIndexOfHour)) {
                            _tmpHour = null
                        } else {
                            _tmpHour = _cursor.getInt(_cursorIndexOfHour)
                        }
                        val _tmpMinute: Int?
                        if (_cursor.isNull(_cursorIndexOfMinute)) {
                            _tmpMinute = null
                        } else {
                            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute)
                        }
                        val _tmpAlarmSt: Int?
                        if (_cursor.isNull(_cursorIndexOfAlarmSt)) {
                            _tmpAlarmSt = null
                        } else {
                            _tmpAlarmSt = _cursor.getInt(_cursorIndexOfAlarmSt)
                        }
                        val _tmpCreatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmpDeletedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        _item = AlarmTimeEntity(_tmpId,_tmpRepeatId,_tmpHour,_tmpMinute,_tmpAlarmSt,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun alarmTime(id: Long): AlarmTimeEntity? {
        val _sql: String = "SELECT * FROM alarm_time WHERE id = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
                Callable<AlarmTimeEntity?> {
            public override fun call(): AlarmTimeEntity? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfRepeatId: Int = getColumnIndexOrThrow(_cursor, "repeatId")
                    val _cursorIndexOfHour: Int = getColumnIndexOrThrow(_cursor, "hour")
                    val _cursorIndexOfMinute: Int = getColumnIndexOrThrow(_cursor, "minute")
                    val _cursorIndexOfAlarmSt: Int = getColumnIndexOrThrow(_cursor, "alarmSt")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _result: AlarmTimeEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpRepeatId: Long?
                        if (_cursor.isNull(_cursorIndexOfRepeatId)) {
                            _tmpRepeatId = null
                        } else {
                            _tmpRepeatId = _cursor.getLong(_cursorIndexOfRepeatId)
                        }
                        val _tmpHour: Int?
                        if (_cursor.isNull(_cursorIndexOfHour)) {
                            _tmpHour = null
                        } else {
                            _tmpHour = _cursor.getInt(_cursorIndexOfHour)
                        }
                        val _tmpMinute: Int?
                        if (_cursor.isNull(_cursorIndexOfMinute)) {
                            _tmpMinute = null
                        } else {
                            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute)
                        }
                        val _tmpAlarmSt: Int?
                        if (_cursor.isNull(_cursorIndexOfAlarmSt)) {
                            _tmpAlarmSt = null
                        } else {
                            _tmpAlarmSt = _cursor.getInt(_cursorIndexOfAlarmSt)
                        }
                        val _tmpCreatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmpDeletedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        _result = AlarmTimeEntity(_tmpId,_tmpRepeatId,_tmpHour,_tmpMinute,_tmpAlarmSt,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun habitsOfCategory(categoryId: Long): List<PeriodicHabitEntity> {
        val _sql: String =
                "SELECT h.* FROM periodic_habit h INNER JOIN category_habit c ON c.habitId = h.id WHERE c.categoryId = ? ORDER BY c.position"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, categoryId)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
                Callable<List<PeriodicHabitEntity>> {
            public override fun call(): List<PeriodicHabitEntity> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
                    val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
                    val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_cursor, "taskId")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfLimited: Int = getColumnIndexOrThrow(_cursor, "limited")
                    val _cursorIndexOfFromDate: Int = getColumnIndexOrThrow(_cursor, "fromDate")
                    val _cursorIndexOfToDate: Int = getColumnIndexOrThrow(_cursor, "toDate")
                    val _cursorIndexOfHaveToDo: Int = getColumnIndexOrThrow(_cursor, "haveToDo")
                    val _cursorIndexOfHaveTime: Int = getColumnIndexOrThrow(_cursor, "haveTime")
                    val _cursorIndexOfHaveScore: Int = getColumnIndexOrThrow(_cursor, "haveScore")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
                    val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
                    val _result: MutableList<PeriodicHabitEntity> =
                            ArrayList<PeriodicHabitEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: PeriodicHabitEntity
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpCategoryId: Long?
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId)
                        }
                        val _tmpSortId: Long?
                        if (_cursor.isNull(_cursorIndexOfSortId)) {
                            _tmpSortId = null
                        } else {
                            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
                        }
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpColor: String?
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor)
                        }
                        val _tmpTaskId: Long?
                        if (_cursor.isNull(_cursorIndexOfTaskId)) {
                            _tmpTaskId = null
                        } else {
                            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId)
                        }
                        val _tmpType: Int?
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType)
                        }
                        val _tmpLimited: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfLimited)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfLimited)
                        }
                        _tmpLimited = _tmp?.let{ it != 0 }
                        val _tmpFromDate: Long?
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmpFromDate = null
                        } else {
                            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate)
                        }
                        val _tmpToDate: Long?
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmpToDate = null
                        } else {
                            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate)
                        }
                        val _tmpHaveToDo: Boolean?
                        val _tmp_1: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveToDo)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfHaveToDo)
                        }
                        _tmpHaveToDo = _tmp_1?.let{ it != 0 }
                        val _tmpHaveTime: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveTime)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHaveTime)
                        }
                        _tmpHaveTime = _tmp_2?.let{ it != 0 }
                        val _tmpHaveScore: Boolean?
                        val _tmp_3: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveScore)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHaveScore)
                        }
                        _tmpHaveScore = _tmp_3?.let{ it != 0 }
                        val _tmpCreatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpDeletedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        }
                        val _tmpArchivedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
                            _tmpArchivedAt = null
                        } else {
                            _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
                        }
                        _item = PeriodicHabitEntity(_tmpId,_tmpCategoryId,_tmpSortId,_tmpTitle,_tmpColor,_tmpTaskId,_tmpType,_tmpLimited,_tmpFromDate,_tmpToDate,_tmpHaveToDo,_tmpHaveTime,_tmpHaveScore,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpArchivedAt)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun habitCount(): Int {
        val _sql: String = "SELECT COUNT(*) FROM periodic_habit"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
            public override fun call(): Int {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Int
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        _tmp = _cursor.getInt(0)
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun habitsForGeneration(): List<PeriodicHabitEntity> {
        val _sql: String =
                "SELECT * FROM periodic_habit WHERE archivedAt = 0 AND deletedAt = 0 AND title IS NOT NULL AND title != '' ORDER BY id DESC"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
                Callable<List<PeriodicHabitEntity>> {
            public override fun call(): List<PeriodicHabitEntity> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
                    val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
                    val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_cursor, "taskId")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfLimited: Int = getColumnIndexOrThrow(_cursor, "limited")
                    val _cursorIndexOfFromDate: Int = getColumnIndexOrThrow(_cursor, "fromDate")
                    val _cursorIndexOfToDate: Int = getColumnIndexOrThrow(_cursor, "toDate")
                    val _cursorIndexOfHaveToDo: Int = getColumnIndexOrThrow(_cursor, "haveToDo")
                    val _cursorIndexOfHaveTime: Int = getColumnIndexOrThrow(_cursor, "haveTime")
                    val _cursorIndexOfHaveScore: Int = getColumnIndexOrThrow(_cursor, "haveScore")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
                    val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
                    val _result: MutableList<PeriodicHabitEntity> =
                            ArrayList<PeriodicHabitEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: PeriodicHabitEntity
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpCategoryId: Long?
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId)
                        }
                        val _tmpSortId: Long?
                        if (_cursor.isNull(_cursorIndexOfSortId)) {
                            _tmpSortId = null
                        } else {
                            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
                        }
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpColor: String?
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor)
                        }
                        val _tmpTaskId: Long?
                        if (_cursor.isNull(_cursorIndexOfTaskId)) {
                            _tmpTaskId = null
                        } else {
                            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId)
                        }
                        val _tmpType: Int?
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType)
                        }
                        val _tmpLimited: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfLimited)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfLimited)
                        }
                        _tmpLimited = _tmp?.let{ it != 0 }
                        val _tmpFromDate: Long?
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmpFromDate = null
                        } else {
                            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate)
                        }
                        val _tmpToDate: Long?
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmpToDate = null
                        } else {
                            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate)
                        }
                        val _tmpHaveToDo: Boolean?
                        val _tmp_1: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveToDo)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfHaveToDo)
                        }
                        _tmpHaveToDo = _tmp_1?.let{ it != 0 }
                        val _tmpHaveTime: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveTime)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHaveTime)
                        }
                        _tmpHaveTime = _tmp_2?.let{ it != 0 }
                        val _tmpHaveScore: Boolean?
                        val _tmp_3: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveScore)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHaveScore)
                        }
                        _tmpHaveScore = _tmp_3?.let{ it != 0 }
                        val _tmpCreatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpDeletedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        }
                        val _tmpArchivedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
                            _tmpArchivedAt = null
                        } else {
                            _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
                        }
                        _item = PeriodicHabitEntity(_tmpId,_tmpCategoryId,_tmpSortId,_tmpTitle,_tmpColor,_tmpTaskId,_tmpType,_tmpLimited,_tmpFromDate,_tmpToDate,_tmpHaveToDo,_tmpHaveTime,_tmpHaveScore,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpArchivedAt)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun activeRepeatsOfHabit(habitId: Long): List<RepeatEntity> {
        val _sql: String =
                "SELECT r.* FROM repeat r INNER JOIN habit_repeat hr ON hr.repeatId = r.id WHERE hr.habitId = ? AND r.deletedAt = 0 AND r.archivedAt = 0 ORDER BY hr.position"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, habitId)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
                Callable<List<RepeatEntity>> {
            public override fun call(): List<RepeatEntity> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfHabitId: Int = getColumnIndexOrThrow(_cursor, "habitId")
                    val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
                    val _cursorIndexOfLimited: Int = getColumnIndexOrThrow(_cursor, "limited")
                    val _cursorIndexOfDesc: Int = getColumnIndexOrThrow(_cursor, "desc")
                    val _cursorIndexOfFromDate: Int = getColumnIndexOrThrow(_cursor, "fromDate")
                    val _cursorIndexOfToDate: Int = getColumnIndexOrThrow(_cursor, "toDate")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfSaturday: Int = getColumnIndexOrThrow(_cursor, "saturday")
                    val _cursorIndexOfSunday: Int = getColumnIndexOrThrow(_cursor, "sunday")
                    val _cursorIndexOfMonday: Int = getColumnIndexOrThrow(_cursor, "monday")
                    val _cursorIndexOfTuesday: Int = getColumnIndexOrThrow(_cursor, "tuesday")
                    val _cursorIndexOfWednesday: Int = getColumnIndexOrThrow(_cursor, "wednesday")
                    val _cursorIndexOfThursday: Int = getColumnIndexOrThrow(_cursor, "thursday")
                    val _cursorIndexOfFriday: Int = getColumnIndexOrThrow(_cursor, "friday")
                    val _cursorIndexOfDayMounthly: Int = getColumnIndexOrThrow(_cursor, "day_mounthly")
                    val _cursorIndexOfDayYearly: Int = getColumnIndexOrThrow(_cursor, "day_yearly")
                    val _cursorIndexOfMonthYearly: Int = getColumnIndexOrThrow(_cursor, "month_yearly")
                    val _cursorIndexOfDaysPeriodic: Int = getColumnIndexOrThrow(_cursor, "daysPeriodic")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
                    val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
                    val _result: MutableList<RepeatEntity> =
                            ArrayList<RepeatEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: RepeatEntity
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpHabitId: Long?
                        if (_cursor.isNull(_cursorIndexOfHabitId)) {
                            _tmpHabitId = null
                        } else {
                            _tmpHabitId = _cursor.getLong(_cursorIndexOfHabitId)
                        }
                        val _tmpSortId: Long?
                        if (_cursor.isNull(_cursorIndexOfSortId)) {
                            _tmpSortId = null
                        } else {
                            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
                        }
                        val _tmpLimited: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfLimited)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfLimited)
                        }
                        _tmpLimited = _tmp?.let{ it != 0 }
                        val _tmpDesc: String?
                        if (_cursor.isNull(_cursorIndexOfDesc)) {
                            _tmpDesc = null
                        } else {
                            _tmpDesc = _cursor.getString(_cursorIndexOfDesc)
                        }
                        val _tmpFromDate: Long?
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmpFromDate = null
                        } else {
                            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate)
                        }
                        val _tmpToDate: Long?
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmpToDate = null
                        } else {
                            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate)
                        }
                        val _tmpType: Int?
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType)
                        }
                        val _tmpSaturday: Boolean?
                        val _tmp_1: Int?
                        if (_cursor.isNull(_cursorIndexOfSaturday)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfSaturday)
                        }
                        _tmpSaturday = _tmp_1?.let{ it != 0 }
                        val _tmpSunday: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfSunday)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSunday)
                        }
                        _tmpSunday = _tmp_2?.let{ it != 0 }
                        val _tmpMonday: Boolean?
                        val _tmp_3: Int?
                        if (_cursor.isNull(_cursorIndexOfMonday)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfMonday)
                        }
                        _tmpMonday = _tmp_3?.let{ it != 0 }
                        val _tmpTuesday: Boolean?
                        val _tmp_4: Int?
                        if (_cursor.isNull(_cursorIndexOfTuesday)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTuesday)
                        }
                        _tmpTuesday = _tmp_4?.let{ it != 0 }
                        val _tmpWednesday: Boolean?
                        val _tmp_5: Int?
                        if (_cursor.isNull(_cursorIndexOfWednesday)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfWednesday)
                        }
                        _tmpWednesday = _tmp_5?.let{ it != 0 }
                        val _tmpThursday: Boolean?
                        val _tmp_6: Int?
                        if (_cursor.isNull(_cursorIndexOfThursday)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfThursday)
                        }
                        _tmpThursday = _tmp_6?.let{ it != 0 }
                        val _tmpFriday: Boolean?
                        val _tmp_7: Int?
                        if (_cursor.isNull(_cursorIndexOfFriday)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfFriday)
                        }
                        _tmpFriday = _tmp_7?.let{ it != 0 }
                        val _tmpDayMounthly: Int?
                        if (_cursor.isNull(_cursorIndexOfDayMounthly)) {
                            _tmpDayMounthly = null
                        } else {
                            _tmpDayMounthly = _cursor.getInt(_cursorIndexOfDayMounthly)
                        }
                        val _tmpDayYearly: Int?
                        if (_cursor.isNull(_cursorIndexOfDayYearly)) {
                            _tmpDayYearly = null
                        } else {
                            _tmpDayYearly = _cursor.getInt(_cursorIndexOfDayYearly)
                        }
                        val _tmpMonthYearly: Int?
                        if (_cursor.isNull(_cursorIndexOfMonthYearly)) {
                            _tmpMonthYearly = null
                        } else {
                            _tmpMonthYearly = _cursor.getInt(_cursorIndexOfMonthYearly)
                        }
                        val _tmpDaysPeriodic: Int?
                        if (_cursor.isNull(_cursorIndexOfDaysPeriodic)) {
                            _tmpDaysPeriodic = null
                        } else {
                            _tmpDaysPeriodic = _cursor.getInt(_cursorIndexOfDaysPeriodic)
                        }
                        val _tmpCreatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpDeletedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        }
                        val _tmpArchivedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
                            _tmpArchivedAt = null
                        } else {
                            _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
                        }
                        _item = RepeatEntity(_tmpId,_tmpHabitId,_tmpSortId,_tmpLimited,_tmpDesc,_tmpFromDate,_tmpToDate,_tmpType,_tmpSaturday,_tmpSunday,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpDayMounthly,_tmpDayYearly,_tmpMonthYearly,_tmpDaysPeriodic,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpArchivedAt)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override fun observeAllHabits(): Flow<List<PeriodicHabitEntity>> {
        val _sql: String =
                "SELECT * FROM periodic_habit WHERE (deletedAt IS NULL OR deletedAt = 0) ORDER BY sortId, id"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("periodic_habit"), object :
                Callable<List<PeriodicHabitEntity>> {
            public override fun call(): List<PeriodicHabitEntity> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
                    val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
                    val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_cursor, "taskId")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfLimited: Int = getColumnIndexOrThrow(_cursor, "limited")
                    val _cursorIndexOfFromDate: Int = getColumnIndexOrThrow(_cursor, "fromDate")
                    val _cursorIndexOfToDate: Int = getColumnIndexOrThrow(_cursor, "toDate")
                    val _cursorIndexOfHaveToDo: Int = getColumnIndexOrThrow(_cursor, "haveToDo")
                    val _cursorIndexOfHaveTime: Int = getColumnIndexOrThrow(_cursor, "haveTime")
                    val _cursorIndexOfHaveScore: Int = getColumnIndexOrThrow(_cursor, "haveScore")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
                    val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
                    val _result: MutableList<PeriodicHabitEntity> =
                            ArrayList<PeriodicHabitEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: PeriodicHabitEntity
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpCategoryId: Long?
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId)
                        }
                        val _tmpSortId: Long?
                        if (_cursor.isNull(_cursorIndexOfSortId)) {
                            _tmpSortId = null
                        } else {
                            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
                        }
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpColor: String?
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor)
                        }
                        val _tmpTaskId: Long?
                        if (_cursor.isNull(_cursorIndexOfTaskId)) {
                            _tmpTaskId = null
                        } else {
                            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId)
                        }
                        val _tmpType: Int?
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType)
                        }
                        val _tmpLimited: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfLimited)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfLimited)
                        }
                        _tmpLimited = _tmp?.let{ it != 0 }
                        val _tmpFromDate: Long?
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmpFromDate = null
                        } else {
                            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate)
                        }
                        val _tmpToDate: Long?
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmpToDate = null
                        } else {
                            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate)
                        }
                        val _tmpHaveToDo: Boolean?
                        val _tmp_1: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveToDo)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfHaveToDo)
                        }
                        _tmpHaveToDo = _tmp_1?.let{ it != 0 }
                        val _tmpHaveTime: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveTime)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHaveTime)
                        }
                        _tmpHaveTime = _tmp_2?.let{ it != 0 }
                        val _tmpHaveScore: Boolean?
                        val _tmp_3: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveScore)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHaveScore)
                        }
                        _tmpHaveScore = _tmp_3?.let{ it != 0 }
                        val _tmpCreatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpDeletedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        }
                        val _tmpArchivedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
                            _tmpArchivedAt = null
                        } else {
                            _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
                        }
                        _item = PeriodicHabitEntity(_tmpId,_tmpCategoryId,_tmpSortId,_tmpTitle,_tmpColor,_tmpTaskId,_tmpType,_tmpLimited,_tmpFromDate,_tmpToDate,_tmpHaveToDo,_tmpHaveTime,_tmpHaveScore,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpArchivedAt)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    public override suspend fun habits(ids: List<Long>): List<PeriodicHabitEntity> {
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("SELECT * FROM periodic_habit WHERE id IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
        var _argIndex: Int = 1
        for (_item: Long in ids) {
            _statement.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
                Callable<List<PeriodicHabitEntity>> {
            public override fun call(): List<PeriodicHabitEntity> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
                    val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
                    val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                    val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
                    val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_cursor, "taskId")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfLimited: Int = getColumnIndexOrThrow(_cursor, "limited")
                    val _cursorIndexOfFromDate: Int = getColumnIndexOrThrow(_cursor, "fromDate")
                    val _cursorIndexOfToDate: Int = getColumnIndexOrThrow(_cursor, "toDate")
                    val _cursorIndexOfHaveToDo: Int = getColumnIndexOrThrow(_cursor, "haveToDo")
                    val _cursorIndexOfHaveTime: Int = getColumnIndexOrThrow(_cursor, "haveTime")
                    val _cursorIndexOfHaveScore: Int = getColumnIndexOrThrow(_cursor, "haveScore")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
                    val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
                    val _result: MutableList<PeriodicHabitEntity> =
                            ArrayList<PeriodicHabitEntity>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item_1: PeriodicHabitEntity
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpCategoryId: Long?
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null
                        } else {
                            _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId)
                        }
                        val _tmpSortId: Long?
                        if (_cursor.isNull(_cursorIndexOfSortId)) {
                            _tmpSortId = null
                        } else {
                            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
                        }
                        val _tmpTitle: String?
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                        }
                        val _tmpColor: String?
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor)
                        }
                        val _tmpTaskId: Long?
                        if (_cursor.isNull(_cursorIndexOfTaskId)) {
                            _tmpTaskId = null
                        } else {
                            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId)
                        }
                        val _tmpType: Int?
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType)
                        }
                        val _tmpLimited: Boolean?
                        val _tmp: Int?
                        if (_cursor.isNull(_cursorIndexOfLimited)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfLimited)
                        }
                        _tmpLimited = _tmp?.let{ it != 0 }
                        val _tmpFromDate: Long?
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmpFromDate = null
                        } else {
                            _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate)
                        }
                        val _tmpToDate: Long?
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmpToDate = null
                        } else {
                            _tmpToDate = _cursor.getLong(_cursorIndexOfToDate)
                        }
                        val _tmpHaveToDo: Boolean?
                        val _tmp_1: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveToDo)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfHaveToDo)
                        }
                        _tmpHaveToDo = _tmp_1?.let{ it != 0 }
                        val _tmpHaveTime: Boolean?
                        val _tmp_2: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveTime)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfHaveTime)
                        }
                        _tmpHaveTime = _tmp_2?.let{ it != 0 }
                        val _tmpHaveScore: Boolean?
                        val _tmp_3: Int?
                        if (_cursor.isNull(_cursorIndexOfHaveScore)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHaveScore)
                        }
                        _tmpHaveScore = _tmp_3?.let{ it != 0 }
                        val _tmpCreatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpDeletedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        }
                        val _tmpArchivedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
                            _tmpArchivedAt = null
                        } else {
                            _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
                        }
                        _item_1 = PeriodicHabitEntity(_tmpId,_tmpCategoryId,_tmpSortId,_tmpTitle,_tmpColor,_tmpTaskId,_tmpType,_tmpLimited,_tmpFromDate,_tmpToDate,_tmpHaveToDo,_tmpHaveTime,_tmpHaveScore,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpArchivedAt)
                        _result.add(_item_1)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun category(id: Long): CategoryEntity? {
        val _sql: String = "SELECT * FROM category WHERE id = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
                Callable<CategoryEntity?> {
            public override fun call(): CategoryEntity? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_cursor, "fid")
                    val _cursorIndexOfSortId: Int = getColumnIndexOrThrow(_cursor, "sortId")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
                    val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _cursorIndexOfArchivedAt: Int = getColumnIndexOrThrow(_cursor, "archivedAt")
                    val _cursorIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deletedAt")
                    val _result: CategoryEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpFid: Int?
                        if (_cursor.isNull(_cursorIndexOfFid)) {
                            _tmpFid = null
                        } else {
                            _tmpFid = _cursor.getInt(_cursorIndexOfFid)
                        }
                        val _tmpSortId: Long?
                        if (_cursor.isNull(_cursorIndexOfSortId)) {
                            _tmpSortId = null
                        } else {
                            _tmpSortId = _cursor.getLong(_cursorIndexOfSortId)
                        }
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName)
                        }
                        val _tmpIcon: String?
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
                        }
                        val _tmpType: Int?
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType)
                        }
                        val _tmpCreatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null
                        } else {
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmpUpdatedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmpArchivedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfArchivedAt)) {
                            _tmpArchivedAt = null
                        } else {
                            _tmpArchivedAt = _cursor.getLong(_cursorIndexOfArchivedAt)
                        }
                        val _tmpDeletedAt: Long?
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null
                        } else {
                            _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt)
                        }
                        _result = CategoryEntity(_tmpId,_tmpFid,_tmpSortId,_tmpName,_tmpIcon,_tmpType,_tmpCreatedAt,_tmpUpdatedAt,_tmpArchivedAt,_tmpDeletedAt)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun maxHabitId(): Long {
        val _sql: String = "SELECT COALESCE(MAX(id), 999) FROM periodic_habit"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long> {
            public override fun call(): Long {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Long
                    if (_cursor.moveToFirst()) {
                        val _tmp: Long
                        _tmp = _cursor.getLong(0)
                        _result = _tmp
                    } else {
                        _result = 0L
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun maxRepeatId(): Long {
        val _sql: String = "SELECT COALESCE(MAX(id), 999) FROM repeat"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long> {
            public override fun call(): Long {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Long
                    if (_cursor.moveToFirst()) {
                        val _tmp: Long
                        _tmp = _cursor.getLong(0)
                        _result = _tmp
                    } else {
                        _result = 0L
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun maxCategoryId(): Long {
        val _sql: String = "SELECT COALESCE(MAX(id), 999) FROM category"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long> {
            public override fun call(): Long {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Long
                    if (_cursor.moveToFirst()) {
                        val _tmp: Long
                        _tmp = _cursor.getLong(0)
                        _result = _tmp
                    } else {
                        _result = 0L
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun maxAlarmTimeId(): Long {
        val _sql: String = "SELECT COALESCE(MAX(id), 999) FROM alarm_time"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Long> {
            public override fun call(): Long {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Long
                    if (_cursor.moveToFirst()) {
                        val _tmp: Long
                        _tmp = _cursor.getLong(0)
                        _result = _tmp
                    } else {
                        _result = 0L
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun maxHabitRepeatPos(habitId: Long): Int {
        val _sql: String =
                "SELECT COALESCE(MAX(position), -1) FROM habit_repeat WHERE habitId = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, habitId)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
            public override fun call(): Int {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Int
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        _tmp = _cursor.getInt(0)
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun maxCategoryHabitPos(categoryId: Long): Int {
        val _sql: String =
                "SELECT COALESCE(MAX(position), -1) FROM category_habit WHERE categoryId = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, categoryId)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
            public override fun call(): Int {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Int
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        _tmp = _cursor.getInt(0)
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun categoryHasHabit(categoryId: Long, habitId: Long): Int {
        val _sql: String =
                "SELECT COUNT(*) FROM category_habit WHERE categoryId = ? AND habitId = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 2)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, categoryId)
        _argIndex = 2
        _statement.bindLong(_argIndex, habitId)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
            public override fun call(): Int {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Int
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        _tmp = _cursor.getInt(0)
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public override suspend fun repeatCount(): Int {
        val _sql: String = "SELECT COUNT(*) FROM repeat"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
            public override fun call(): Int {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _result: Int
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        _tmp = _cursor.getInt(0)
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
