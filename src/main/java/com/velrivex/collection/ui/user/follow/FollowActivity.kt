/*
 * Shows a user's two follow lists in a swipeable pager with matching tabs. The companion's start
 * opens it with a user id, a display name and the starting page. onCreate reads those extras and
 * builds two FansFragment pages that differ only in their first argument. It then links tab and
 * pager both ways, so moving either one moves the other. Tab order comes from tabTitles and must
 * match the order of the fragment list.
 */
package com.velrivex.collection.ui.user.follow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityFollowBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.google.android.material.tabs.TabLayout

class FollowActivity : BaseActivity() {

    lateinit var binding: ActivityFollowBinding
    lateinit var adapter: VpAdapter
    /**
     * Index 0 labels the page built with mode 0, and index 1 labels the page built with mode 1.
     */
    private val tabTitles =  arrayOf(R.string.title_followed, R.string.title_follow)

    companion object FollowCompanion {
        // type is the index of the page shown first. The extra keys written here must match the
        // ones onCreate reads.
        fun start(context: Context, userId: String,  nickName: String, type: Int) {
            val intent = Intent(context, FollowActivity::class.java)
            intent.putExtra("user_id", userId)
            intent.putExtra("nickName", nickName)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFollowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(R.color.white)
        val userId = intent.getStringExtra("user_id")
        val nickName = intent.getStringExtra("nickName")
        val type = intent.getIntExtra("type", 0)
        // Without a user id there is nothing to list, so the screen closes before any views are
        // wired.
        if (TextUtils.isEmpty(userId)) {
            finish()
            return
        }

        adapter = VpAdapter(this)
        val fragments = ArrayList<Fragment>()
        fragments.add(FansFragment.newInstance(0, userId!!))
        fragments.add(FansFragment.newInstance(1, userId))
        adapter.addFragments(fragments)
        binding.apply {
            // An empty or missing nickname falls back to the literal prefix followed by the id.
            titleLayout.tvTitle.text = if (TextUtils.isEmpty(nickName)) "用户$userId" else nickName
            viewPager.adapter = adapter
            tabTitles.forEach {
                tabLayout.newTab()?.setText(it)?.let { tab -> tabLayout.addTab(tab) }
            }
            // Tab taps move the pager, and the page callback below moves the tab back. Selecting
            // the page already shown raises no new selection, so the two listeners don't loop.
            tabLayout.addOnTabSelectedListener(PagerTabListener(viewPager))
            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tabLayout.selectTab(tabLayout.getTabAt(position))
                }
            })
            // Runs after the callback is registered so the tab strip follows. For example, type 1
            // opens the second page and selects the second tab, with no scroll animation.
            viewPager.setCurrentItem(type, false)
        }
    }

    // 使用 FragmentStateAdapter 对应 ViewPager2
    inner class VpAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * Fragments are created up front and handed out by position, so the list must be filled
         * before the adapter is attached.
         */
        private val fragments = mutableListOf<Fragment>()

        fun addFragments(fragments: ArrayList<Fragment>) {
            this.fragments.addAll(fragments)
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }




     class PagerTabListener(private val pager: ViewPager2) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The tab's position maps directly to the page index.
            tab?.let { selected -> pager?.let { pager.currentItem = selected.position } }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}
