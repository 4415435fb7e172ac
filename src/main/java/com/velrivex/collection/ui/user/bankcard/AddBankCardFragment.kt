/*
 * Shows a four-field form (name, ID number, card number, bound phone) for adding a bank card, as a
 * fragment placed over the activity's content. Each input change runs validateForm, whose result
 * reaches the form observer, which recolours the next button and may show a toast. Pressing next
 * validates once more and, if that passes, shows a loading dialog and calls submitVerify; the
 * submitState observer hides the dialog again. The companion functions put the fragment on the
 * back stack and take it off.
 */
package com.velrivex.collection.ui.user.bankcard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentCertificationBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.ui.base.LazyFragment
import com.velrivex.collection.ui.setting.safety.UserSecurityViewModel
import app.toast.ToastUtil
import app.util.AnimationUtil
import app.input.bind

class AddBankCardFragment : LazyFragment() {
    /**
     * Set in createContentView and cleared in onDestroy; reading binding while it is null throws a
     * NullPointerException.
     */
    private var _binding: FragmentCertificationBinding? = null
    private val binding get() = _binding!!

    /**
     * The certification form's view model (a card is bound with the same four fields), scoped to
     * the activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[UserSecurityViewModel::class.java]
    }

    /**
     * Inflates with the fragment's own layoutInflater, not the inflater argument, and keeps the
     * binding before returning its root view.
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentCertificationBinding.inflate(layoutInflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleLayout.tvTitle.text = "添加银行卡"
        // Inside the listener, this is the clicked view, so the when picks the branch by comparing
        // it with the two bound views.
        AnimationUtil.setOnClickListener(binding.titleLayout.ivNavigateBefore, binding.btnNext) {
            when (this) {
                binding.titleLayout.ivNavigateBefore -> {
                    // Removes this fragment and pops the back stack, returning to the screen
                    // below.
                    removeFragment(requireActivity(), this@AddBankCardFragment)
                }

                binding.btnNext -> {
                    // The name is trimmed and the ID and card numbers are read with spaces
                    // stripped; only this path passes true as the fifth argument.
                    if (viewModel.validateForm(
                            binding.etName.text.trim().toString(),
                            binding.etIdNumber.textWithoutSpace,
                            binding.etBankCardNumber.textWithoutSpace,
                            binding.etCardBindPhone.text.toString(),
                            true
                        )
                    ) {
                        // Only the submitState observer clears this loading state, on either
                        // success or error.
                        showLoadingDialog(true)
                        viewModel.submitVerify(
                            binding.etName.text.trim().toString(),
                            binding.etBankCardNumber.textWithoutSpace,
                            binding.etIdNumber.textWithoutSpace,
                            binding.etCardBindPhone.text.toString(),
                        )
                    }
                }
            }
        }
        // Each of the four inputs re-runs validation when it changes, so the button colour follows
        // the latest values.
        binding.etName.bind {
            submitForm()
        }
        binding.etIdNumber.bind {
            submitForm()
        }
        binding.etBankCardNumber.bind {
            submitForm()
        }
        binding.etCardBindPhone.bind {
            submitForm()
        }
        initVerifyObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
        _binding = null
    }

    override fun loadData() {
        showTimeoutState()
    }

    private fun initVerifyObserver() {
        // A null form is ignored; otherwise the button background follows isDataValid, and a toast
        // appears only when showTips is set and errorInfo is not null.
        viewModel.form.observe(this) { form ->
            form ?: return@observe
            if (form.isDataValid) {
                binding.btnNext.setBackgroundResource(R.drawable.public_btn_bg)
            } else {
                binding.btnNext.setBackgroundResource(R.drawable.login_btn_grey_bg)
            }
            if (form.showTips && form.errorInfo != null) {
                ToastUtil.show(form.errorInfo)
            }
        }
        // Both outcomes only close the loading dialog; neither navigates nor clears the form.
        viewModel.submitState.observeState(this) {
            onSuccess {
                showLoadingDialog(false)
            }
            onError { _, _ ->
                showLoadingDialog(false)
            }
        }
    }

    private fun hideKeyboard() {
        // Any exception from looking up the focus or the input service is printed and swallowed,
        // so destruction carries on.
        try {
            if (activity != null) {
                val v = activity?.currentFocus
                if (v != null) {
                    val inputMethodManager =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        v.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Re-validates the form silently whenever one of the inputs changes
    private fun submitForm() {
        viewModel.validateForm(
            binding.etName.text.trim().toString(),
            binding.etIdNumber.textWithoutSpace,
            binding.etBankCardNumber.textWithoutSpace,
            binding.etCardBindPhone.text.toString()
        )
    }

    companion object {
        fun removeFragment(activity: Activity, fragment: Fragment) {
            val fm = (activity as BaseActivity).supportFragmentManager
            fm.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
            // After the remove is committed, popBackStack also drops the entry that
            // showAddBankCard added.
            fm.popBackStack()
        }

        /**
         * Replaces whatever is in android.R.id.content with a new fragment and records it on the
         * back stack, so back or removeFragment can undo it; both companion functions need a
         * BaseActivity.
         */
        fun showAddBankCard(activity: Activity) {
            (activity as BaseActivity).supportFragmentManager.beginTransaction()
                .replace(
                    android.R.id.content,
                    AddBankCardFragment()
                )
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

}
