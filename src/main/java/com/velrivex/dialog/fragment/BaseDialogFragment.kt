package com.velrivex.dialog.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment that inflates getLayoutId(), hands the view to bindViews, and sizes and places
 * its window in onStart through applyWindowParams.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayoutId(): Int

    abstract fun bindViews(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        bindViews(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            applyWindowParams(requireContext(), it, Gravity.CENTER, 0.8f, 0, 0, 0f, 0f, 0f, 0f, 0)
        }
    }

    /**
     * widthRatio is a share of the screen width; an animation style of 0 keeps the default.
     */
    open fun applyWindowParams(context: Context, dialog: Dialog, gravity: Int, widthRatio: Float, offsetX: Int,
                               offsetY: Int, horizontalMargin: Float, verticalMargin: Float,
                               horizontalWeight: Float, verticalWeight: Float, animationStyleId: Int) {
        val window = dialog.window ?: return
        val params = window.attributes
        params.gravity = gravity
        params.width = (context.resources.displayMetrics.widthPixels * widthRatio).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.x = offsetX
        params.y = offsetY
        params.horizontalMargin = horizontalMargin
        params.verticalMargin = verticalMargin
        params.horizontalWeight = horizontalWeight
        params.verticalWeight = verticalWeight
        if (animationStyleId != 0) {
            params.windowAnimations = animationStyleId
        }
        window.attributes = params
    }

    /**
     * A null text keeps the text the layout gives.
     */
    fun applyText(view: TextView, text: CharSequence?) {
        if (text != null) {
            view.text = text
        }
    }

    fun getDefaultClickListener(): View.OnClickListener = View.OnClickListener { dismissAllowingStateLoss() }
}
