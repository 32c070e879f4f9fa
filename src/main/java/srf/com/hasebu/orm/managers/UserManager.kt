/*
 * Provides the user record whose specification is "defaults" and creates it when no such record is
 * found. The user property and getUser both go through that lookup, and createDefaultUser builds
 * settings and defaults before opening its own transaction to store the user.
 */
package srf.com.hasebu.orm.managers

import srf.com.hasebu.orm.models.User
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults

class UserManager {
    companion object {
        fun getAll(): RealmResults<User> {
            return RealmManager.newInstance.where(User::class.java).findAll()
        }

        @get:JvmName("user") val user: User get() = getUser()

        fun getUser(): User {

            val data = RealmManager.newInstance.where(User::class.java).equalTo("specification", "defaults").findFirst() ?: return createDefaultUser()

            return data

        }

        fun getUserAsync(): RealmResults<User> {
            return RealmManager.newInstance.where(User::class.java).equalTo("specification", "defaults").findAllAsync()
        }

        /**
         * The stored User is marked "defaults" so that later getUser calls find it instead of
         * creating another.
         */
        private fun createDefaultUser(): User {
            val realm = RealmManager.newInstance
            val setting = SettingManager.newSetting()
            val defaults = DefaultManager.newInstance()
            realm.beginTransaction()
            val user = realm.copyToRealm(User())
            user.specification = "defaults"
            user.settings = setting
            user.defaults = defaults
            realm.commitTransaction()
            return user
        }
    }
}
