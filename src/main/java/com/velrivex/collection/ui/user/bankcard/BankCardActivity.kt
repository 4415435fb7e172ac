/*
 * Lists bank cards in a RecyclerView on a titled screen and opens AddBankCardFragment from the add
 * button. The cards come from AddressViewModel: loadAddresses starts the load, and a successful
 * addressesState copies the result into the view model's list that the adapter shares.
 */
package com.velrivex.collection.ui.user.bankcard

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityBankCardBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.ui.user.address.AddressViewModel
import com.velrivex.collection.widget.gloading.GlobalLoadingStatusView

class BankCardActivity : BaseTitleBarActivity<ActivityBankCardBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this)[AddressViewModel::class.java]
    }
    private lateinit var mAdapter: BankCardAdapter


    override fun getTitleText(): CharSequence {
        return "银行卡"
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_bank_card
    }

    /**
     * List setup and the first load run here, after the base back-button setup.
     */
    override fun setupBackButton() {
        super.setupBackButton()
        // The adapter holds viewModel.addresses itself, so the loaded cards live as long as the
        // view model.
        mAdapter = BankCardAdapter(viewModel.addresses)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@BankCardActivity)
            adapter = mAdapter
        }
        binding.addBtn.setOnClickListener {
            AddBankCardFragment.showAddBankCard(this)
        }
        observeAddresses()
    }

    private fun observeAddresses() {
        viewModel.loadAddresses()
        viewModel.addressesState.observeState(this) {
            onSuccess {
                // The shared list is cleared before filling, so a repeated success replaces the
                // cards instead of appending duplicates.
                viewModel.addresses.clear()
                viewModel.addresses.addAll(it)
                mAdapter.setList(viewModel.addresses)
            }
            onError { _, _ ->
                mAdapter.setEmptyView(createLoadingView(4))
            }
        }
    }

    private fun createLoadingView(status: Int): View {
        // The retry callback does nothing here
        return GlobalLoadingStatusView(this) {
        }.apply {
            setStatus(status)
        }
    }

    override fun onBackPressed() {
        // The add-card fragment sits on the back stack, so back closes it first and only leaves
        // the activity when no entry is left.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else
            super.onBackPressed()
    }
}
