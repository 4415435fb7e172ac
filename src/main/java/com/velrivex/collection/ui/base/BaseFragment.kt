/*
 * Gives fragments a loading dialog, created on first use with the host activity and reused
 * afterward, plus a short toast helper; showLoadingDialog needs the fragment attached, since
 * requireActivity throws otherwise.
 */
package com.velrivex.collection.ui.base

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.ui.dialog.LoadingDialog

open class BaseFragment : Fragment() {

    private var loadingDialog: LoadingDialog? = null

    fun showLoadingDialog(isShow: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }
        if (isShow) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    fun showToast(errorString: String) {
        Toast.makeText(activity?.applicationContext, errorString, Toast.LENGTH_SHORT).show()
    }
}
