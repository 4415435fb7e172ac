/*
 * Hosts the search screen and switches between a SearchFragment and a SearchResultFragment inside
 * R.id.content, driven by the shared SearchViewModel's count value: 0 shows the search page and 1
 * shows the results. Both fragments are added once and afterwards only hidden or shown, so each
 * keeps its state while switching.
 */
package com.velrivex.collection.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.velrivex.collection.R
import com.velrivex.collection.ui.base.BaseActivity

/**
 * @Description 搜索 Activity
 */
class SearchActivity : BaseActivity() {

    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this)[SearchViewModel::class.java]
    }

    private var searchFragment: SearchFragment? = null
    private var searchResultFragment: SearchResultFragment? = null

    companion object {

        fun start(context: Activity) {
            context.startActivity(Intent(context, SearchActivity::class.java))
            context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // After recreation the FragmentManager has already restored its fragments, so they are
        // looked up here and reused instead of being added a second time.
        searchFragment = supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull()
        searchResultFragment = supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().firstOrNull()
        // Adding the result fragment first and the search fragment second leaves both in place
        // with only the search page visible, because every transaction hides both before showing
        // one.
        showFragment(1)
        showFragment(0)
        viewModel.refresh()
        // Once count holds a value, each change swaps the page. For example, 1 hides the search
        // page and shows the results, while any value other than 0 or 1 leaves both hidden.
        viewModel.count.observe(this) { integer: Int ->
            showFragment(
                integer
            )
        }
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        searchFragment?.let {
            transaction.hide(it)
        }
        searchResultFragment?.let {
            transaction.hide(it)
        }
    }

    private fun showFragment(
        integer: Int,
    ) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        hideFragments(fragmentTransaction)
        when (integer) {
            0 -> {
                if (searchFragment == null) {
                    SearchFragment().apply {
                        searchFragment = this
                        fragmentTransaction.add(R.id.content, this)
                    }
                } else {
                    fragmentTransaction.show(searchFragment!!)
                }
            }
            1 -> {
                if (searchResultFragment == null) {
                    SearchResultFragment().apply {
                        searchResultFragment = this
                        fragmentTransaction.add(R.id.content, this)
                    }
                } else {
                    fragmentTransaction.show(searchResultFragment!!)
                }
            }
        }
        // Allowing state loss lets this commit run from a LiveData callback even after state was
        // saved. The cost is that such a change may not be restored.
        fragmentTransaction.commitAllowingStateLoss()
    }
}
