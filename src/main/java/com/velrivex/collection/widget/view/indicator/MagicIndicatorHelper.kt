/*
 * Forwards page-change events from a pager to a MagicIndicator so the indicator follows scrolling
 * and selection. For ViewPager2, bind registers a callback that passes on scroll state, scroll
 * offset and selection; for the classic ViewPager, PageListener forwards the same three events
 * once it is added to that pager.
 */
package com.velrivex.collection.widget.view.indicator

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object MagicIndicatorHelper {

    /**
     * Each call registers a new callback and nothing here unregisters it, so binding the same pair
     * twice forwards every event twice.
     */
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    magicIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    magicIndicator.onPageSelected(position)
                }
            })
    }

    class PageListener : ViewPager.OnPageChangeListener {
        /**
         * Must be assigned before the pager sends any event; reading it while unset throws.
         */
        lateinit var magicIndicator: MagicIndicator
        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state);
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position);
        }
    }

}
