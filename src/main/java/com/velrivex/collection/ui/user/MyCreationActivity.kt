/*
 * Shows a two-page pager under the title bar: a FreeTradeFragment page and a DcSquareFragment
 * page, with a radio group acting as the tab indicator. The pager is wired up in setupBackButton,
 * and two listeners keep the checked radio button and the current page in step.
 */
package com.velrivex.collection.ui.user

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityMyCreationBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.ui.main.discover.freetrade.FreeTradeFragment
import com.velrivex.collection.ui.square.DcSquareFragment
import app.core.session.UserPrefs

class MyCreationActivity : BaseTitleBarActivity<ActivityMyCreationBinding>() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_my_creation
    }

    override fun setupBackButton() {
        super.setupBackButton()

        val fragments = arrayListOf<Fragment>()
        fragments.add(FreeTradeFragment.newInstance())
        // The fragment is created with type 3 and the user id stored in UserPrefs.
        fragments.add(DcSquareFragment.newInstance(3,UserPrefs.userId))
        // mAdapter is lateinit and assigned here, so it must not be read before setupBackButton
        // has run.
        mAdapter = VpAdapter(this)
        mAdapter.setFragments(fragments)
        binding.viewPager.adapter = mAdapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 checks rb_collection, and every other position checks rb_moments.
                binding.rgIndicator.check(if (position == 0) R.id.rb_collection else R.id.rb_moments)
            }
        })
        // Passing false jumps to the first page without a scroll animation.
        binding.viewPager.setCurrentItem(0, false)

        // Checking a button moves the pager; the reverse direction is handled by the page callback
        // above.
        binding.rgIndicator.setOnCheckedChangeListener { group, checkId ->
            when (checkId) {
                R.id.rb_collection -> {
                    binding.viewPager.setCurrentItem(0)
                }

                R.id.rb_moments -> {
                    binding.viewPager.setCurrentItem(1)
                }
            }
        }

    }


    private lateinit var mAdapter: VpAdapter

    override fun getTitleText(): CharSequence {
        return "我的创作"
    }

    inner class VpAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        private val fragments = mutableListOf<Fragment>()

        fun setFragments(fragment: ArrayList<Fragment>) {
            fragments.clear()
            fragments.addAll(fragment)
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
