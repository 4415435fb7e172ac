/*
 * Builds a bottom-sheet share menu where each share button passes shareContent and its own integer
 * code to ShareHelper.shareText, then closes the sheet. The un-like, report and delete buttons go
 * to the optional ShareListener instead. Callers set shareContent, showHeader, canDelete and
 * shareListener on the instance, usually through showShareDialog. The view flags are read once in
 * onViewCreated, so they must be set before the view is built. Only shareContent survives
 * recreation: it is carried through the saved-state Bundle and read back in onCreateView.
 */
package com.velrivex.collection.ui.other

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.collection.ShareHelper
import app.util.AnimationUtil
import app.util.DrawableUtil
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentShareDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * @Description 分享 Dialog
 */
class ShareDialogFragment : BottomSheetDialogFragment() {

    /**
     * Backing field for the view binding. It is non-null only from onCreateView until
     * onDestroyView, and binding throws if read outside that window.
     */
    private var _binding: FragmentShareDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Read only when a share button is clicked, so it must be set by then or the lateinit access
     * throws.
     */
    lateinit var shareContent: String
    /**
     * Assigned in onViewCreated, and only when the fragment has a host activity.
     */
    lateinit var attachedActivity: Activity

    /**
     * Only ever switches llOperate to visible; false leaves it as the layout defines it.
     */
    var showHeader = false
    var canDelete = false
    var shareListener: ShareListener? = null

    var defaultTitle: String = "圆圈分享"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShareDialogBinding.inflate(layoutInflater, container, false)
        // Restores the text saved by onSaveInstanceState after recreation. On a first launch the
        // Bundle is null, so the field keeps whatever the caller assigned.
        savedInstanceState?.getString("share_content")?.let { shareContent = it }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized check skips saving when no content was ever set, because reading an
        // unset lateinit would throw.
        if (::shareContent.isInitialized) outState.putString("share_content", shareContent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (showHeader) {
            binding.llOperate.visibility = View.VISIBLE
        }

        // Icons and click handlers are wired only when the fragment is attached to an activity;
        // with none, every button stays inert.
        activity?.let { activity ->
            attachedActivity = activity

            // All eight buttons get their drawable through the same DrawableUtil call with the
            // arguments 40f, 40f and 1, differing only in view and drawable.
            DrawableUtil.setCompoundDrawable(
                binding.tvToWechat,
                ContextCompat.getDrawable(activity, R.drawable.wechat_icon),
                40f,
                40f,
                1
            )
            DrawableUtil.setCompoundDrawable(
                binding.tvShareToWechatFriends,
                ContextCompat.getDrawable(activity, R.drawable.wechat_moments),
                40f,
                40f,
                1
            )
            DrawableUtil.setCompoundDrawable(
                binding.tvShareToQQ,
                ContextCompat.getDrawable(activity, R.drawable.qq_icon),
                40f,
                40f,
                1
            )
            DrawableUtil.setCompoundDrawable(
                binding.tvShareToQQzone,
                ContextCompat.getDrawable(activity, R.drawable.qzone_icon),
                40f,
                40f,
                1
            )
            DrawableUtil.setCompoundDrawable(
                binding.tvShareMore,
                ContextCompat.getDrawable(activity, R.drawable.more_icon),
                40f,
                40f,
                1
            )
            DrawableUtil.setCompoundDrawable(
                binding.tvUnLike,
                ContextCompat.getDrawable(activity, R.drawable.un_interest),
                40f,
                40f,
                1
            )
            DrawableUtil.setCompoundDrawable(
                binding.tvReport,
                ContextCompat.getDrawable(activity, R.drawable.report),
                40f,
                40f,
                1
            )
            DrawableUtil.setCompoundDrawable(
                binding.tvDelete,
                ContextCompat.getDrawable(activity, R.drawable.delete),
                40f,
                40f,
                1
            )
            if (canDelete) {
                binding.tvDelete.visibility = View.VISIBLE
            }
            // The share buttons differ only in the integer passed to shareText (1, 2, 5, 4 and 0
            // below), and each one dismisses the sheet right after the call.
            binding.tvShareToQQ.setOnClickListener { v ->
                val sharer: ShareHelper = ShareHelper
                sharer.shareText(activity, shareContent, 1)
                dismiss()
            }
            binding.tvToWechat.setOnClickListener { v ->
                val sharer: ShareHelper = ShareHelper
                sharer.shareText(activity, shareContent, 2)
                dismiss()
            }
            binding.tvShareToWechatFriends.setOnClickListener { v ->
                val sharer: ShareHelper = ShareHelper
                sharer.shareText(activity, shareContent, 5)
                dismiss()
            }
            binding.tvShareToQQzone.setOnClickListener { v ->
                val sharer: ShareHelper = ShareHelper
                sharer.shareText(activity, shareContent, 4)
                dismiss()
            }
            binding.tvShareMore.setOnClickListener { v ->
                val sharer: ShareHelper = ShareHelper
                sharer.shareText(activity, shareContent, 0)
                dismiss()
            }
            binding.ivClose.setOnClickListener {
                dismiss()
            }
            AnimationUtil.setOnClickListener(
                binding.tvUnLike,
                binding.tvReport,
                binding.tvDelete
            ) {
                // With no listener set, these three buttons do nothing and the sheet stays open.
                // The argument this must be a View to match onShareClick, so it is the click
                // lambda's receiver, not the fragment.
                shareListener?.let { listener ->
                    listener.onShareClick(this)
                    dismiss()
                }
            }
        }
    }

    fun showShareDialog(activity: AppCompatActivity, shareContent: String) {
        // show only commits the transaction asynchronously, and shareContent is read later on
        // click, so assigning it after show still reaches the click handlers.
        show(activity.supportFragmentManager, "share_dialog")
        this.shareContent = shareContent
    }

    /**
     * Receives clicks from the un-like, report and delete buttons.
     */
    interface ShareListener {

        fun onShareClick(v: View)
    }
}
