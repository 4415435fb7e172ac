/*
 * Shows a bottom-sheet menu with unlike, report and optional delete entries, passes the tapped
 * view to an OperateListener and then closes. showMenu stores the listener and delete flag right
 * after show. This works because the fragment transaction commits later, before onViewCreated
 * reads them. The view binding exists only between onCreateView and onDestroyView.
 */
package com.velrivex.collection.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.util.AnimationUtil
import app.util.DrawableUtil
import com.velrivex.collection.databinding.FragmentMenuDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.auth.R

open class MenuDialogFragment : BottomSheetDialogFragment() {
    private var binding: FragmentMenuDialogBinding? = null
    /**
     * Throws outside that window, when binding is null.
     */
    private fun getBinding(): FragmentMenuDialogBinding = binding!!
    private var activity: Activity? = null
    private var operateListener: OperateListener? = null
    private var deleteVisible = false

    fun interface OperateListener {
        fun onOperate(view: View)
    }

    fun showMenu(activity: AppCompatActivity, operateListener: OperateListener, deleteVisible: Boolean) {
        show(activity.supportFragmentManager, "menu_dialog")
        this.operateListener = operateListener
        this.deleteVisible = deleteVisible
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMenuDialogBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the sheet container's default background so that only the inflated layout's own
        // background is visible.
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Without an attached activity, no icons or click listeners are set.
        activity = getActivity() ?: return
        DrawableUtil.setCompoundDrawable(getBinding().unLikeText, ContextCompat.getDrawable(activity!!, R.drawable.ic_share_unlike), 40f, 40f, 1)
        DrawableUtil.setCompoundDrawable(getBinding().reportText, ContextCompat.getDrawable(activity!!, R.drawable.ic_share_report), 40f, 40f, 1)
        DrawableUtil.setCompoundDrawable(getBinding().deleteText, ContextCompat.getDrawable(activity!!, R.drawable.ic_share_delete), 40f, 40f, 1)
        // Delete is only ever made visible here; when the flag is false, its visibility is
        // whatever the layout declares.
        if (deleteVisible) {
            getBinding().deleteText.visibility = View.VISIBLE
        }
        AnimationUtil.setClickListeners(getBinding().unLikeText, getBinding().reportText, getBinding().deleteText) {
            // With no listener, a tap neither reports nor dismisses; otherwise the listener runs
            // before dismiss.
            operateListener?.let { listener ->
                listener.onOperate(it)
                dismiss()
            }
        }
    }
}
