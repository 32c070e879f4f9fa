/*
 * Holds one snapshot of model records as an immutable value: a nullable version and date, then
 * twenty-two pairs of read-only lists, each pair typed to the same model class. It contains no
 * logic, so callers build the whole object at once and read its properties afterwards. As a data
 * class it gets value equality, hashCode, toString and copy, so two instances match only when
 * every list compares equal element by element.
 */
package srf.com.hasebu.orm.classes

import srf.com.hasebu.orm.models.Alarm
import srf.com.hasebu.orm.models.AlarmTime
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.models.DailyCalc
import srf.com.hasebu.orm.models.Day
import srf.com.hasebu.orm.models.DefaultsData
import srf.com.hasebu.orm.models.Entry
import srf.com.hasebu.orm.models.InfoListItem
import srf.com.hasebu.orm.models.Item
import srf.com.hasebu.orm.models.Month
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.models.Payment
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.models.Repeat
import srf.com.hasebu.orm.models.Settings
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.models.Text
import srf.com.hasebu.orm.models.Tip
import srf.com.hasebu.orm.models.TipSet
import srf.com.hasebu.orm.models.User
import srf.com.hasebu.orm.models.Version

/**
 * Only version and date have defaults, 1 and 0, and both accept an explicit null, so readers must
 * handle null. All 44 list parameters are required and non-null, though any list may be empty.
 * Each fieldN and realmFieldN pair shares a type (field7 and realmField7 both hold Entry, for
 * example), and nothing here keeps the two in step. The parameter order fixes the componentN
 * numbering: component1 is version and component3 is field1.
 */
data class BackupData(
    val version: Int? = 1,
    val date: Long? = 0,
    val field1: List<AlarmTime>,
    val realmField1: List<AlarmTime>,
    val field2: List<Category>,
    val realmField2: List<Category>,
    val field3: List<DailyCalc>,
    val realmField3: List<DailyCalc>,
    val field4: List<Day>,
    val realmField4: List<Day>,
    val field5: List<DefaultsData>,
    val realmField5: List<DefaultsData>,
    val field6: List<Payment>,
    val realmField6: List<Payment>,
    val field7: List<Entry>,
    val realmField7: List<Entry>,
    val field8: List<InfoListItem>,
    val realmField8: List<InfoListItem>,
    val field9: List<Item>,
    val realmField9: List<Item>,
    val field10: List<Month>,
    val realmField10: List<Month>,
    val field11: List<Note>,
    val realmField11: List<Note>,
    val field12: List<PeriodicHabit>,
    val realmField12: List<PeriodicHabit>,
    val field13: List<Repeat>,
    val realmField13: List<Repeat>,
    val field14: List<Settings>,
    val realmField14: List<Settings>,
    val field15: List<Tag>,
    val realmField15: List<Tag>,
    val field16: List<Task>,
    val realmField16: List<Task>,
    val field17: List<Text>,
    val realmField17: List<Text>,
    val field18: List<Tip>,
    val realmField18: List<Tip>,
    val field19: List<TipSet>,
    val realmField19: List<TipSet>,
    val field20: List<User>,
    val realmField20: List<User>,
    val field21: List<Version>,
    val realmField21: List<Version>,
    val field22: List<Alarm>,
    val realmField22: List<Alarm>
    )
