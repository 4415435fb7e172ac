package com.velrivex.collection.ui.order

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityMyOrderBinding
import com.velrivex.collection.ui.adapter.Vp2FragmentStateAdapter
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import app.collection.ShareAppChecker
import com.velrivex.collection.widget.view.indicator.MClipPagerTitleView
import com.velrivex.collection.widget.view.indicator.MagicIndicatorHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MyOrderActivity : BaseTitleBarActivity<ActivityMyOrderBinding>() {

    private var navigator: CommonNavigator? = null

    // tab 标题与对应 fragment：0=全部 1=已付款
    private val tabTitles = arrayListOf("全部", "已付款")
    /**
     * Fragments are created once with the activity. Index i must match tabTitles[i] and the index
     * passed to newInstance.
     */
    private val tabFragments = arrayListOf<Fragment>(
        OrderFragment.newInstance(0),
        OrderFragment.newInstance(1)
    )

    override fun getContentLayoutId(): Int = R.layout.activity_my_order

    // 标题文字资源
    override fun getTitleText(): CharSequence = ShareAppChecker.getString(R.string.title_activity_order)

    /**
     * Pager setup runs from this override, so it happens whenever the base class calls
     * setupBackButton.
     */
    override fun setupBackButton() {
        super.setupBackButton()
        // 状态栏颜色资源
        setStatusBarColor(R.color.order_status_bar)
        titleBar.setBackgroundColor(Color.WHITE)
        setupViewPager()
    }

    private fun navigatorAdapter(): CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        // The tab count comes from tabTitles, so tabTitles and tabFragments must stay the same
        // length.
        override fun getCount(): Int = tabTitles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return MClipPagerTitleView(context).apply {
                text = tabTitles[index]
                setTextColor(Color.parseColor("#898989"))
                clipColor = Color.parseColor("#725ED7")
                setOnClickListener { binding.viewPager.currentItem = index }
            }
        }

        // No indicator is drawn; the selected tab shows only through the clip color.
        override fun getIndicator(context: Context): IPagerIndicator? = null
    }

    private fun setupViewPager() {
        // The limit equals the tab count, so every order page stays alive when switching tabs.
        binding.viewPager.offscreenPageLimit = tabFragments.size
        binding.viewPager.adapter = Vp2FragmentStateAdapter(this).also { adapter ->
            adapter.addFragments(tabFragments)
        }
        navigator = CommonNavigator(this).also {
            it.adapter = navigatorAdapter()
            binding.magicIndicator.navigator = it
            MagicIndicatorHelper.bind(binding.magicIndicator, binding.viewPager)
        }
        // Passing false jumps to the first tab without a scroll animation.
        binding.viewPager.setCurrentItem(0, false)
    }
}
