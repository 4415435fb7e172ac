/*
 * Feeds a ViewPager2 from a list of fragments held in memory, returning the stored instance for
 * each page.
 */
package com.velrivex.collection.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class Vp2FragmentStateAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    val fragments = mutableListOf<Fragment>()

    /**
     * Appends without notifying the adapter, so this method does not report pages added after the
     * pager is attached.
     */
    fun addFragments(fragment: ArrayList<Fragment>) {
        this.fragments.addAll(fragment)
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
