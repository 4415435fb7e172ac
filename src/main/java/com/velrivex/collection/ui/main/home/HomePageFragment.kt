/*
 * Builds a home screen with a collapsing app bar above a tabbed pager. The app bar holds an
 * auto-looping image banner, and the pager shows four child fragments whose list and titles are
 * handed to the base class through getFragments and getTitles. onViewCreated sets the base class's
 * indicator and pager fields, builds the banner, and then wires the toolbar and the pager. Once
 * the toolbar layout has been laid out, scrollThreshold becomes its height minus the status bar
 * height. An app bar offset listener compares the scroll distance against that threshold to set
 * collapsed, switch the status bar font, and stop or restart the banner loop. binding is non-null
 * only from onCreateView until onDestroy, and getBinding throws outside that window.
 */
package com.velrivex.collection.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.util.DimenUtil
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentHomePageBinding
import com.velrivex.collection.ui.base.BasePageFragment
import com.velrivex.collection.ui.main.discover.recommend.RecommendFragment
import com.velrivex.collection.ui.main.home.brand.BrandFragment
import com.velrivex.collection.ui.main.home.digital.selling.SellingDateFragment
import com.velrivex.collection.ui.main.home.special.SpecialFragment
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import kotlin.math.abs

class HomePageFragment : BasePageFragment() {

    private var binding: FragmentHomePageBinding? = null
    private val getBinding get() = binding!!

    lateinit var bannerViewPager: BannerViewPager<Int>

    /**
     * Scroll distance in pixels at which the app bar counts as collapsed; it stays 0 until
     * measured. For example, a 300 px toolbar layout with a 60 px status bar gives 240, so an
     * offset of -240 or beyond collapses.
     */
    var scrollThreshold: Int = 0
    var collapsed: Boolean = false

    /**
     * Matched to titles by index: the fragment at position i is shown under titles[i].
     */
    private val fragments: ArrayList<Fragment> = arrayListOf(
        RecommendFragment.newInstance("official"),
        BrandFragment.newInstance(),
        SellingDateFragment.newInstance(),
        SpecialFragment.newInstance()
    )

    private val titles: ArrayList<String> = arrayListOf(
        "数字藏品",
        "品牌合作",
        "发售日历",
        "专题精选"
    )

    override fun getFragments(): ArrayList<Fragment> = fragments

    override fun getTitles(): ArrayList<String> = titles

    private fun initBanner() {
        // The banner gets three items, each the same drawable resource id.
        val data: ArrayList<Int> = ArrayList()
        data.add(R.drawable.ic_banner)
        data.add(R.drawable.ic_banner)
        data.add(R.drawable.ic_banner)

        // All settings are applied before create(data), which receives the item list.
        getBinding.bannerView.also {
            // Kept in a field so the offset listener can stop and restart looping.
            // The binding's field has the raw type; its items are the Int drawables below.
            @Suppress("UNCHECKED_CAST")
            bannerViewPager = it as BannerViewPager<Int>
            it.setAdapter(BannerAdapter())
            it.setLifecycleRegistry(this.lifecycle)
            it.setCanLoop(true)
            it.setAutoPlay(true)
            it.setRoundCorner(DimenUtil.dp2px(10f))
        }.create(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomePageBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * The threshold is recomputed only when the fragment becomes visible and has not been measured
     * yet. post defers the read until after layout, so the height is no longer 0.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && scrollThreshold <= 0) {
            getBinding.toolbarLayout.post {
                //折叠阀值
                scrollThreshold = getBinding.toolbarLayout.height - statusBarHeight
            }
        }
    }

    class BannerAdapter : BaseBannerAdapter<Int>() {
        override fun bindData(
            holder: BaseViewHolder<Int>, data: Int?, position: Int, pageSize: Int
        ) {
            // A null item binds nothing and leaves the holder's image as it was.
            data?.let {
                holder.setImageResource(R.id.iv_banner, it)
            }
        }

        override fun getLayoutId(viewType: Int): Int = R.layout.item_home_page_banner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        immersionBar {
            titleBar(R.id.toolbar)
        }
        // These base class fields are assigned before setupPager() runs below.
        magicIndicator = getBinding.magicIndicator
        viewPager = getBinding.viewPager
        // initBanner must run before setupToolbar so that the lateinit bannerViewPager is assigned
        // before the offset listener can use it.
        initBanner()
        setupToolbar()
        setupPager()
        getBinding.refreshLayout.setOnRefreshListener {
            // Refreshing loads nothing here; it only ends the refresh animation after 2000 ms.
            getBinding.refreshLayout.finishRefresh(2000)
        }
    }

    private fun setupToolbar() {
        ImmersionBar.setTitleBar(this, getBinding.toolbar)
        with(getBinding.toolbarLayout) {
            post {
                // The listener is added inside the same post, so it never runs with an unmeasured
                // threshold.
                scrollThreshold = height - statusBarHeight
                getBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    collapsed = abs(verticalOffset) >= scrollThreshold
                    immersionBar {
                        statusBarDarkFont(collapsed, 0.2f)
                    }
                    if (collapsed) {
                        bannerViewPager.stopLoop()
                    } else {
                        bannerViewPager.startLoop()
                    }
                })
            }
        }
    }
}
