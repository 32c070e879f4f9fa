/*
 * Hand-built JSON fragments for the models' toJson methods: one helper renders a name and value
 * pair, one renders a single reference as an object holding only its id, and one renders a list of
 * references as an array of such id objects. Callers join the fragments with commas inside braces.
 */
package srf.com.hasebu.orm.models

import srf.com.hasebu.orm.store.RealmList

class BaseModel {
    companion object {
        fun <T> toJsonField(name: String, value: T?): String {
            // Strings are quoted, with backslashes, quotes and newlines escaped; any other value,
            // null included, uses toString() followed by a newline, e.g. 5 gives 5 and then a line
            // break.
            val strValue = if(value is String) "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"" else value.toString() + "\n"
            val quotedName = "\"$name\""
            return "$quotedName: $strValue"
        }

        fun <T> toJsonRealmField(name: String, value: T?): String {
            val quotedName = "\"$name\""
            return "$quotedName:{ \"id\": $value }\n"
        }

        private fun formatRealmListId(id: Long?): String {
            return "{" + BaseModel.toJsonField("id", id!!) + "}"
        }

        fun <T> toJsonRealmList(name: String, value: RealmList<T>): String{
            // Elements of other types are skipped
            val strValue = value.mapNotNull {
                when(it){
                    is Repeat -> formatRealmListId(it.id)
                    is PeriodicHabit -> formatRealmListId(it.id)
                    is DailyCalc -> formatRealmListId(it.id)
                    is AlarmTime -> formatRealmListId(it.id)
                    is Entry -> formatRealmListId(it.id)
                    is Tag -> formatRealmListId(it.id)
                    is Tip -> formatRealmListId(it.id)
                    is Day -> formatRealmListId(it.id)
                    else ->  null
                }
            }
            val quotedName = "\"$name\""
            val strValueStr = strValue.joinToString(",", "[", "]");
            return "$quotedName:$strValueStr"
        }
    }
}
