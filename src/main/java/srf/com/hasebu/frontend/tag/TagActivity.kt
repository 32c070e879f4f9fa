/*
 * Shows every tag in a vertical list and lets the user add tags from the header. The tag query is
 * started when the activity object is constructed, and all adapters built by updateList share that
 * same result set. A change listener on the results refreshes whichever adapter is current, and
 * onDestroy removes it. Leaving the screen returns RESULT_OK with fixed extras, unless
 * TagManager.NameError() reports a problem.
 */
package srf.com.hasebu.frontend.tag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import srf.com.hasebu.R
import srf.com.hasebu.frontend.alert.DefaultToast
import srf.com.hasebu.frontend.parent.NormalParent
import srf.com.hasebu.orm.managers.TagManager
import srf.com.hasebu.orm.models.Tag
import srf.com.hasebu.orm.store.RealmResults

class TagActivity : NormalParent() {

    lateinit var adapter: AdapterTags
    /**
     * Assigned before onCreate runs, so the query already exists when initList attaches its
     * listener.
     */
    var tags: RealmResults<Tag>? = TagManager.findAllAsync()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tag_activity)
        init()
    }

    private fun init() {
        initHeader()
        initList()
        updateList()
    }

    private fun updateList() {
        adapter = AdapterTags(this, tags)
        findViewById<RecyclerView>(R.id.list).adapter = adapter

    }

    private fun initList() {
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.list).layoutManager = manager
        findViewById<RecyclerView>(R.id.list).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // The lambda reads the adapter field each time it fires, so it notifies the newest adapter
        // even after updateList has replaced the old one.
        tags?.addChangeListener { _, _ -> adapter.notifyDataSetChanged() }
    }

    private fun initHeader() {
        findViewById<AppCompatImageView>(R.id.ic_header_back).setOnClickListener { onBackPressed() }
        findViewById<AppCompatImageView>(R.id.ic_header_add).setOnClickListener {
            // If creating the tag throws, the error is shown in a toast and the list is not rebuilt.
            try {
                TagManager.newInstance(this)
                updateList()
            } catch (e: Throwable) {
                DefaultToast.customShow(this, e.message ?: e.toString(), false)
            }

        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so later changes to the results no longer notify this
        // screen's adapter.
        tags?.removeAllChangeListeners()
        super.onDestroy()
    }

    override fun onBackPressed() {

        // While NameError() is true, back does not finish the activity; it only shows the
        // set_name_for_tags toast.
        if (!TagManager.NameError()) {
            val intent = Intent()
            // The extras never vary: "cmd" is always "noThing" and "id" is always 0L.
            intent.putExtra("cmd", "noThing")
            intent.putExtra("id", 0L)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }else {
            val error = getString(R.string.set_name_for_tags)
            DefaultToast.customShow(this, error, false)
        }

    }


}
