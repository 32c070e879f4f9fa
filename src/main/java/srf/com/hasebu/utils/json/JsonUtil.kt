/*
 * Loads a raw resource by id, requires it to parse as a JSON object, then maps it onto the given
 * class with Gson.
 */
package srf.com.hasebu.utils.json

import android.content.Context
import com.google.gson.Gson
import org.json.JSONObject

class JsonUtil(var context: Context) {

    fun <T> fileToClass(src: Int, c: Class<T>): T {
        val inputStream = context.resources.openRawResource(
                src)

        val obj = JSONObject(inputStream.bufferedReader().use { it.readText() })

        return Gson().fromJson(obj.toString(), c)
    }


}
