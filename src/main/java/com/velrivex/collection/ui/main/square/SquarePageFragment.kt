/*
 * Shows a two-tab page: each child DcSquareFragment is handed to BasePageFragment through
 * getFragments, and each tab's title comes from getTitles. createNavigatorAdapter builds the tab
 * strip from those titles. onViewCreated sets up the status bar and assigns magicIndicator and
 * viewPager before it calls setupPager. Once the pager is set up, it adds middle dividers to the
 * navigator's title container.
 */
package com.velrivex.collection.ui.main.square

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velrivex.collection.R
import app.util.DimenUtil
import com.velrivex.collection.ui.base.BasePageFragment
import com.velrivex.collection.ui.square.DcSquareFragment
import com.velrivex.collection.widget.view.ScaleTransitionPagerTitleView
import com.velrivex.collection.widget.view.indicator.RoundIndicator
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SquarePageFragment : BasePageFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SquarePageFragment {
            return SquarePageFragment()
        }
    }

    /**
     * fragmentList and titleList are matched by index, so position 0 shows the first fragment
     * under the first title. The two lists must keep the same length, because the tab count is
     * taken from the titles.
     */
    private val fragmentList = arrayListOf<Fragment>(
        DcSquareFragment.newInstance(0),
        DcSquareFragment.newInstance(2)
    )

    private val titleList = arrayListOf("圈圈", "关注")

    override fun getFragments(): ArrayList<Fragment> = fragmentList

    override fun getTitles(): ArrayList<String> = titleList

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_square,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置状态栏
        ImmersionBar.with(this)
            .titleBar(com.mobile.auth.R.id.top)
            .statusBarDarkFont(true)
            .init()


        magicIndicator = view.findViewById(R.id.magic_indicator)
        this.viewPager = view.findViewById(R.id.pager)
        // Swipe input is kept on, so pages can change by dragging as well as by tapping a tab.
        this.viewPager?.isUserInputEnabled = true
        setupPager()
        // commonNavigator is read only after setupPager() and is null-checked, so the divider
        // setup is skipped when no navigator exists.
        val titleContainer = commonNavigator?.titleContainer
        if (titleContainer != null) {
            titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // 20 dp is converted to pixels against the container's own context.
            titleContainer.dividerPadding = UIUtil.dip2px(titleContainer.context, 20.0)
        }
    }

    override fun createNavigatorAdapter(): CommonNavigatorAdapter =
        object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = ScaleTransitionPagerTitleView(context)
                // index runs from 0 to getCount() minus 1, which keeps it inside titleList.
                title.text = getTitles()[index]
                title.textSize = 18f
                title.normalColor = Color.parseColor("#898989")
                title.selectedColor = Color.parseColor("#272727")
                // Tapping a title moves the pager to the same index, which keeps the tabs and
                // pages in step.
                title.setOnClickListener {
                    viewPager?.currentItem = index
                }
                return title
            }

            // The count comes from the titles, not from fragmentList.
            override fun getCount(): Int = getTitles().size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = RoundIndicator(context)
                indicator.roundRadius = DimenUtil.dp2px(4f).toFloat()
                indicator.fillColor = Color.WHITE
                return indicator
            }

        }

}
