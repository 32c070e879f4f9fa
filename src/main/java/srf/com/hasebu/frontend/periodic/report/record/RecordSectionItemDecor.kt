package srf.com.hasebu.frontend.periodic.report.record

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import srf.com.hasebu.R
import srf.com.hasebu.orm.models.PeriodicHabit
import srf.com.hasebu.utils.screen.Screen
import srf.com.hasebu.utils.strings.StringHelper

/**
 * [RecordSectionItemDecor] provide header in periodic report
 */
class RecordSectionItemDecor(

        private val headerOffset: Int,

        private val sticky: Boolean,

        private val sectionCallback: SectionCallback,

        private val activity: Activity,

        private var habit: PeriodicHabit

) : RecyclerView.ItemDecoration() {

    // View of date text
    private var header: TextView? = null

    /**
     * This definition is used for adding a section for recycler view.
     */
    interface SectionCallback {

        /**
         * Find the section header
         */
        fun isSection(position: Int): Boolean

        /**
         * get header text from position
         */
        fun getSectionHeader(position: Int): String
    }

    /**
     * Set margin with top of views in recycler view that are on section
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // The base call zeroes outRect, so rows that are not section starts get no extra space.
        super.getItemOffsets(outRect, view, parent, state)

        // calculate the position of view on recycler view
        val pos = parent.getChildAdapterPosition(view)

        // if header in this position exist add header offset to parent margin
        if (sectionCallback.isSection(pos)) {

            // Reserves room above a section's first row. onDrawOver draws the header at child.top
            // minus the header's measured height, so this offset should equal that height.
            outRect.top = headerOffset
        }
    }

    /**
     * Drawing the header on the top of recycler view
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        super.onDrawOver(c, parent, state)

        // create header view for adding in section borders
        if (headerView == null) {

            // inflate view
            headerView = inflateHeaderView(parent)

            // find textview of date text
            header = headerView!!.findViewById(R.id.date)

            // This runs only once, when the header is first built, so later changes to habit never
            // reach it. INVISIBLE keeps the icon's space, so the header width stays the same. A
            // null flag throws here.
            if (!habit.haveTime!!) headerView!!.findViewById<AppCompatImageView>(R.id.ic_time).visibility = View.INVISIBLE

            if (!habit.haveScore!!) headerView!!.findViewById<AppCompatImageView>(R.id.ic_scor).visibility = View.INVISIBLE

            // apply essential fix on layout of header
            fixLayoutSize(headerView!!, parent)
        }

        // first previous header , default is empty to not skip
        var previousHeader: CharSequence = ""

        // for draw all child of parent
        for (i in 0
        until parent.childCount) {

            // get child view
            val child = parent.getChildAt(i)
            // find position of view
            val position = parent.getChildAdapterPosition(child)

            // get title of this section
            val title = sectionCallback.getSectionHeader(position)

            // set date human
            header!!.text = StringHelper.toPersianNumber(title)

            // check for header exist
            // if header with same range as previous is on not draw it again

            // previous title equal current title
            // and view holder has not has section header
            if (previousHeader != title || sectionCallback.isSection(position)) {

                // draw header on position child
                drawHeader(c, child, headerView!!)

                // set header string for next loop
                previousHeader = title
            }
        }
    }

    // padding of header view
    private val PADDING_IN_DIPS = 8f

    private var mPadding = 0

    /**
     * Initializers run in declaration order, so PADDING_IN_DIPS is already set here. At density
     * 2.0, 8dp gives 16px.
     */
    init {
        // get padding amount from dp
        mPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                PADDING_IN_DIPS, activity.resources.displayMetrics).toInt()
    }

    /**
     * Draws the one shared header view. The caller sets its text just before each call. It is
     * centred on the screen width, not the parent width: a 1080px screen and a 400px header give
     * left 340.
     */
    private fun drawHeader(c: Canvas,
                           child: View,
                           headerView: View) {

        // Save the current state (default if no modification to continue the drawing)
        c.save()

        // get header left margin
        val left: Float = ((Screen.getScreenWidthInPixel(activity) - headerView.width) / 2).toFloat()

        // update Y for header vertical movement in top of screen
        if (sticky) {
            // Clamped at 0 so the header stays pinned to the top while its row scrolls off.
            c.translate(left, Math
                    .max(0, child.top - headerView.height).toFloat())
        } else {
            c.translate(left.toFloat(),
                    (child.top - headerView.height).toFloat())
        }

        // Draw the view in Canvas
        headerView.draw(c)
        // Add latest modification/rendering to the canvas
        c.restore()
    }

    // fake view to be attached in section borders
    private var headerView: View? = null

    /**
     * Passing parent supplies the layout params that fixLayoutSize reads. attachToRoot false keeps
     * the header out of the RecyclerView's children.
     */
    private fun inflateHeaderView(parent: RecyclerView): View {
        // inflate the fake header view
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.row_record_decore, parent, false)
    }

    /**
     * Essential to display the Header after the first initialization
     */
    private fun fixLayoutSize(view: View, parent: ViewGroup) {

        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                view.layoutParams.width)

        val childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height)

        // The header is never attached to a window, so it has no size until it is measured and
        // laid out here. Without this, draw renders nothing.
        view.measure(childWidthSpec, childHeightSpec)

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

}
