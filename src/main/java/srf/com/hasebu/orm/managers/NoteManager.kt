/*
 * Creates, queries, tags, archives and deletes Note records through RealmManager. Write methods
 * wrap their changes in a transaction, either with begin and commit or with executeTransaction.
 * Methods whose names end in NoRealm or Copy hand back notes that are detached or never stored.
 * Such a note has to be looked up again by id before it is changed in storage. Tag ids come in as
 * Double values and are turned into Long before lookup in TagManager.
 */
package srf.com.hasebu.orm.managers

import android.content.Context

import com.google.gson.Gson

import java.util.ArrayList

import kotlin.random.Random

import srf.com.hasebu.backend.manager.ColorsManager
import srf.com.hasebu.frontend.note.NoteActivity
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Sort

class NoteManager {


    companion object {

         fun getAll() : RealmResults<Note> {
           return RealmManager.newInstance.where(Note::class.java).findAll()
        }

        /**
         * A noteType of 0 selects notes whose archivedAt is 0; any other value selects archived
         * ones. Pinned notes sort first, then by sortId ascending and newest id first.
         */
        fun findAllForHomeShow(noteType : Int) : RealmResults<Note>{
            val realm = RealmManager.newInstance.where(Note::class.java)
            if(noteType == 0) {
                realm.equalTo("archivedAt", 0L)
            }else{
                realm.greaterThan("archivedAt", 0)
            }
            realm.sort(
                arrayOf(
                    "pin",
                    "sortId",
                    "id"
                ),
                arrayOf(Sort.DESCENDING , Sort.ASCENDING , Sort.DESCENDING))
            return realm.findAll()
         }


         /**
          * Stores a new note with a random color and returns the stored instance, not the Note
          * passed to copyToRealm.
          */
         fun newInstance(context : Context) : Note {
            val realm = RealmManager.newInstance
            realm.beginTransaction()
            val note = Note(context)
            note.color = ColorsManager.random(context)
            val thing = realm.copyToRealm(note)

            realm.commitTransaction()

            return thing
        }

         /**
          * Removes every note whose note field equals the empty string, in one transaction.
          */
         fun deleteUnwanted(context: Context) =
             deleteAll(RealmManager.newInstance.where(Note::class.java).equalTo("note","").findAll(),context)



         private fun deleteAll(unwanteds: RealmResults<Note>, context: Context) {
            val realm = RealmManager.newInstance
            realm.beginTransaction()

            unwanteds.deleteAllFromRealm()
            realm.commitTransaction()

        }

        /**
         * Takes a note that may be detached and finds the stored record by its id inside the
         * transaction; a missing record is skipped, and a null id throws.
         */
        fun deleteNoRealm(note : Note){

            val realm = RealmManager.newInstance
            realm.executeTransaction {
                val thing =realm.where(Note::class.java).equalTo("id",note.id!!).findFirst()
                thing?.deleteFromRealm()
            }
        }

        /**
         * Deletes the passed instance itself, unlike deleteNoRealm, which looks it up by id first.
         */
        fun delete(note : Note){
            val realm = RealmManager.newInstance
            realm.executeTransaction {
                note.deleteFromRealm()
            }
        }

        fun getById(noteId : Long) = RealmManager.newInstance.where(Note::class.java).equalTo("id", noteId).findFirst()


        fun getByIdCopy(noteId : Long) : Note = RealmManager.newInstance
            .run {
                copyFromRealm(
                where(Note::class.java)
                    .equalTo("id",noteId)
                    .findFirst()
                )
            }

        /**
         * Builds an unsaved note titled t; each tag id such as 3.0 becomes 3 and is added as a
         * copy from TagManager.
         */
        fun newInstanceNoRealm(context: NoteActivity, tags: ArrayList<Double>, t: String?): Note {
            val no = newInstanceNoRealm(context)
            no.title = t
            for (d in tags) {
                no.addTag(TagManager.getByIdCopy(d.toLong()))
            }
            return no
        }

        fun newInstanceNoRealm(context: Context): Note {
            val no = Note(context)
            // Random.nextInt throws when the color list is empty.
            no.color = ColorsManager.list(context)[Random.nextInt(ColorsManager.list(context).size)]
            return no
        }

         /**
          * Looks the note up again by id, so this works for a detached note too; it throws if no
          * stored note has that id. Its tags are sorted by iid, highest first.
          */
         fun getTags(note: Note): RealmResults<Tag> {

            return  RealmManager.newInstance.where(Note::class.java)
                .equalTo("id", note.id).findFirst()!!
                .tags.where().findAllAsync()
                    .sort("iid",Sort.DESCENDING)
        }

        fun deleteById(noteId: Long) {
            // Throws if no note has this id.
            delete(getById(noteId)!!)
        }

        fun getByIdNoRealm(noteId: Long): Note = RealmManager.newInstance.copyFromRealm(getById(noteId))

        fun addTagsStrArr(note: Note, tgs: String?) {
            val r = RealmManager.newInstance
            // Gson reads JSON numbers in a raw ArrayList as Double, so "[3,7]" gives 3.0 and 7.0,
            // which turn into tag ids 3 and 7.
            val tagums = Gson().fromJson(tgs, ArrayList::class.java) as ArrayList<Double>
            r.executeTransaction {
                for (a in tagums) {
                    // Every id must match a stored tag, or the !! throws inside the transaction.
                    note.addTag(TagManager.getById(a.toLong())!!)
                }
            }
        }


        /**
         * Runs function on the stored note found by n's id, then returns a detached copy that
         * shows what function changed.
         */
        fun findAndDo(n: Note, function: (Note) -> Unit): Note {
            val r = RealmManager.newInstance
            val found = getById(n.id!!)!!
            function(found)
            return r.copyFromRealm(found)
        }


        fun findAllAsync(): RealmResults<Note> {
            return RealmManager.newInstance
                .where(Note::class.java)
                .findAllAsync()
        }

        /**
         * An unknown id does nothing.
         */
        fun archiveById(id: Long) = RealmManager.newInstance.executeTransaction {
            getById(id)?.archiving()
        }


        fun activeById(id: Long) = RealmManager.newInstance.executeTransaction {
            getById(id)?.activating()
        }


        /**
         * The default tag is resolved before the transaction, even when no note has noteId.
         */
        fun setTag(noteId: Long, dailyNote: Tag) {
            val note = getById(noteId)
            val def = TagManager.getDefaultTag(dailyNote)
            RealmManager.newInstance.executeTransaction {
                note?.addTag(def)
            }
        }


    }

}
