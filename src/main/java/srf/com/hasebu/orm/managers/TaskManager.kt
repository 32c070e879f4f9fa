/*
 * Creates, queries and deletes tasks and the entries that hang under them, all through
 * RealmManager.newInstance. Most methods come in pairs: the plain form writes inside a transaction
 * and returns the stored object, while the NoRealm form only builds or edits objects in memory and
 * leaves storing to the caller. An entry links a parent task to a child task, an item or a text,
 * and its type comes from ItemParentManager. Some builders call helpers that run their own
 * transactions, so those calls come before, not inside, the surrounding executeTransaction.
 */
package srf.com.hasebu.orm.managers

import android.content.Context
import srf.com.hasebu.backend.manager.ItemParentManager
import srf.com.hasebu.backend.values.ConstantValue
import srf.com.hasebu.frontend.task.TaskActivity
import srf.com.hasebu.orm.models.Entry
import srf.com.hasebu.orm.models.Item
import srf.com.hasebu.orm.models.Task
import srf.com.hasebu.orm.models.Text
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Sort

class TaskManager {

    companion object{
        fun getAll(): RealmResults<Task> {
            return RealmManager.newInstance.where(Task::class.java).findAll()
        }

        /**
         * Stores a fresh Entry in its own transaction and returns the stored copy, not the Entry
         * built here.
         */
        fun newEntryInstance(): Entry {
            val realm = RealmManager.newInstance
            realm.beginTransaction()
            val note = realm.copyToRealmOrUpdate(Entry())
            realm.commitTransaction()
            return note
        }

        fun newEntryInstanceNoRealm(): Entry {
            return Entry()
        }

        /**
         * noteType 0 selects active tasks (archivedAt equal to 0), and any other value selects
         * archived ones (archivedAt above 0). Rows are then limited to the given parent flag and
         * ordered pinned first, then by sortId ascending, then newest id first.
         */
        fun findAllForHomeShow(noteType:Int,parent:Boolean): RealmResults<Task> {
            var result:RealmResults<Task>
            val realmInstance =RealmManager.newInstance

            //0-->active, 1-->archived
            val realmQuery = realmInstance.where(Task::class.java)
            if (noteType == 0){
                realmQuery.equalTo("archivedAt", 0L)
            }else{
                realmQuery.greaterThan("archivedAt", 0)
            }
            realmQuery.equalTo("parent",parent)
            realmQuery.sort(arrayOf("pin", "sortId", "id"), arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.DESCENDING))

            result = realmQuery.findAll()

            return result
        }

        fun getTaskById(id: Long?): Task? {
            return RealmManager.newInstance.where(Task::class.java).equalTo("id", id).findFirst()
        }

        /**
         * Returns the result of copyFromRealm on the found task, not the stored object that
         * getTaskById returns.
         */
        fun getTaskByIdCopy(id: Long?): Task? {
            val realm = RealmManager.newInstance
            return realm.copyFromRealm(realm.where(Task::class.java).equalTo("id", id).findFirst())
        }

        fun findAllTask(): ArrayList<Task> {
            val map = RealmManager.newInstance.where(Task::class.java)
                .sort("sortId", Sort.ASCENDING)
                .findAll()
            val arrayList = ArrayList<Task>()
            arrayList.addAll(map)
            return arrayList
        }

        fun findAllTask(parent:Boolean): RealmResults<Task> {
            return RealmManager.newInstance.where(Task::class.java).equalTo("parent",parent)
                .sort(arrayOf("pin", "sortId", "id"), arrayOf(Sort.DESCENDING, Sort.ASCENDING, Sort.DESCENDING))
                .findAll()
        }

        /**
         * Unlike findAllTask(parent), this leaves pin out of the ordering and calls findAllAsync
         * instead of findAll.
         */
        fun findAllTaskAsync(parent:Boolean): RealmResults<Task> {
            return RealmManager.newInstance.where(Task::class.java).equalTo("parent",parent)
                .sort(arrayOf("sortId",
                    "id"),
                    arrayOf(
                    Sort.ASCENDING,
                    Sort.DESCENDING))
                .findAllAsync()
        }

        /**
         * Builds a task that is not stored; each tag id arrives as a Double and is truncated to
         * Long (3.0 becomes 3) before a copy of that tag is attached.
         */
        fun newTaskInstanceNoRealm(prnt:Boolean,tags:ArrayList<Double>?,t:String?,context:TaskActivity): Task{
            val task = Task(context)
            task.parent = prnt
            task.title = t!!

            tags?.forEach {
                task.addTag(TagManager.getByIdCopy(it.toLong()))
            }

            return task
        }

        fun newTaskInstanceHabitTag(parent: Boolean, title: String = "", context: Context): Task{
            val realm = RealmManager.newInstance
            var task = Task(context)
            task.parent = parent
            task.title = title
            // The tag is fetched before the transaction below because getDefaultTag begins and
            // commits a transaction of its own.
            val tag = TagManager.getDefaultTag(ConstantValue.habitTag)
            realm.executeTransaction {
                // task is replaced by the stored copy so that addTag works on the stored object
                // and the caller gets that object back.
                task = realm.copyToRealm(task)
                task.addTag(tag)
            }
            return task
        }

        fun addNewTaskEntry(
            task: Task,
            parent: Boolean,context: Context

        ): Entry {
            val realm = RealmManager.newInstance
            // The child task and the entry are each stored by helpers with their own transactions
            // first; the transaction below only sets the entry's type and child task and adds the
            // entry to task.
            val task1 = newTaskInstanceHabitTag(parent,context=context)
            val note = newEntryInstance()
            realm.executeTransaction {
                task1.parent = parent
                note.type = ItemParentManager.Is_Task
                note.task = task1
                task.addEntry(note)
            }
            return note
        }

        /**
         * Links entry and child the same way as addNewTaskEntry, but the child gets the given
         * title and nothing is stored.
         */
        fun addNewTaskEntryNoRealm(
            taskParent: Task,
            title: String,
            parent: Boolean,context: Context
        ): Entry {
            val task1 = Task(context, title)
            task1.parent = parent
            val note = newEntryInstanceNoRealm()
            task1.parent = parent
            note.type = ItemParentManager.Is_Task
            note.task = task1
            taskParent.addEntry(note)
            return note
        }

        fun deleteTask(task: Task) {
            val realm1 = RealmManager.newInstance
            realm1.executeTransaction {
                task.deleteFromRealm()
            }
        }

        /**
         * Looks the task up again by id, so a copy can be passed in; if no task is stored under
         * that id, nothing is deleted.
         */
        fun deleteTaskNoRealm(obj: Task) {
            val realm1 = RealmManager.newInstance
            realm1.executeTransaction {
                getTaskById(obj.id)?.deleteFromRealm()
            }

        }

        fun deleteTaskById(id: Long) {
            val realm = RealmManager.newInstance
            realm.beginTransaction()
            getTaskById(id)?.deleteFromRealm()
            realm.commitTransaction()
        }

        private fun deleteItem(item: Item?) {
            val realm1 = RealmManager.newInstance
            realm1.executeTransaction {
                item?.deleteFromRealm()
            }
        }

        fun addNewItemEntryNoRealm(task: Task, name: String = ""): Entry{

            val item = Item(name)
            val note = Entry()
            note.type = ItemParentManager.Is_Item
            note.item = item
            task.addEntry(note)
            return note
        }

        fun addNewTextEntry(task: Task): Entry {
            val realm = RealmManager.newInstance
            var note: Entry? = null
            realm.executeTransaction {
                // addNewTextEntryNoRealm builds the entry and appends it to task inside this
                // transaction, and the copy from copyToRealmOrUpdate is what gets returned.
                note = realm.copyToRealmOrUpdate(addNewTextEntryNoRealm(task))
            }
            return note!!
        }

        fun addNewTextEntryNoRealm(task: Task, text: String = ""): Entry {

            val text1 = Text(text)
            val note = Entry()
            note.type = ItemParentManager.Is_Text
            note.text = text1
            task.addEntry(note)
            return note
        }

        private fun deleteText(text: Text?) {
            val realm1 = RealmManager.newInstance

            realm1.executeTransaction {
                text?.deleteFromRealm()
            }
        }

        fun deleteEntryByTask(task: Task) {
            val realm = RealmManager.newInstance
            realm.executeTransaction {
                // Matches entries by the id of their checkTask link and deletes only the first
                // match, if any.
                val note = realm.where(Entry::class.java).equalTo("checkTask.id", task.id).findFirst()
                note?.deleteFromRealm()
            }
        }

        /**
         * Searches depth first through father's task-type entries and their child tasks, removing
         * the first entry whose task has child's id. The return ends only the current level, so an
         * outer level goes on scanning its remaining entries.
         */
        fun deleteEntryByTaskNoRealm(child:Task,father:Task)
        {
            for(entry in father.entries)
            {
                if (entry.type!=null&&entry.type==ItemParentManager.Is_Task)
                {
                    if (entry.task!!.id==child.id)
                    {
                        father.removeEntry(entry)
                        return
                    }
                    else
                    {
                        deleteEntryByTaskNoRealm(child,entry.task!!)
                    }
                }
            }
        }

        /**
         * Runs archiving on the stored task inside a transaction, and a missing id does nothing;
         * activeTaskById below does the same with activating.
         */
        fun archiveTaskById(id: Long) {
            val realm1 = RealmManager.newInstance
            realm1.executeTransaction {
                getTaskById(id)?.archiving()
            }
        }

        fun activeTaskById(id: Long) {
            val realm1 = RealmManager.newInstance
            realm1.executeTransaction {
                getTaskById(id)?.activating()
            }
        }
    }

}
