/*
 * Reads legacy records through a DynamicRealm that is opened lazily, read-only, at a fixed schema
 * version. The first records call opens the realm, and later calls reuse it. Each object is
 * wrapped in a RealmRecord, whose getters give null or an empty list for a missing, null or
 * wrongly typed field. Calling close releases the cached realm, and a later records call opens it
 * again.
 */
package srf.com.hasebu.data.migration

import android.content.Context
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmFieldType
import java.io.File

/**
 * Reads `hasebou.realm` read-only at a fixed schema version with a [DynamicRealm],
 * so no generated Realm model classes are needed.
 */
class RealmLegacySource(private val context: Context) : LegacySource {

    /**
     * This is recomputed on each access and uses the same name as the configuration, so exists
     * checks the file that open reads.
     */
    private val file get() = File(context.filesDir, LEGACY_FILE_NAME)
    /**
     * This is null before the first records call and after close.
     */
    private var realm: DynamicRealm? = null

    override fun exists(): Boolean = file.exists()

    /**
     * This returns the cached realm, or opens one and stores it, so repeated records calls share
     * one instance.
     */
    private fun open(): DynamicRealm = realm ?: run {
        Realm.init(context)
        DynamicRealm.getInstance(
            RealmConfiguration.Builder()
                .name(LEGACY_FILE_NAME)
                .schemaVersion(LEGACY_SCHEMA_VERSION)
                .readOnly()
                .allowQueriesOnUiThread(true)
                .build(),
        ).also { realm = it }
    }

    override fun records(className: String): List<LegacyRecord> {
        val r = open()
        // A class that is absent from the legacy schema yields an empty list instead of a failing
        // query.
        if (!r.schema.contains(className)) return emptyList()
        // The wrappers still read from the live realm, so use them before close.
        return r.where(className).findAll().map { RealmRecord(it) }
    }

    override fun close() {
        // Clearing the field lets a later records call reopen the file.
        realm?.close()
        realm = null
    }

    private class RealmRecord(private val o: DynamicRealmObject) : LegacyRecord {

        /**
         * This is true only when the field exists and holds a non-null value; otherwise every
         * getter returns null.
         */
        private fun has(f: String): Boolean = o.hasField(f) && !o.isNull(f)

        override fun long(field: String): Long? = if (has(field)) o.getLong(field) else null
        override fun bool(field: String): Boolean? = if (has(field)) o.getBoolean(field) else null
        override fun float(field: String): Float? = if (has(field)) o.getFloat(field) else null
        override fun string(field: String): String? = if (has(field)) o.getString(field) else null

        // Only object-typed fields are dereferenced as links.
        override fun linkId(field: String): Long? {
            if (!has(field) || o.getFieldType(field) != RealmFieldType.OBJECT) return null
            val target = o.getObject(field) ?: return null
            // A linked object with a missing or null id gives null.
            return if (target.hasField("id") && !target.isNull("id")) target.getLong("id") else null
        }

        override fun linkIds(field: String): List<Long> {
            // A missing field or a field that is not a list gives an empty list, not null.
            if (!o.hasField(field) || o.getFieldType(field) != RealmFieldType.LIST) return emptyList()
            // Elements with a null id are dropped, so three links with one null id give two ids.
            return o.getList(field).mapNotNull { t ->
                if (t.isNull("id")) null else t.getLong("id")
            }
        }

        /**
         * Unlike linkIds, a missing or mistyped field gives null; null elements are filtered out.
         */
        override fun stringList(field: String): List<String>? =
            if (!o.hasField(field) || o.getFieldType(field) != RealmFieldType.STRING_LIST) null
            else o.getList(field, String::class.java).filterNotNull()
    }

    companion object {
        const val LEGACY_FILE_NAME = "hasebou.realm"
        const val LEGACY_SCHEMA_VERSION = 4L
    }
}
