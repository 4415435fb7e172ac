/*
 * Shows the user's addresses in a RecyclerView and opens the new-address form as a fragment over
 * the screen. Setup runs in the setupBackButton override: it builds the adapter over the view
 * model's addresses list and then starts observing. observeAddresses triggers the load and
 * subscribes to its state. On success the shared list is refilled in place and passed to the
 * adapter; on error the adapter shows a status view as its empty view. The back press closes a
 * stacked fragment before it finishes the activity.
 */
package com.velrivex.collection.ui.user.address

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityAddressBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.widget.gloading.GlobalLoadingStatusView

class AddressActivity : BaseTitleBarActivity<ActivityAddressBinding>() {
    private val viewModel: AddressViewModel by lazy {
        ViewModelProvider(this)[AddressViewModel::class.java]
    }

    private lateinit var mAdapter: AddressAdapter

    override fun getContentLayoutId() = R.layout.activity_address

    override fun setupBackButton() {
        super.setupBackButton()
        // The adapter is given viewModel.addresses itself, the same list object that
        // observeAddresses clears and refills.
        mAdapter = AddressAdapter(viewModel.addresses)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.addAddress.setOnClickListener { NewAddressFragment.openNewAddress(this) }
        observeAddresses()
    }

    override fun onBackPressed() {
        // openNewAddress adds the form with addToBackStack, so while it is open a back press pops
        // the form instead of finishing the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The title is returned unchanged; the also block only shows the right-hand title text and
     * gives it a click listener with an empty body.
     */
    override fun getTitleText() = "地址".also {
        rightTitle.apply {
            text = "管理"
            visibility = View.VISIBLE
            setOnClickListener {
            }
        }
    }

    private fun observeAddresses() {
        // The load is started before the observer is attached; LiveData still delivers a value
        // that is set later to this observer.
        viewModel.loadAddresses()
        viewModel.addressesState.observeState(this) {
            onSuccess {
                viewModel.addresses.clear()
                viewModel.addresses.addAll(it)
                mAdapter.setList(viewModel.addresses)
            }
            // The error code and message are ignored; status 4 is passed through unchanged to
            // createLoadingView.
            onError { _, _ ->
                mAdapter.setEmptyView(createLoadingView(4))
            }
        }
    }

    /**
     * The view is created with an empty callback lambda, and the status is set after construction.
     */
    private fun createLoadingView(status: Int): View {
        return GlobalLoadingStatusView(this) {
        }.apply {
            setStatus(status)
        }
    }
}
