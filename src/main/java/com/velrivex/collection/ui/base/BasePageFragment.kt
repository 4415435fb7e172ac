/*
 * Hosts a ViewPager2 of child page fragments with a header of either TabLayout tabs or a
 * MagicIndicator navigator, both driven by the subclass's getTitles and getFragments. A subclass
 * assigns viewPager plus tabLayout or magicIndicator, then calls setupPager, which takes the
 * navigator path when magicIndicator is set. In both paths a PageChangeCallback keeps the header
 * in step with swipes and forwards each selected page to onPageChanged; onDestroy unregisters it.
 * Titles and pages are matched by index, so both lists should have the same length and order.
 */
package com.velrivex.collection.ui.base

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.velrivex.collection.widget.view.ScaleTransitionPagerTitleView
import com.google.android.material.tabs.TabLayout
import com.mobile.auth.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator

abstract class BasePageFragment : BaseFragment() {
    /**
     * The adapter is built lazily, so getFragments only runs once the fragment is attached. The
     * pages are this fragment's children and share its lifecycle.
     */
    private val adapterLazy = lazy {
        VpAdapter(this).apply {
            setFragments(getFragments())
        }
    }
    /**
     * Reading this the first time builds the adapter and calls getFragments to fill it.
     */
    val viewPagerAdapter get() = adapterLazy.value

    var viewPager: ViewPager2? = null
    var tabLayout: TabLayout? = null
    var magicIndicator: MagicIndicator? = null

    /**
     * Called again for the title count, for each title view and for each tab, so it should return
     * the same list every time.
     */
    abstract fun getTitles(): ArrayList<String>

    abstract fun getFragments(): ArrayList<Fragment>

    /**
     * Held so onDestroy can unregister the same instance that was registered.
     */
    private var pageChangeCallback: PageChangeCallback? = null

    var commonNavigator: CommonNavigator? = null

    /**
     * Subclasses may override this to restyle titles or the indicator; the default draws titles at
     * 18sp, grey when normal and black when selected, with a bezier indicator in colorPrimary.
     */
    open fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {

            override fun getCount(): Int = getTitles().size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val realIndex = index
                return ScaleTransitionPagerTitleView(context).apply {
                    text = getTitles()[realIndex]
                    textSize = 18f
                    normalColor = Color.parseColor("#898989")
                    selectedColor = Color.BLACK
                    // Tapping a title moves the pager, and PageChangeCallback then updates the
                    // indicator.
                    setOnClickListener {
                        viewPager?.setCurrentItem(realIndex)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return BezierPagerIndicator(context).apply {
                    setColors(ContextCompat.getColor(context, R.color.colorPrimary))
                }
            }
        }
    }

    fun setupPager() {
        // MagicIndicator takes priority: when it and viewPager are both set, tabLayout is ignored.
        if (magicIndicator != null && viewPager != null) {
            setupNavigator()
            return
        }
        if (viewPager == null || tabLayout == null) {
            throw RuntimeException("viewPager and tabLayout can not be null")
        }
        viewPager?.apply {
            // A limit equal to the page count keeps every page alive once created; this needs at
            // least one page, as ViewPager2 rejects a limit of 0.
            offscreenPageLimit = getFragments().size
            adapter = viewPagerAdapter
            (0 until getTitles().size).forEach {
                tabLayout?.newTab()?.let { tab ->
                    tabLayout?.addTab(tab.setText(getTitles()[it]))
                }
            }
            // A tab tap sets the page and calls onPageChanged; the pager's onPageSelected then
            // selects the same tab again, which only reaches onTabReselected, and calls
            // onPageChanged too, so overrides should tolerate repeated calls for one position.
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        viewPager?.currentItem = it.position
                        onPageChanged(it.position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            pageChangeCallback = PageChangeCallback()
            registerOnPageChangeCallback(pageChangeCallback!!)
        }

    }

    fun setupNavigator() {
        // On this path the pager is wired inside the navigator setup; scroll and selection events
        // reach the indicator only through PageChangeCallback.
        commonNavigator = CommonNavigator(context).also { navigator ->
            navigator.adapter = createNavigatorAdapter()

            magicIndicator?.navigator = navigator

            viewPager?.apply {
                pageChangeCallback = PageChangeCallback()
                offscreenPageLimit = getFragments().size
                adapter = viewPagerAdapter
                registerOnPageChangeCallback(pageChangeCallback!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pageChangeCallback?.let {
            viewPager?.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null
    }

    inner class VpAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        private val fragments: MutableList<Fragment> = mutableListOf()

        fun setFragments(newFragments: ArrayList<Fragment>) {
            fragments.clear()
            fragments.addAll(newFragments)
        }

        override fun getItemCount(): Int = fragments.size

        /**
         * Returns the stored instance for each position rather than building a new fragment.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Either header may be absent; the null-safe calls simply skip the missing one.
            tabLayout?.selectTab(tabLayout?.getTabAt(position))
            magicIndicator?.onPageSelected(position)
            onPageChanged(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            magicIndicator?.onPageScrollStateChanged(state)
        }
    }

    /**
     * Does nothing by default; it is called from tab taps and from page selections.
     */
    open fun onPageChanged(position: Int) {

    }
}
