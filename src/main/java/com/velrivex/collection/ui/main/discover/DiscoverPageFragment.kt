/*
 * Hosts three feed pages in a swipeable pager with a tab strip above it, plus buttons that open
 * the ranking list and search. The base page fragment supplies the pager and indicator fields.
 * This fragment fills them from its layout in onViewCreated, then calls setupPager(), which can
 * read tab data through getFragments(), getTitles() and createNavigatorAdapter(). Tab taps and
 * refreshCurrent() both act on the pager's current item.
 */
package com.velrivex.collection.ui.main.discover

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.util.DimenUtil
import com.velrivex.collection.R
import com.velrivex.collection.ui.base.BasePageFragment
import com.velrivex.collection.ui.base.LazyFragment
import com.velrivex.collection.ui.main.discover.rank.RankListActivity
import com.velrivex.collection.ui.main.discover.recommend.RecommendFragment
import com.velrivex.collection.ui.search.SearchActivity
import com.velrivex.collection.widget.view.ScaleTransitionPagerTitleView
import com.velrivex.collection.widget.view.indicator.RoundIndicator
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class DiscoverPageFragment : BasePageFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = DiscoverPageFragment()
    }

    private lateinit var switchMode: View

    /**
     * Page fragments, paired by index with titles: tab i shows fragments[i], so both lists must
     * keep the same length and order.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf(
        RecommendFragment.newInstance("official"),
        RecommendFragment.newInstance("discovery"),
        RecommendFragment.newInstance("follow")
    )

    private val titles: ArrayList<String> = arrayListOf("官圈", "发现", "关注")

    override fun getFragments(): ArrayList<Fragment> = fragments

    override fun getTitles(): ArrayList<String> = titles

    /**
     * Opens the ranking list with a fixed 0 argument. Nothing happens if the fragment is detached
     * and context is null.
     */
    private fun onRankClick(view: View) {
        viewPager?.currentItem
        context?.let {
            RankListActivity.FACTORY.start(it, 0)
        }
    }

    private fun onSearchClick(view: View) {
        SearchActivity.start(requireActivity())
    }

    override fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            /**
             * The tab count comes from titles, not from fragments.
             */
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ScaleTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    textSize = 18f
                    normalColor = Color.parseColor("#898989")
                    selectedColor = Color.parseColor("#272727")
                    // Tapping a tab moves the pager to that index through onTitleClick.
                    setOnClickListener {
                        onTitleClick(index, it)
                    }
                }
            }

            // 添加下划线
            override fun getIndicator(context: Context): IPagerIndicator {
                // Draws a rounded highlight whose 4 dp corner radius is converted to pixels for
                // the current screen density.
                return RoundIndicator(context).apply {
                    roundRadius = DimenUtil.dp2px(4f).toFloat()
                    fillColor = Color.parseColor("#F1F1FF")
                }
            }
        }
    }

    override fun onPageChanged(position: Int) {
    }

    /**
     * 标题点击后切换页签
     */
    private fun onTitleClick(index: Int, view: View?) {
        viewPager?.currentItem = index
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sub_discover, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Offsets the R.id.top view below the status bar and switches the status bar icons to
        // dark.
        ImmersionBar.with(this).titleBar(R.id.top).statusBarDarkFont(true).init()
        // Fills the inherited indicator and pager fields from the layout before setupPager() is
        // called.
        magicIndicator = view.findViewById(R.id.magic_indicator1);
        viewPager = view.findViewById(R.id.viewPager)
        // Lets the user swipe between pages as well as tap the tabs.
        viewPager?.isUserInputEnabled = true;
        switchMode = view.findViewById<View>(R.id.iv_switch_mode)
        setupPager()

        switchMode.setOnClickListener {
            onRankClick(it)
        }

        view.findViewById<View>(R.id.search).setOnClickListener {
            onSearchClick(it)
        }
    }

    /**
     * Asks the visible page to reload, and does nothing while viewPager is null. ViewPager2's
     * FragmentStateAdapter tags each page fragment "f" plus its item id, so with default ids and
     * the current item at 1 the lookup is "f1". If no fragment has that tag, the instance from
     * fragments is used instead. Either way it must be a LazyFragment, or the cast throws.
     */
    fun refreshCurrent() {
        viewPager?.let {
            ((childFragmentManager.findFragmentByTag("f${it.currentItem}")
                ?: fragments[it.currentItem]) as LazyFragment).onRefreshData()
        }
    }
}
