/*
 * Backs up the app's Realm data to a JSON document at a content Uri, and restores it from one.
 * writeFromRealmToBackup opens the Uri for writing and hands the stream to writeAllDataTo, which
 * writes the document by hand and uses writeDataModel to emit each key's array of model JSON.
 * writeFromBackupToRealm reads and parses the whole document and checks that the arrays it needs
 * are present. Only then does it clear stored data through DeleteManager and load the arrays
 * inside one Realm transaction. Both public methods report through one success callback and one
 * failure callback, and any Throwable on their path ends in the failure callback.
 */
package srf.com.hasebu.backend.dataManager

import android.app.Activity
import android.net.Uri
import java.io.FileInputStream
import java.io.FileOutputStream
import org.json.JSONObject
import srf.com.hasebu.backend.calendar.DateHolder
import srf.com.hasebu.orm.managers.AlarmTimeManager
import srf.com.hasebu.orm.managers.CategoryManager
import srf.com.hasebu.orm.managers.DailyCalcManager
import srf.com.hasebu.orm.managers.DayManager
import srf.com.hasebu.orm.managers.DefaultManager
import srf.com.hasebu.orm.managers.EntryManager
import srf.com.hasebu.orm.managers.InfoListItemManager
import srf.com.hasebu.orm.managers.ItemManager
import srf.com.hasebu.orm.managers.MonthManager
import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.managers.PaymentManager
import srf.com.hasebu.orm.managers.PeriodicManager
import srf.com.hasebu.orm.managers.RepeatManager
import srf.com.hasebu.orm.managers.SettingManager
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.managers.TaskManager
import srf.com.hasebu.orm.managers.TextManager
import srf.com.hasebu.orm.managers.TipManager
import srf.com.hasebu.orm.managers.TipSetManager
import srf.com.hasebu.orm.managers.UserManager
import srf.com.hasebu.orm.managers.VersionManager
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
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmObject

/**
 * Holds no state; all work goes through the companion's functions, which call the ORM managers and
 * Realm directly.
 */
class BackupManager {

    companion object {

        /**
         * Calls toSuccess only after the whole document is written and both streams are closed. A
         * null descriptor, a write error or an exception from any manager or model serializer
         * reaches onFailed instead, possibly after part of the document has already been written.
         */
        fun writeFromRealmToBackup(uri: Uri, context: Activity, toSuccess: () -> Unit, onFailed: () -> Unit) {
            try {
                val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "w")
                // The nested use blocks close the output stream and then the descriptor, even when
                // writing throws.
                parcelFileDescriptor!!.use { pfd ->
                    FileOutputStream(pfd.fileDescriptor).use { file -> writeAllDataTo(file) }
                }
                toSuccess()
            } catch (t: Throwable) {
                onFailed()
            }

        }

        /**
         * Builds
         * {"jsonData":{"date":...,"version":1,"field1":[...],"realmField1":[...],...,"realmField21":[...]}}
         * in this order, writing straight to the stream. Each kind of model gets a "fieldN" and a
         * "realmFieldN" key, with N running from 1 to 21 in the order below. The two keys differ
         * only in the flag passed to toJson.
         */
        private fun writeAllDataTo(file: FileOutputStream) {
            file.write("{\n\"jsonData\":{".toByteArray())
            // The date is concatenated without quotes, so it lands in the JSON as whatever
            // getTime() renders to.
            file.write(("\n\"date\":" + DateHolder().getTime() + ",").toByteArray())
            // Written as a constant; the restore path here does not read it.
            file.write(("\n\"version\":1,").toByteArray())
            // If getAll() returns null, both keys for that kind are left out of the document. A
            // later restore then fails for any kind it reads (1 to 4, 7, 9 to 13, 16, 17, 21),
            // because getJSONArray throws on a missing key.
            AlarmTimeManager.getAll()?.let {
                writeDataModel("field1", file, it.iterator())
                // The same collection is walked again with a fresh iterator, since the previous
                // call has exhausted the first one.
                writeDataModel("realmField1", file, it.iterator(), realmField = true)
            }
            CategoryManager.getAll()?.let {
                writeDataModel("field2", file, it.iterator())
                writeDataModel("realmField2", file, it.iterator(), realmField = true)
            }
            DailyCalcManager.getAll()?.let {
                writeDataModel("field3", file, it.iterator())
                writeDataModel("realmField3", file, it.iterator(), realmField = true)
            }
            DayManager.getAll()?.let {
                writeDataModel("field4", file, it.iterator())
                writeDataModel("realmField4", file, it.iterator(), realmField = true)
            }
            DefaultManager.getAll()?.let {
                writeDataModel("field5", file, it.iterator())
                writeDataModel("realmField5", file, it.iterator(), realmField = true)
            }
            PaymentManager.getAll()?.let {
                writeDataModel("field6", file, it.iterator())
                writeDataModel("realmField6", file, it.iterator(), realmField = true)
            }
            EntryManager.getAll()?.let {
                writeDataModel("field7", file, it.iterator())
                writeDataModel("realmField7", file, it.iterator(), realmField = true)
            }

            InfoListItemManager.getAll()?.let {
                writeDataModel("field8", file, it.iterator())
                writeDataModel("realmField8", file, it.iterator(), realmField = true)
            }
            ItemManager.getAll()?.let {
                writeDataModel("field9", file, it.iterator())
                writeDataModel("realmField9", file, it.iterator(), realmField = true)
            }
            MonthManager.getAll()?.let {
                writeDataModel("field10", file, it.iterator())
                writeDataModel("realmField10", file, it.iterator(), realmField = true)
            }
            NoteManager.getAll()?.let {
                writeDataModel("field11", file, it.iterator())
                writeDataModel("realmField11", file, it.iterator(), realmField = true)
            }
            PeriodicManager.getAll()?.let {
                writeDataModel("field12", file, it.iterator())
                writeDataModel("realmField12", file, it.iterator(), realmField = true)
            }
            RepeatManager.getAll()?.let {
                writeDataModel("field13", file, it.iterator())
                writeDataModel("realmField13", file, it.iterator(), realmField = true)
            }
            SettingManager.getAll()?.let {
                writeDataModel("field14", file, it.iterator())
                writeDataModel("realmField14", file, it.iterator(), realmField = true)
            }
            TagManager.getAll().let {
                writeDataModel("field15", file, it.iterator())
                writeDataModel("realmField15", file, it.iterator(), realmField = true)
            }
            TaskManager.getAll()?.let {
                writeDataModel("field16", file, it.iterator())
                writeDataModel("realmField16", file, it.iterator(), realmField = true)
            }
            TextManager.getAll()?.let {
                writeDataModel("field17", file, it.iterator())
                writeDataModel("realmField17", file, it.iterator(), realmField = true)
            }
            TipManager.getAll()?.let {
                writeDataModel("field18", file, it.iterator())
                writeDataModel("realmField18", file, it.iterator(), realmField = true)
            }
            TipSetManager.getAll()?.let {
                writeDataModel("field19", file, it.iterator())
                writeDataModel("realmField19", file, it.iterator(), realmField = true)
            }
            UserManager.getAll()?.let {
                writeDataModel("field20", file, it.iterator())
                writeDataModel("realmField20", file, it.iterator(), realmField = true)
            }
            VersionManager.getAll()?.let {
                writeDataModel("field21", file, it.iterator())
                // Only this final array is written with last = true, so it is the one array not
                // followed by a comma, and the object can be closed right after it.
                writeDataModel("realmField21", file, it.iterator(), last = true, realmField = true)
            }
            // Closes the "jsonData" object and then the outer object opened by the first write.
            file.write("}\n}".toByteArray())
        }

        // Writes the models as a JSON array under the given key; a trailing comma follows unless it is the last array.
        private fun writeDataModel(
            classNameSuffix: String,
            file: FileOutputStream,
            iterator: Iterator<RealmObject>,
            last: Boolean = false,
            realmField: Boolean = false,
        ) {
            // Example: key "field2" with two Category models A and B gives "field2":[A,B], and
            // with no models gives "field2":[], (the trailing comma is dropped only when last is
            // true).
            var text = "\"$classNameSuffix\":["
            file.write(text.toByteArray())
            while (iterator.hasNext()) {
                val model = iterator.next()
                // Each branch serializes with toJson(realmField) and keeps only the first part of
                // the returned pair. The comma is decided by asking hasNext() after the current
                // model was taken, so the final element gets none.
                text = when (model) {
                    is AlarmTime -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Category -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is DailyCalc -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Day -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is DefaultsData -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Payment -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Entry -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is InfoListItem -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Item -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Month -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Note -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is PeriodicHabit -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Repeat -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Settings -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Tag -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Task -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Text -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Tip -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is TipSet -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is User -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Version -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    is Alarm -> model.toJson(realmField).first + if (iterator.hasNext()) "," else ""
                    else -> text
                }
                // Each element is written as soon as it is produced, so no array is built in
                // memory first.
                file.write(text.toByteArray())
            }
            text = "]" + if (last) "" else ","
            file.write(text.toByteArray())
        }

        /**
         * Replaces the stored data with the contents of a backup document. Calls onSuccess after
         * the transaction below returns; on any Throwable it prints the message and calls
         * onFailed.
         */
        fun writeFromBackupToRealm(uri: Uri, context: Activity, onSuccess: () -> Unit, onFailed: () -> Unit) {
            try {
                val realmStore = RealmManager.getNewInstance()
                val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
                // Reads the whole file into one string. The nested use blocks close the input
                // stream and then the descriptor.
                val text = parcelFileDescriptor!!.use { pfd ->
                    FileInputStream(pfd.fileDescriptor).use { file -> file.bufferedReader().readText() }
                }
                // The "jsonData" object is serialized and parsed again, so json is a separate
                // JSONObject with the same keys. A missing "jsonData" key throws here.
                val reader = JSONObject(text).getJSONObject("jsonData").toString()
                val json = JSONObject(reader)
                // The file is fully read and parsed before this point, so an unreadable file or
                // one without a "jsonData" object or an array read below fails before anything is
                // deleted. A false return is turned into an exception so it reaches the same
                // onFailed path.
                listOf(1, 2, 3, 4, 7, 9, 10, 11, 12, 13, 16, 17, 21).forEach { json.getJSONArray("field$it"); json.getJSONArray("realmField$it") }
                if (!DeleteManager.deleteAll()) throw Exception()

                // All arrays load in one transaction. If any call throws, Realm cancels the
                // transaction so none of these inserts are kept, and the exception reaches the
                // catch below. Only the 13 kinds checked above are loaded; the other keys in the
                // file are not read here.
                realmStore.executeTransaction { realm ->
                    realm.createOrUpdateAllFromJson(AlarmTime::class.java, json.getJSONArray("field1").toString())
                    realm.createOrUpdateAllFromJson(Category::class.java, json.getJSONArray("field2").toString())
                    realm.createOrUpdateAllFromJson(DailyCalc::class.java, json.getJSONArray("field3").toString())
                    realm.createOrUpdateAllFromJson(Day::class.java, json.getJSONArray("field4").toString())
                    realm.createOrUpdateAllFromJson(Entry::class.java, json.getJSONArray("field7").toString())
                    realm.createOrUpdateAllFromJson(Item::class.java, json.getJSONArray("field9").toString())
                    realm.createOrUpdateAllFromJson(Month::class.java, json.getJSONArray("field10").toString())
                    realm.createOrUpdateAllFromJson(Note::class.java, json.getJSONArray("field11").toString())
                    realm.createOrUpdateAllFromJson(PeriodicHabit::class.java, json.getJSONArray("field12").toString())
                    realm.createOrUpdateAllFromJson(Repeat::class.java, json.getJSONArray("field13").toString())
                    realm.createOrUpdateAllFromJson(Task::class.java, json.getJSONArray("field16").toString())
                    realm.createOrUpdateAllFromJson(Text::class.java, json.getJSONArray("field17").toString())
                    realm.createOrUpdateAllFromJson(Version::class.java, json.getJSONArray("field21").toString())
                    // The realmField arrays are applied after every field array. For a type with a
                    // primary key, an object here that matches one just created from its field
                    // array is updated with these later values.
                    realm.createOrUpdateAllFromJson(AlarmTime::class.java, json.getJSONArray("realmField1").toString())
                    realm.createOrUpdateAllFromJson(Category::class.java, json.getJSONArray("realmField2").toString())
                    realm.createOrUpdateAllFromJson(DailyCalc::class.java, json.getJSONArray("realmField3").toString())
                    realm.createOrUpdateAllFromJson(Day::class.java, json.getJSONArray("realmField4").toString())
                    realm.createOrUpdateAllFromJson(Entry::class.java, json.getJSONArray("realmField7").toString())
                    realm.createOrUpdateAllFromJson(Item::class.java, json.getJSONArray("realmField9").toString())
                    realm.createOrUpdateAllFromJson(Month::class.java, json.getJSONArray("realmField10").toString())
                    realm.createOrUpdateAllFromJson(Note::class.java, json.getJSONArray("realmField11").toString())
                    realm.createOrUpdateAllFromJson(PeriodicHabit::class.java, json.getJSONArray("realmField12").toString())
                    realm.createOrUpdateAllFromJson(Repeat::class.java, json.getJSONArray("realmField13").toString())
                    realm.createOrUpdateAllFromJson(Task::class.java, json.getJSONArray("realmField16").toString())
                    realm.createOrUpdateAllFromJson(Text::class.java, json.getJSONArray("realmField17").toString())
                    realm.createOrUpdateAllFromJson(Version::class.java, json.getJSONArray("realmField21").toString())
                }
                // Reached only after executeTransaction returns without throwing.
                onSuccess()
            } catch (e: Throwable) {
                // Prints the message and a fixed marker to standard output; onFailed itself
                // receives no details of the error.
                println(e.message)
                println("error on json file!!!")
                onFailed()
            }


        }
    }
}
