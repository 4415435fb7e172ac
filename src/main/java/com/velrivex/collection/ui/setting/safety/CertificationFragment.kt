/*
 * Hosts a real-name verification form with name, ID number, bank card and phone fields, and shares
 * an activity-scoped UserSecurityViewModel with its host. Each edit calls validateInputs, which
 * asks the view model to validate without tips, and the form LiveData then switches the Next
 * button between its enabled and disabled backgrounds. Tapping Next validates again with tips
 * shown. Only if that passes does it show a loading dialog and call submitVerify. The submitState
 * observer hides the dialog, then either finishes the activity on success or toasts the error
 * message.
 */
package com.velrivex.collection.ui.setting.safety

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.toast.ToastUtil
import app.util.setOnClickListener
import app.input.bind
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentCertificationBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.ui.base.LazyFragment

class CertificationFragment : LazyFragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance; lazy
     * so requireActivity runs only on first use, after attach.
     */
    private val viewModel: UserSecurityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(UserSecurityViewModel::class.java)
    }
    private var _binding: FragmentCertificationBinding? = null

    // Only valid between createContentView and onDestroy
    private val binding get() = _binding!!

    companion object launcher {
        /**
         * Replaces the whole content area and pushes onto the back stack so Back returns to the
         * previous screen; the cast throws if the activity is not a BaseActivity, and
         * commitAllowingStateLoss lets the commit proceed even after state was saved.
         */
        fun start(activity: Activity) {
            (activity as BaseActivity)
                .supportFragmentManager
                .beginTransaction()
                .replace(android.R.id.content, CertificationFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCertificationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleLayout.tvTitle.text = "实名认证"
        // One listener serves both views and tells them apart by identity: the back arrow
        // delegates to the activity's Back handling, and Next validates with tips before
        // submitting.
        val clickListener: View.() -> Unit = {
            if (this == binding.titleLayout.ivNavigateBefore) {
                requireActivity().onBackPressed()
            } else if (this == binding.btnNext) {
                if (viewModel.validateForm(
                        binding.etName.text.trim().toString(),
                        binding.etIdNumber.getTextWithoutSpace(),
                        binding.etBankCardNumber.getTextWithoutSpace(),
                        binding.etCardBindPhone.text.toString(),true
                    )
                ) {
                    showLoadingDialog(true)
                    // Arguments follow the view model's parameter order, with bank card before ID
                    // number, unlike the validateForm call above.
                    viewModel.submitVerify(
                        binding.etName.text.trim().toString(),
                        binding.etBankCardNumber.getTextWithoutSpace(),
                        binding.etIdNumber.getTextWithoutSpace(),
                        binding.etCardBindPhone.text.toString()
                    )
                }
            }
        }
        setOnClickListener(arrayOf<View>(binding.titleLayout.ivNavigateBefore, binding.btnNext), clickListener)
        binding.etName.bind { validateInputs() }
        binding.etIdNumber.bind { validateInputs() }
        binding.etBankCardNumber.bind { validateInputs() }
        binding.etCardBindPhone.bind { validateInputs() }
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.form.observe(this) {
            if (it == null) return@observe
            if (it.isDataValid) {
                binding.btnNext.setBackgroundResource(R.drawable.bg_button_radius22)
            } else {
                binding.btnNext.setBackgroundResource(R.drawable.bg_button_disable)
            }
            // Only validations requested with showTips produce a toast, so the silent checks made
            // while typing change just the button background.
            if (it.showTips && it.errorInfo != null) {
                ToastUtil.show(it.errorInfo)
            }
        }

        viewModel.submitState.observeState(this) {
            onSuccess { _ ->
                showLoadingDialog(false)
                ToastUtil.show("实名认证成功")
                // Finishes the host activity, not only this fragment, after a successful
                // submission.
                requireActivity().finish()
            }
            onError { errCode, errMsg ->
                showLoadingDialog(false)
                // The string template turns a null errMsg into the literal text null.
                ToastUtil.show("$errMsg")
            }
        }
    }

    // Re-validates while typing without showing tips
    private fun validateInputs() {
        val name = binding.etName.text.trim().toString()
        val idCardNumber = binding.etIdNumber.getTextWithoutSpace()
        val bankCardNumber = binding.etBankCardNumber.getTextWithoutSpace()
        val bindPhone = binding.etCardBindPhone.text.toString()
        viewModel.validateForm(name, idCardNumber,bankCardNumber, bindPhone)
    }


    private fun hideKeyboard() {
        // Any failure while reading the focused view or the input service is printed and swallowed
        // so teardown continues.
        try {
            if (activity != null) {
                val v: View? = activity!!.currentFocus
                if (v != null) {
                    val manager =
                        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        } catch (er: Exception) {
            er.printStackTrace()
        }
    }


    override fun loadData() {
        showTimeoutState()
    }
}
