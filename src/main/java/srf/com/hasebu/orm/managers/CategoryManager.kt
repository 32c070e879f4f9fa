/*
 * Static helpers that create, find, sort, rename, move, archive and delete Category records, and
 * seed default data. Default categories come from ConstantValue and are inserted only when their
 * id is missing. Active habits are then gathered into the default category, and inactive ones into
 * the archive category. A move or archive removes the habit from the source category's habits list
 * and adds it to the target within one transaction. Deleting a category deletes its habits through
 * PeriodicManager first.
 */
package srf.com.hasebu.orm.managers

import android.content.Context
import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.IconManager
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.orm.classes.AppDefaultData
import srf.com.hasebu.orm.classes.TipSetData
import srf.com.hasebu.orm.models.Category
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmList
import srf.com.hasebu.orm.store.Sort
import srf.com.hasebu.utils.json.JsonUtil

class CategoryManager {
    companion object {

        fun newInstance(name: String, icon: String): Category {
            val realm = RealmManager.getNewInstance()
            realm.beginTransaction()
            val category = realm.copyToRealm(Category(name, icon))
            realm.commitTransaction()
            return category
        }

        /**
         * All fields, including the caller's id, are set on a detached Category before the copy,
         * so the stored record keeps that id.
         */
        fun newInstance(id: Long, name: String, type: Int, icon: String = IconManager.random(), sortId: Long): Category {
            val realm = RealmManager.getNewInstance()
            realm.beginTransaction()
            val category = Category()
            category.id = id
            category.name = name
            category.type = type
            category.icon = icon
            category.sortId = sortId
            val ret = realm.copyToRealm(category)
            realm.commitTransaction()
            return ret
        }

        fun getById(id: Long?) = RealmManager.getNewInstance().where(Category::class.java).equalTo("id", id).findFirst()
        fun getAll() = RealmManager.getNewInstance().where(Category::class.java).findAll()
        fun getByFId(fid: Long?): Category? = RealmManager.getNewInstance().where(Category::class.java).equalTo("fid", fid).findFirst()
        fun findAll(): ArrayList<Category> {
            val myCategories = RealmManager
                    .getNewInstance()
                    .where(Category::class.java)
                    .findAll()
            // Sorted by sortId ascending, then by id descending for equal sortId. For example,
            // (sortId 0, id 2), (0, 5), (1, 1) comes back as ids 5, 2, 1.
            val sorted = myCategories.sort(arrayOf("sortId", "id"), arrayOf(Sort.ASCENDING, Sort.DESCENDING))
            val midSorted = ArrayList<Category>()
            midSorted.addAll(sorted)
            return midSorted
        }

        fun findAllExceptArchive(): ArrayList<Category> {
            // Same order as findAll, but records whose type is 1 are left out.
            val results = RealmManager
                    .getNewInstance()
                    .where(Category::class.java)
                    .notEqualTo("type", 1)
                    .sort(arrayOf("sortId", "id"), arrayOf(Sort.ASCENDING, Sort.DESCENDING))
                    .findAll()
            val midSorted = ArrayList<Category>()
            midSorted.addAll(results)
            return midSorted
        }


        fun delete(obj: Category) {
            val realm = RealmManager.getNewInstance()
            val habits: RealmList<PeriodicHabit> = obj.habits
            // Habits go first, outside the category's own transaction, while obj and its habits
            // list still exist.
            PeriodicManager.delete(habits)
            realm.executeTransaction {
                obj.deleteFromRealm()
            }
        }

        fun setName(id: Long?, name: String) {
            // The rename runs through executeTransactionAsync. If no category has this id, the !!
            // inside the block throws.
            RealmManager.getNewInstance().executeTransactionAsync {
                val category = getById(id)
                category!!.name = name
            }
        }

        /**
         * add all default categories
         */
        fun addDefaultCategories() {
            val realm = RealmManager.getNewInstance()
            realm.executeTransaction {
                for (c in ConstantValue.defCats) {
                    val ret = realm.where(Category::class.java).equalTo("id", c.id).findFirst()
                    // An existing record with the same id is left as it is rather than
                    // overwritten.
                    if (ret == null)
                        realm.copyToRealmOrUpdate(c)
                }
            }
        }


        fun getDefCat(c: Category): Category? {
            val realm = RealmManager.getNewInstance()
            realm.beginTransaction()
            // Returns the stored category with c's id. When none exists, it inserts c and returns
            // the stored copy. Both paths run in one transaction.
            val category: Category? = realm.where(Category::class.java).equalTo("id", c.id).findFirst()
                    ?: realm.copyToRealmOrUpdate(c)
            realm.commitTransaction()
            return category
        }

        fun addAllActiveHabitsToDefaultCategory() {
            val realm = RealmManager.getNewInstance()
            // Seeding first ensures the default category exists before getDefCat looks it up;
            // habits whose state is true are then added to it.
            addDefaultCategories()
            val defCate = getDefCat(ConstantValue.defaultCategory)
            val habits = PeriodicManager.getByState(state = true)
            realm.executeTransaction {
                for (p in habits) defCate?.addHabit(p)
            }
        }

        fun addAllArchiveHabitsToArchiveCategory() {
            val realm = RealmManager.getNewInstance()
            addDefaultCategories()
            val defCate = getDefCat(ConstantValue.archivCategory)
            val habits = PeriodicManager.getByState(state = false)
            realm.executeTransaction {
                for (p in habits) defCate!!.addHabit(p)
            }
        }

        fun addDefaultData(context: Context) {
            val realm = RealmManager.getNewInstance()
            // Both raw JSON resources are parsed before the transaction opens, so the transaction
            // covers only the writes.
            val util = JsonUtil(context)
            val ds = util.fileToClass(R.raw.default_data, AppDefaultData::class.java)
            val ts = util.fileToClass(R.raw.tip_set, TipSetData::class.java)
            realm.executeTransaction {
                for (c in ds.categories) {
                    realm.copyToRealmOrUpdate(c)
                }
                for (c in ds.infoListItem) {
                    realm.copyToRealmOrUpdate(c)
                }
                for (c in ds.tags) {
                    realm.copyToRealmOrUpdate(c)
                }
                for (c in ds.tasks) {
                    realm.copyToRealmOrUpdate(c)
                }
                for (c in ts.sets) {
                    realm.copyToRealmOrUpdate(c)
                }
            }
        }

        fun archive(source: Category, obj: PeriodicHabit) {
            val realm = RealmManager.getNewInstance()
            val archivCat = getDefCat(ConstantValue.archivCategory)
            // PeriodicManager.archive runs first, outside this transaction. The habit then leaves
            // the source list and joins the archive category.
            PeriodicManager.archive(obj.id)
            realm.executeTransaction {
                source.habits.remove(obj)
                archivCat!!.addHabit(obj)
            }
        }

        fun archive(habitId: Long) {
            // Both lookups use !!, so an unknown habit id, or a habit with no category, throws.
            val source = PeriodicManager.findCategory(habitId)!!
            val obj = PeriodicManager.getById(habitId)!!
            archive(source, obj)
        }

        /**
         * move habit to new category
         */
        fun moveHabitTo(habitId: Long?, destFId: Long) {
            val source = PeriodicManager.findCategory(habitId!!)
            // Returns early when the habit already sits in the category whose fid equals destFId.
            // A missing source or destination leaves the habit where it is.
            if (source != null && source.fid?.toLong() == destFId)
                return

            val realm = RealmManager.getNewInstance()
            realm.executeTransaction {
                val habit = PeriodicManager.getById(habitId)
                if (source != null) {
                    val dest = getByFId(destFId)
                    if (dest != null) {
                        source.habits.remove(habit)
                        dest.addHabit(habit)
                    }
                }
            }
        }
    }
}
