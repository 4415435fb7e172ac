/*
 * Hosts three RankFragment pages, one per period, in a ViewPager2 kept in step with a TabLayout,
 * and shows the logged-in user's own rank and score above them. The radio group sets rankType to
 * "bonus" or "consumption" and pushes it to the visible fragment; the other fragments compare
 * against it in onResume. Fragments report their results through updateRankCache, which stores
 * rank and count per tab position in rankCache. Switching tabs can then redraw the header without
 * a reload. Index i in tabTitles, rankTypes and fragments always refers to the same page.
 */
package com.velrivex.collection.ui.main.discover.rank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util.loadCornerImage
import app.core.session.UserPrefs
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityRankListBinding
import com.velrivex.collection.repo.bean.RankList
import com.velrivex.collection.ui.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs

class RankListActivity : BaseActivity() {
    companion object {
        val FACTORY = RankListNavigator()
    }

    private val tabTitles = arrayOf("今日", "今月", "全部")
    private val rankTypes = arrayOf("today", "month", "total")
    /**
     * The fragments are built eagerly with their period arguments, and the pager hands out these
     * same instances.
     */
    private val fragments = ArrayList<Fragment>().apply {
        add(RankFragment.FACTORY.newInstance(rankTypes[0]))
        add(RankFragment.FACTORY.newInstance(rankTypes[1]))
        add(RankFragment.FACTORY.newInstance(rankTypes[2]))
    }
    private val vpAdapter by lazy {
        VpAdapter(this).apply {
            addFragments(fragments)
        }
    }
    /**
     * Keyed by tab position 0 to 2.
     */
    private val rankCache = SparseArray<RankList>(3)
    private lateinit var binding: ActivityRankListBinding
    /**
     * Fragments read this in onResume; only the radio group changes it.
     */
    var rankType = "consumption"
        private set
    private var currentPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRankListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBinding.tvTitle.text = "排行榜"
        // This local Int shadows the rankType property. It is the starting page index from the
        // intent, and defaults to 0.
        val rankType = intent.getIntExtra("type", 0)
        binding.viewPager.adapter = vpAdapter
        binding.tabLayout.run {
            for (title in tabTitles) {
                // If newTab() returns null, that title is skipped.
                addTab(newTab()?.setText(title) ?: continue)
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Tab selection and page selection drive each other. Each one sets currentPosition
                // and redraws the header from rankCache when that position has an entry.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        currentPosition = position
                        binding.viewPager.currentItem = position
                        if (rankCache.indexOfKey(currentPosition) >= 0) {
                            val rankList = rankCache[currentPosition]
                            updateRankViews(rankList.rank, rankList.count)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
                currentPosition = position
                if (rankCache.indexOfKey(currentPosition) >= 0) {
                    val rankList = rankCache[currentPosition]
                    updateRankViews(rankList.rank, rankList.count)
                }
            }
        })
        // Passing false jumps to the starting page without a scroll animation.
        binding.viewPager.setCurrentItem(rankType, false)
        UserPrefs.run {
            // The blur header is hidden for logged-out users, but the nickname and avatar are
            // still applied.
            if (!isLogin) {
                binding.blurLayout.visibility = View.GONE
            }
            binding.nicknameText.text = nickname
            binding.headImage.loadCornerImage(avatar)
        }
        binding.indicatorGroup.setOnCheckedChangeListener { group, checkedId ->
            onRankTypeChecked(group, checkedId)
        }
    }

    override fun shouldSetStatusBarColor(): Boolean {
        // Pads the app bar below the status bar.
        ImmersionBar.with(this).titleBar(binding.appBar).init()
        return false
    }

    override fun onStart() {
        super.onStart()
        // The blur only runs while the activity is started, and it is paused in onStop.
        binding.blurLayout.startBlur()
    }

    override fun onStop() {
        binding.blurLayout.pauseBlur()
        super.onStop()
    }

    inner class VpAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
        /**
         * Keeps its own copy of the fragment list; createFragment returns those instances by
         * position.
         */
        private val fragments = mutableListOf<Fragment>()
        fun addFragments(fragment: ArrayList<Fragment>) {
            fragments.addAll(fragment)
        }

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    fun updateRankCache(rankType: String, rank: Int, count: Int) {
        // A result is kept only when the reporting fragment's period matches the current tab. For
        // example, a "month" result that arrives while tab 0 ("today") is shown is neither cached
        // nor drawn.
        if (!TextUtils.equals(rankTypes[currentPosition], rankType)) {
            return
        }
        val rankList: RankList = if (rankCache.indexOfKey(currentPosition) >= 0) {
            rankCache[currentPosition] ?: RankList()
        } else {
            RankList()
        }
        rankList.rank = rank
        rankList.count = count
        rankCache.put(currentPosition, rankList)
        updateRankViews(rank, count)
    }

    private fun updateRankViews(rank: Int, count: Int) {
        if (UserPrefs.isLogin) {
            // The branch order decides the text shown. A rank of 0 or above 100, e.g. 150, gets
            // the first text; -1 gets "~" for both fields; anything else, e.g. rank 42 with count
            // -300, shows "42" and "300". Nothing changes while logged out.
            if (rank == 0 || rank > 100) {
                binding.rankText.text = "未上榜"
                binding.scoreText.text = "${abs(count)}"
            } else if (rank == -1) {
                binding.rankText.text = "~"
                binding.scoreText.text = "~"
            } else {
                binding.scoreText.text = "${abs(count)}"
                binding.rankText.text = "${rank}"
            }
        }
    }

    private fun onRankTypeChecked(group: RadioGroup?, checkedId: Int) {
        // The header is reset to placeholders until the new sort's result arrives.
        updateRankViews(-1, -1)
        when (checkedId) {
            R.id.rank_bonus_button -> {
                rankType = "bonus"
                val fragment = currentRankFragment()
                fragment.switchRankType(rankType)
            }
            R.id.rank_consumption_button -> {
                rankType = "consumption"
                val fragment = currentRankFragment()
                fragment.switchRankType(rankType)
            }
        }
    }

    private fun currentRankFragment(): RankFragment =
        (supportFragmentManager.findFragmentByTag("f$currentPosition")
            ?: fragments[currentPosition]) as RankFragment

    class RankListNavigator {
        /**
         * type is the starting page index read in onCreate.
         */
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, RankListActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }
}
