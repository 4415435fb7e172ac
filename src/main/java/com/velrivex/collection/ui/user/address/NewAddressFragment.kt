/*
 * A full-screen form for a new address. openNewAddress places it over android.R.id.content and
 * puts it on the back stack. It gets AddressViewModel from the host activity, so it shares that
 * view model with AddressActivity. The back arrow closes the form at once when name, phone and
 * detail are all empty; otherwise it asks first. Confirming in the dialog routes through the
 * activity's back press, which pops the form. The binding is valid from createContentView until
 * onDestroy.
 */
package com.velrivex.collection.ui.user.address

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.setOnClickListener
import app.core.dialog.DialogBuilder
import app.core.dialog.DialogManager
import com.velrivex.collection.databinding.FragmentNewAddressBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.ui.base.LazyFragment

class NewAddressFragment : LazyFragment() {

    /**
     * Scoped to requireActivity(), so this is the same instance AddressActivity uses.
     */
    private val viewModel: AddressViewModel by lazy {
        ViewModelProvider(requireActivity())[AddressViewModel::class.java]
    }

    private var _binding: FragmentNewAddressBinding? = null
    /**
     * Throws if it is read before createContentView or after onDestroy sets _binding to null.
     */
    private val binding get() = _binding!!

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewAddressBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden before _binding is cleared. It uses the activity's focused view,
        // not this fragment's binding.
        hideKeyboard()
        _binding = null
    }

    private fun hideKeyboard() {
        try {
            val view = activity?.currentFocus
            if (view != null) {
                // If activity is null here, the cast of null throws; the catch below absorbs it.
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception ) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.tvTitle.text = "新增地址"
        // One listener serves all three views; inside it, this is the clicked view, and the when
        // block matches it.
        setOnClickListener(
            binding.titleBar.ivNavigateBefore,
            binding.addressSelText,
            binding.streetSelText
        ) {
            when (this) {
                binding.titleBar.ivNavigateBefore -> {
                    // 返回
                    if (TextUtils.isEmpty(binding.nameInput.text)
                        && TextUtils.isEmpty(binding.phoneInput.text)
                        && TextUtils.isEmpty(binding.addressDetailInput.text)
                    ) {
                        removeFragment(requireActivity(), this@NewAddressFragment)
                    } else {
                        // 提示用户是否放弃编辑
                        showDiscardDialog()
                    }
                }
            }
        }
        initListeners()
    }

    private fun showDiscardDialog() {
        val dialogView = DialogBuilder(requireContext())
        dialogView.setTitle("提示")
        dialogView.setMessage("您还未保存该地址，是否放弃编辑？")
        dialogView.setConfirmText("是")
        dialogView.setOnConfirmListener {
            // The host's onBackPressed pops the back stack when this fragment is on it, then the
            // dialog is dismissed.
            requireActivity().onBackPressed()
            DialogManager.dismissDialog()
        }
        DialogManager.showDialog(dialogView)
    }

    private fun initListeners() {
    }

    override fun loadData() {
        showTimeoutState()
    }

    companion object {
        /**
         * The activity must be a BaseActivity or the cast throws. The fragment is removed and the
         * back stack is popped, and commitAllowingStateLoss lets this run even after the state has
         * been saved.
         */
        fun removeFragment(activity: Activity, fragment: Fragment) {
            val supportFragmentManager = (activity as BaseActivity).supportFragmentManager
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            supportFragmentManager.popBackStack()
        }

         /**
          * replace on android.R.id.content covers the activity's own layout. addToBackStack(null)
          * lets popBackStack or a back press undo the transaction.
          */
         fun openNewAddress(activity: Activity) {
             val baseActivity = activity as BaseActivity
             baseActivity.supportFragmentManager.beginTransaction()
                 .replace(android.R.id.content, NewAddressFragment())
                 .addToBackStack(null)
                 .commitAllowingStateLoss()
         }
     }
}
