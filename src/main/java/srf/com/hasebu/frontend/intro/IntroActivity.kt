/*
 * Runs an onboarding pager over the fixed PAGES list, with tab dots linked to the ViewPager2 and
 * with next and skip buttons. Each page change calls render, which sets the next button's label
 * and hides skip on the last page. finishIntro starts MainActivity only when the startMain extra
 * is true, and always finishes this activity. Back steps to the previous page, and on the first
 * page it closes the activity only when startMain is false.
 */
package srf.com.hasebu.frontend.intro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import srf.com.hasebu.R
import srf.com.hasebu.databinding.IntroActivityBinding
import srf.com.hasebu.databinding.IntroPageBinding
import srf.com.hasebu.frontend.main.MainActivity
import srf.com.hasebu.frontend.parent.NormalParent
import srf.com.hasebu.utils.animation.Transition

class IntroActivity : NormalParent() {

    /**
     * The string and drawable resource ids shown on one pager page.
     */
    data class Page(
        @DrawableRes val icon: Int,
        @StringRes val header: Int,
        @StringRes val title: Int,
        @StringRes val text: Int
    )

    private lateinit var binding: IntroActivityBinding
    /**
     * Read from the intent in onCreate, and true when the extra is absent. It decides whether
     * finishing the intro opens MainActivity and whether back on the first page may leave.
     */
    private var startMain = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IntroActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startMain = intent.getBooleanExtra("startMain", true)
        binding.pager.adapter = Adapter(PAGES)
        // The tab configurator is empty, so the tabs act only as position dots that follow the
        // pager.
        TabLayoutMediator(binding.dots, binding.pager) { _, _ -> }.attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = render(position)
        })
        // Sets the button state for page 0 directly instead of relying on the callback.
        render(0)

        binding.skip.setOnClickListener { finishIntro() }
        binding.next.setOnClickListener {
            val i = binding.pager.currentItem
            // With seven pages lastIndex is 6, so next on page 6 finishes the intro and on pages 0
            // to 5 it moves forward one page.
            if (i >= PAGES.lastIndex) finishIntro() else binding.pager.setCurrentItem(i + 1)
        }

        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // This callback stays enabled, so system back never closes the activity by
                    // default. When startMain is true, back on page 0 does nothing.
                    if (binding.pager.currentItem > 0)
                        binding.pager.setCurrentItem(binding.pager.currentItem - 1)
                    else if (!startMain) finish()
                }
            })
    }

    private fun render(position: Int) {
        // For example, position 6 gives last as true, so the button reads intro_start and skip
        // becomes INVISIBLE, which keeps its layout space.
        val last = position >= PAGES.lastIndex
        binding.next.setText(if (last) R.string.intro_start else R.string.intro_next)
        binding.skip.visibility = if (last) View.INVISIBLE else View.VISIBLE
    }

    private fun finishIntro() {
        // finish runs in both cases, so when startMain is false the intro simply closes and
        // returns to the screen below it.
        if (startMain) Transition.fastStartCrossFade(Intent(this, MainActivity::class.java), this)
        finish()
    }

    /**
     * Binds each page's resources into an inflated IntroPageBinding by position.
     */
    private class Adapter(val pages: List<Page>) :
        RecyclerView.Adapter<Adapter.VH>() {
        class VH(val b: IntroPageBinding) : RecyclerView.ViewHolder(b.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VH(IntroPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = pages.size

        override fun onBindViewHolder(h: VH, position: Int) {
            val p = pages[position]
            h.b.icon.setImageResource(p.icon)
            h.b.header.setText(p.header)
            h.b.title.setText(p.title)
            h.b.text.setText(p.text)
        }
    }

    companion object {
        /**
         * The order of this list is the order of the pages, and its size sets both the dot count
         * and the last-page index used by render and next.
         */
        val PAGES = listOf(
            Page(R.drawable.ic_intro_will, R.string.intro_header_0, R.string.intro_short_title_0, R.string.intro_short_text_0),
            Page(R.drawable.ic_intro_pledge, R.string.intro_header_1, R.string.intro_short_title_1, R.string.intro_short_text_1),
            Page(R.drawable.ic_intro_care, R.string.intro_header_2, R.string.intro_short_title_2, R.string.intro_short_text_2),
            Page(R.drawable.ic_intro_review, R.string.intro_header_3, R.string.intro_short_title_3, R.string.intro_short_text_3),
            Page(R.drawable.ic_intro_insight, R.string.intro_header_4, R.string.intro_short_title_4, R.string.intro_short_text_4),
            Page(R.drawable.ic_intro_tasks, R.string.intro_header_5, R.string.intro_short_title_5, R.string.intro_short_text_5),
            Page(R.drawable.ic_intro_calendar, R.string.intro_header_6, R.string.intro_short_title_6, R.string.intro_short_text_6),
        )
    }
}
