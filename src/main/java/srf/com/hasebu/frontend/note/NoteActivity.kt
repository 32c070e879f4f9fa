/*
 * Edits one note on a screen with a header bar, an editable title and body, and a bottom sheet for
 * choosing a color and tags. Setup in onCreate runs in a fixed order: initData builds the working
 * copy noteCopy from the intent, and every later step reads it. Pin, color and tag changes go only
 * to that copy, and the text fields are read into it when the screen closes. atEnd is the single
 * exit: it may persist the copy in a transaction, returns the note id and a "cmd" extra as the
 * result, and closes the screen. A live tag query keeps both tag lists in step with the database
 * while the screen is open.
 */
package srf.com.hasebu.frontend.note

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import srf.com.hasebu.R
import srf.com.hasebu.backend.manager.ColorsManager
import srf.com.hasebu.frontend.tag.TagActivity
import srf.com.hasebu.frontend.task.AdapterTaskTag
import srf.com.hasebu.orm.managers.NoteManager
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.models.Note
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.realm.RealmManager
import srf.com.hasebu.orm.store.RealmResults
import srf.com.hasebu.orm.store.Store
import srf.com.hasebu.utils.drawable.Shape
import srf.com.hasebu.utils.share.Share
import srf.com.hasebu.utils.strings.StringHelper

class NoteActivity : AppCompatActivity() {

    /**
     * Working copy of the note, built in initData. atEnd replaces it with the object returned by
     * copyToRealmOrUpdate.
     */
    lateinit var noteCopy: Note
    /**
     * True when the screen was opened for an existing note. It decides between "change" and
     * "insert", and whether "del" and "archiving" write anything.
     */
    private var editState: Boolean = false
    private var forResult: Boolean = false
    private var adapterTaskTag: AdapterTaskTag? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Live query of all tags. Its change listener is removed in onDestroy.
     */
    var tags: RealmResults<Tag>? = null

    private var noteId: Long = -1
    var realm: Store = RealmManager.newInstance
    /**
     * Shared with AdapterTag. It is refreshed on every tag change before positions are looked up
     * in it.
     */
    private var tagDataProvider: NoteTagDataProvider = NoteTagDataProvider()
    private lateinit var adapterNoteTag: AdapterNoteTag


    /**
     * Wraps the base context so view inflation goes through ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.note_sheet_parent)
        inite()
    }

    /**
     * initData must run first because every later step reads noteCopy.
     */
    private fun inite() {
        initData()
        initWindow()
        initeNotePage()
        initeSheet()
    }

    private fun initeNotePage() {
        initHeaderPage()
        initeContentPage()
    }

    private fun initeContentPage() {
        findViewById<EditText>(R.id.titleTv).setText(noteCopy.title)
        findViewById<EditText>(R.id.textTv).setText(noteCopy.note)
        // A tap selects the whole field so it can be retyped at once.
        findViewById<EditText>(R.id.titleTv).setOnClickListener { findViewById<EditText>(R.id.titleTv).selectAll() }
        findViewById<EditText>(R.id.textTv).setOnClickListener { findViewById<EditText>(R.id.textTv).selectAll() }
    }

    private fun initHeaderPage() {
        // Back goes through checkToSave, which can turn an empty note into "del". The save icon
        // always saves.
        findViewById<AppCompatImageView>(R.id.ic_header_back).setOnClickListener { checkToSave() }
        findViewById<AppCompatImageView>(R.id.ic_header_save).setOnClickListener { atEnd("save") }
        // The icon shows the current state only once. It is not updated after a tap because atEnd
        // closes the screen.
        findViewById<AppCompatImageView>(R.id.ic_header_archive)
            .setImageResource(if (noteCopy.active()) R.drawable.ic_archive else R.drawable.ic_unarchive)
        findViewById<AppCompatImageView>(R.id.ic_header_archive).setOnClickListener { atEnd("archiving") }
        setPinIcon()
        findViewById<AppCompatImageView>(R.id.ic_header_pin).setOnClickListener {
            // Flips the pin on the copy only. It is stored when atEnd saves or archives. The !!
            // throws if pin is null.
            noteCopy.pin = !noteCopy.pin!!
            setPinIcon()
        }
        findViewById<AppCompatImageView>(R.id.ic_header_share).setOnClickListener { Share.shareText(this, noteCopy.text) }
    }

    private fun setPinIcon() {
        findViewById<AppCompatImageView>(R.id.ic_header_pin)
            .setImageResource(if (noteCopy.pin!!) R.drawable.ic_pinned else R.drawable.ic_pin)
    }

    private fun initeSheet() {
        initBottomSheet()
        initeSheetHeader()
        initContent()
    }

    private fun initeSheetHeader() {
        findViewById<LinearLayout>(R.id.bt_sht_header).setOnClickListener { closeAndOpenSheet() }
        findViewById<ImageView>(R.id.color).setOnClickListener { closeAndOpenSheet() }
        findViewById<RecyclerView>(R.id.tag_list).setOnClickListener { closeAndOpenSheet() }

        updateColor()
        setupNoteTag()
        updateNoteTag()
        initeColorList()
        updateColorList()
    }

    private fun updateColor() {
        // Uses the same color for fill and stroke, with every corner radius set to 50f.
        // Color.parseColor throws IllegalArgumentException if noteCopy.color is not a parsable
        // color string.
        findViewById<ImageView>(R.id.color).background =
            Shape.creatShape(
                this, Color.parseColor(noteCopy.color),
                Color.parseColor(noteCopy.color), 0, 50f, 0f, 50f, 0f,
                50f, 0f, 50f, 0f
            )
    }

    private fun initeColorList() {
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.HORIZONTAL
        findViewById<RecyclerView>(R.id.colors).layoutManager = manager
    }

    private fun updateColorList() {
        // The adapter receives the current color. A picked color is written to the copy and the
        // swatch is repainted.
        val note = AdapterColorNote(this, ColorsManager.list(this), noteCopy.color) { item ->
            noteCopy.color = item
            updateColor()
        }
        findViewById<RecyclerView>(R.id.colors).adapter = note
    }

    private fun setupNoteTag() {
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.HORIZONTAL
        findViewById<RecyclerView>(R.id.note_tag).layoutManager = manager
    }

    private fun updateNoteTag() {
        // Builds a new adapter on each call instead of notifying the old one. It runs after each
        // tag toggle and on every resume.
        adapterNoteTag = AdapterNoteTag(this, noteCopy.tags)
        findViewById<RecyclerView>(R.id.note_tag).adapter = adapterNoteTag
    }

    private fun initContent() {
        setupTagList()
        updateTagsList()
        tags = TagManager.findAllAsync()
        tags?.addChangeListener { collection, changeSet ->
            tagDataProvider.refreshData()
            // Deleted items are no longer in the collection, so their ids can't be mapped to
            // positions. The whole list is redrawn instead, and the copy drops any tag whose iid
            // has disappeared.
            if (changeSet.deletionRanges.isNotEmpty()) {
                this.adapterTag.notifyDataSetChanged()
                // Drop tags from the note that no longer exist
                noteCopy.tags.removeAll { tt -> !collection.any { it.iid == tt.iid } }
            }

            // Change-set indices refer to the query results. Each one is mapped to an adapter
            // position through its id, and ids the provider doesn't know (-1) are skipped.
            for (range in changeSet.insertionRanges) {
                for (index in range.startIndex until range.startIndex + range.length) {
                    val id = collection[index]!!.id
                    val indexById = tagDataProvider.getIndexById(id!!)
                    if (indexById != -1) {
                        adapterTag.notifyItemInserted(indexById)
                    }
                }
            }

            // Same mapping as for insertions, so that renamed or recolored tags are redrawn in
            // place.
            for (range in changeSet.changeRanges) {
                for (index in range.startIndex until range.startIndex + range.length) {
                    val id = collection[index]!!.id
                    val indexById = tagDataProvider.getIndexById(id!!)
                    if (indexById != -1) {
                        adapterTag.notifyItemChanged(indexById)
                    }
                }
            }
            // The note's own tag strip is redrawn on every change, since its tags may have been
            // edited or removed.
            adapterNoteTag.notifyDataSetChanged()
        }
        // Edits made in TagActivity return here through the change listener and through onResume.
        findViewById<LinearLayoutCompat>(R.id.manage_tags).setOnClickListener {
            startActivity(Intent(this, TagActivity::class.java))
        }
    }

    private lateinit var adapterTag: AdapterTag
    private fun setupTagList() {
        // Lays out tags as chips, at most 10 per row, with each row right-aligned.
        val gridLayoutManager = ChipsLayoutManager.newBuilder(this)
            .setChildGravity(Gravity.TOP)
            .setScrollingEnabled(true)
            .setMaxViewsInRow(10)
            .setGravityResolver { Gravity.RIGHT }
            .setOrientation(1)
            .setRowStrategy(2)
            .build()
        findViewById<RecyclerView>(R.id.tag_list).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.tag_list).isNestedScrollingEnabled = true
        findViewById<RecyclerView>(R.id.tag_list).hasFixedSize()
    }

    private fun updateTagsList() {
        // Reloads the tapped tag by id before toggling it on the copy. The !! throws if the tag no
        // longer exists.
        adapterTag = AdapterTag(this, tagDataProvider, noteCopy) { obj ->
            val byId = TagManager.getById(obj.id)
            noteCopy.addOrRemoveTag(byId!!)
            updateNoteTag()
        }
        findViewById<RecyclerView>(R.id.tag_list).adapter = adapterTag
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from<LinearLayout>(findViewById<LinearLayout>(R.id.bottom_sheet))
        // Both callbacks are empty. The sheet is driven only through closeAndOpenSheet.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Any state other than expanded, such as collapsed, dragging or settling, goes to expanded.
     */
    private fun closeAndOpenSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun isOpen(): Boolean {
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }


    private fun initData() {
        editState = intent.getBooleanExtra("edit", false)
        forResult = intent.getBooleanExtra("for_result", false)
        if (editState) {
            noteId = intent.getLongExtra("note_id", -1)
            // The !! throws if no note with that id exists.
            noteCopy = NoteManager.getByIdCopy(noteId)!!
        } else {
            val stringExtra = intent.getStringExtra("tags")
            // Gson parses untyped JSON numbers as Double. For example, "[3,7]" becomes [3.0, 7.0],
            // which is why the list is typed ArrayList<Double>.
            val arrayList = Gson().fromJson(stringExtra, ArrayList::class.java) as ArrayList<Double>
            val stringExtra1 = intent.getStringExtra("title")
            noteCopy = NoteManager.newInstanceNoRealm(this, arrayList, stringExtra1)
        }
    }

    private fun initWindow() {
        window.enterTransition =
                TransitionInflater.from(this).inflateTransition(R.transition.note_enter_activity_transation)
        window.exitTransition =
                TransitionInflater.from(this).inflateTransition(R.transition.note_exit_activity_transation)
        // The note id becomes the root view's transition name for the enter and exit transitions
        // set above.
        findViewById<CoordinatorLayout>(R.id.root_parent).transitionName = noteCopy.id.toString()
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Back first closes an open sheet, and only then leaves the screen.
     */
    override fun onBackPressed() {
        if (isOpen()) closeAndOpenSheet()
        else checkToSave()
    }


    /**
     * Rebuilds both tag adapters so that changes made in TagActivity show after returning. This
     * also runs right after onCreate.
     */
    override fun onResume() {
        super.onResume()
        updateTagsList()
        updateNoteTag()
    }

    override fun onDestroy() {
        // Stops the query from calling back into the views once the activity is gone.
        tags?.removeAllChangeListeners()
        super.onDestroy()
    }

    /**
     * Only a note whose title and body are both empty becomes "del". For example, title "" and
     * body "x" gives "save".
     */
    private fun checkToSave() {
        var s = "save"
        if (StringHelper.isNullOrEmpty(findViewById<EditText>(R.id.titleTv).text.toString())) {
            if (StringHelper.isNullOrEmpty(findViewById<EditText>(R.id.textTv).text.toString())) {
                s = "del"
            }
        }
        atEnd(s)
    }

    /**
     * Exit path for save, delete and archive. It always sets the result intent and closes the
     * screen.
     */
    private fun atEnd(s: String) {
        val i = Intent()
        // The id is read from the copy before any write. The !! throws if the note has no id.
        i.putExtra("id", noteCopy.id!!)
        when (s) {
            "save" -> {
                noteCopy.title = findViewById<EditText>(R.id.titleTv).text.toString()
                noteCopy.note = findViewById<EditText>(R.id.textTv).text.toString()
                // copyToRealmOrUpdate returns the managed object, which replaces the detached
                // copy.
                realm.executeTransaction {
                    noteCopy = realm.copyToRealmOrUpdate(noteCopy) as Note
                }
                if (editState) {
                    i.putExtra("cmd", "change")
                } else {
                    i.putExtra("cmd", "insert")
                }
            }
            "del" -> {
                // For an existing note, the copy is stored without reading the text fields. A new
                // note is never written and reports "noThing".
                if (editState) {
                    realm.executeTransaction {
                        noteCopy = realm.copyToRealmOrUpdate(noteCopy) as Note
                    }
                    // The caller deletes the note on "del".
                    i.putExtra("cmd", "del")
                } else {
                    i.putExtra("cmd", "noThing")
                }
            }
            "archiving" -> {
                if (editState) {
                    noteCopy.title = findViewById<EditText>(R.id.titleTv).text.toString()
                    noteCopy.note = findViewById<EditText>(R.id.textTv).text.toString()
                    realm.executeTransaction {
                        // Flips between archived and active inside the same transaction that
                        // stores the copy. A new note cannot be archived and only reports
                        // "noThing".
                        if (noteCopy.active()) noteCopy.archiving()
                        else noteCopy.activating()
                        noteCopy = realm.copyToRealmOrUpdate(noteCopy) as Note
                    }
                    i.putExtra("cmd", "archive")
                } else {
                    i.putExtra("cmd", "noThing")
                }
            }
        }
        // RESULT_OK is returned on every path, including "noThing". Calling super.onBackPressed
        // closes the screen without re-entering this class's override, which would call
        // checkToSave again.
        setResult(Activity.RESULT_OK, i)
        super.onBackPressed()
    }
}
