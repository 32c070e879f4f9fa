/*
 * Realm model of the app's local user. It stores account and session fields and links to one
 * Settings and one DefaultsData. Each new User gets its id from newIdByTime, which queries Realm
 * for a User with the current millisecond. toJson builds a JSON object string in one of three
 * shapes, chosen by its flags. It pairs that string with whether any link was written.
 */
package srf.com.hasebu.orm.models

import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.PrimaryKey
import srf.com.hasebu.orm.store.RealmObject

/** The app's one local user (specification "defaults"): account fields plus its Settings and DefaultsData. */
open class User : RealmObject() {
    /**
     * The initializer runs on every construction, so each new User opens a Realm query.
     */
    @PrimaryKey var id: Long? = newIdByTime()
    var token: String? = ""
    var username: String? = ""
    var password: String? = ""
    var name: String? = ""
    var family: String? = ""
    var mobile: String? = ""
    var specification: String? = ""
    var registerState: Int? = null
    var payState: Long? = null
    var refID: String? = ""
    var accessToken: String? = ""
    var tokenType: String? = ""
    var firebaseToken: String? = ""
    var authorization: String? = ""
    var deviceUuId: String? = ""
    var loginFlag: Boolean? = false
    var type: Long? = 0
    var code: String? = ""
    var version: Int? = 0
    var settings: Settings? = null
    var defaults: DefaultsData? = null
    var createdAt: Long? = System.currentTimeMillis()
    var updatedAt: Long? = 0
    var deletedAt: Long? = 0

    /** As the other models: primary gives only id, isRealmObject only the links (as ids), else the plain fields. */
    fun toJson(isRealmObject: Boolean = false, primary: Boolean = false): Pair<String, Boolean> {
        val list = arrayListOf(BaseModel.toJsonField("id", id))
        // Becomes true only when a linked object is written, in the links branch.
        var isRealm = false
        // primary wins over isRealmObject: with both true, only the id goes out.
        if (primary) {
        } else if (isRealmObject) {
            // Links are written as their ids. Example: settings present and defaults null gives id
            // plus settings, and the flag is true.
            settings?.let { list.add(BaseModel.toJsonRealmField("settings", it.id)); isRealm = true }
            defaults?.let { list.add(BaseModel.toJsonRealmField("defaults", it.id)); isRealm = true }
        } else {
            // Null fields are skipped rather than written as JSON null.
            listOf("token" to token, "username" to username, "password" to password, "name" to name, "family" to family,
                "mobile" to mobile, "specification" to specification, "registerState" to registerState, "payState" to payState,
                "refID" to refID, "accessToken" to accessToken, "tokenType" to tokenType, "firebaseToken" to firebaseToken,
                "authorization" to authorization, "deviceUuId" to deviceUuId, "loginFlag" to loginFlag, "type" to type,
                "code" to code, "version" to version, "createdAt" to createdAt, "updatedAt" to updatedAt, "deletedAt" to deletedAt)
                .forEach { (k, v) -> v?.let { list.add(BaseModel.toJsonField(k, it)) } }
        }
        // Fields are joined with commas inside braces, so with primary set the result is just the
        // id field.
        return Pair(list.joinToString(",", "{", "}"), isRealm)
    }

    companion object {
        // Millisecond ids, as the other models: wait for the clock to move on when this one is taken.
        private fun newIdByTime(): Long {
            val id = System.currentTimeMillis()
            // Only a clash with an existing id makes it spin until the clock passes that
            // millisecond. Example: 1000 is taken, so it waits for 1001.
            if (RealmManager.getNewInstance().where(User::class.java).equalTo("id", id).findFirst() != null) {
                while (id == System.currentTimeMillis()) {
                }
            }
            // Reads the clock again rather than returning id, which gives the later millisecond
            // after a wait.
            return System.currentTimeMillis()
        }
    }
}
