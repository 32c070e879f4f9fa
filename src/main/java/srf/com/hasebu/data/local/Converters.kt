package srf.com.hasebu.data.local

import androidx.room.TypeConverter
import org.json.JSONArray

/**
 * Converters به ذخیره‌سازی لیست رشته‌ها به‌صورت JSON در Room
 */
class Converters {
    @TypeConverter
    fun fromStringList(value: List<String>?): String? =
        value?.let { JSONArray(it).toString() }

    /**
     * Returns null for a null column; malformed JSON text throws JSONException while parsing.
     */
    @TypeConverter
    fun toStringList(value: String?): List<String>? = value?.let {
        val arr = JSONArray(it)
        List(arr.length()) { i -> arr.getString(i) }
    }
}
