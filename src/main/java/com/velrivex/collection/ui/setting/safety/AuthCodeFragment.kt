/*
 * Lets the user bind a new phone number by requesting a code, entering it and confirming. Input
 * checks, the send countdown and the send and bind requests all go through an AuthCodeViewModel
 * shared at activity scope. The fragment mirrors that ViewModel's LiveData into button states,
 * toasts and the host activity's loading indicator. Each request shows the loading indicator
 * before calling the ViewModel and hides it in that state's onCompleted. On a successful bind, the
 * new number becomes UserPrefs.username and the host activity finishes.
 */
package com.velrivex.collection.ui.setting.safety

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.toast.ToastUtil
import app.core.session.UserPrefs
import app.util.setOnClickListener
import app.input.TextWatcherUtil
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentAuthCodeBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.ui.base.BaseFragment

class AuthCodeFragment : BaseFragment() {

    private var _binding: FragmentAuthCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; any access outside that window throws.
     */
    val binding get() = _binding!!

    /**
     * Scoped to the activity, so the countdown and request states live as long as the host
     * activity rather than this fragment.
     */
    private val viewModel: AuthCodeViewModel by lazy {
        ViewModelProvider(requireActivity())[AuthCodeViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthCodeBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化 titleLayout 文本
        binding.titleLayout.tvTitle.apply {
            text = getString(R.string.bind_phone)
        }

        val tips = "更换手机号后，下次登录可使用新手机号登录。当前手机号：${UserPrefs.username}"
        binding.tvChangePhoneTips.apply {
            text = tips
        }

        // 设置点击事件
        setOnClickListener(binding.titleLayout.ivNavigateBefore, binding.getCode, binding.confirmBtn) {
            when (this) {
                binding.titleLayout.ivNavigateBefore -> {
                    requireActivity().onBackPressed()
                }

                binding.getCode -> {
                    (requireActivity() as BaseActivity).showLoading(true)
                    viewModel.sendAuthCode(binding.etPhoneNumber.text.toString())
                }

                binding.confirmBtn -> {
                    submit()
                }
            }
        }
        TextWatcherUtil.bind(binding.etPhoneNumber) {
            // 根据 viewModel.isPhoneValid 来设置 set btn.enabled
            binding.getCode.setEnabled(viewModel.isPhoneValid(it) && !viewModel.isCountdownRunning())
            viewModel.updateInputValid(
                binding.etPhoneNumber.text.toString(), binding.etAuthCode.text.toString()
            )

        }

        TextWatcherUtil.bind(binding.etAuthCode) {
            // 更新输入是否有效
            viewModel.updateInputValid(
                binding.etPhoneNumber.text.toString(), it
            )
        }


        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.inputValidLive.observe(this) {
            binding.confirmBtn.setEnabled(it)
        }

        viewModel.countdown.observe(this) {
            // A countdown of 0 ends the wait and re-enables sending; any other value disables the
            // button and shows the remaining seconds.
            if (it != null && it == 0L) {
                binding.getCode.setText(R.string.send_auth_code)
                binding.getCode.setEnabled(true)
            } else {
                binding.getCode.setEnabled(false)
                binding.getCode.setText("$it s 后获取")
            }
        }

        viewModel.sendCodeState.observeState(this) {
            // Only a successful send starts the countdown; a failure leaves the button in whatever
            // state the phone watcher set.
            onSuccess {
                // 触发倒计时
                viewModel.startCountdown()
            }
            onFail { _, _ ->
                ToastUtil.showResource(R.string.send_auth_code_fail)

            }
            onCompleted {
                (requireActivity() as BaseActivity).showLoading(false)
            }
        }

        viewModel.bindState.observeState(this) {
            onSuccess {
                ToastUtil.show(getString(R.string.account_bind_success))
                // Stores the bound number as the username, which AccountsSecurityActivity reads
                // again in onResume.
                UserPrefs.username = binding.etPhoneNumber.text.toString()

                requireActivity().finish()
            }
            onFail { _, message ->
                ToastUtil.show("绑定失败${message}")
            }
            onCompleted {
                (requireActivity() as BaseActivity).showLoading(false)
            }
        }
    }

    private fun submit() {
        (requireActivity() as BaseActivity).showLoading(true)
        viewModel.verifyAuthCode(
            binding.etPhoneNumber.text.toString(), binding.etAuthCode.text.toString()
        )
    }

    companion object {
        /**
         * Replaces the activity's content root and adds the fragment to the back stack, so the
         * title bar's back button, through onBackPressed, returns to the previous screen. The
         * activity must be a BaseActivity, or the cast throws.
         */
        fun start(activity: Activity) {
            val fm = (activity as BaseActivity).supportFragmentManager
            fm.beginTransaction().replace(android.R.id.content, AuthCodeFragment())
                .addToBackStack(null).commitAllowingStateLoss()
        }
    }
}
