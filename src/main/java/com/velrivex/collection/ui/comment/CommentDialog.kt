/*
 * Shows a bottom sheet of comments whose height is capped at a fraction of the screen. When the
 * view is created, it gets CommentViewModel, builds the adapter from the view model's display
 * items, loads sample data rebuilt from position 0, and then binds listeners. Tapping the comment
 * field opens a full-screen InputTextDialog, and cancelling it scrolls the list back. The input
 * dialog is dismissed and dropped when the keyboard hides and again when the sheet detaches.
 */
package com.velrivex.collection.ui.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.collection.utils.keyboard.KeyboardHelper
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velrivex.collection.R
import com.velrivex.collection.databinding.DialogCommentBinding
import com.velrivex.collection.repo.bean.CommentBean
import com.velrivex.collection.widget.dialog.BaseBottomSheetDialog
import com.velrivex.collection.widget.dialog.InputTextDialog

class CommentDialog : BaseBottomSheetDialog() {
    lateinit var binding: DialogCommentBinding
    lateinit var viewModel: CommentViewModel
    lateinit var adapter: CommentMultipleAdapter
    
    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = DialogCommentBinding.inflate(layoutInflater,container,false)
        return binding.root
    }
    
    /**
     * The distance the list was last scrolled when an input opened for an anchor view, negated on
     * cancel to undo it. For example, an anchor at top 240 scrolls the list by 240, and a cancel
     * scrolls it by -240. The only caller here passes no view, so the value never changes from 0.
     */
    var scrollOffset = 0
      
    private var selectedPosition: Int = -1  
    private var inputDialog: InputTextDialog? = null
    private var keyboardHelper: KeyboardHelper? = null

    /**
     * Caps the sheet at 70 percent of the display height; on a 2400 px tall screen that is 1680
     * px.
     */
    override fun getScreenHeight(): Int {return (resources.displayMetrics.heightPixels * 0.7).toInt()}
      
    /**
     * Clears the keyboard listener and the input dialog so neither outlives this fragment's
     * attachment.
     */
    override fun onDetach() {
        super.onDetach()
        keyboardHelper?.setOnSoftKeyBoardChangeListener(null)
        keyboardHelper = null
        dismissInputDialog()
    }


    // 预设评论内容
    private val presetComments = arrayOf(  
        "开始以为是青铜，没想到是个王者。",   
        "你站在这别动，我去买几个橘子给你吧",   
        "哈哈哈哈",   
        "看到了有人摔倒了我毫不犹豫的点赞了！",   
        "这么可爱的女孩子，不去蹬三轮可惜了！",  
        "兄弟们，快顶我上去让她看到。"  
    )  
  
    // 评论列表数据    
    private val comments = ArrayList<CommentBean>()  
      
    private val stickerIds = intArrayOf(  
        30099,  
        334,   
        121,   
        1555,   
        221,   
        447  
    )  

  
    /**
     * The order matters: viewModel must exist before setupAdapter reads it, and adapter must exist
     * before bindListeners uses it, or the lateinit access throws. ADJUST_NOTHING on both the
     * activity and dialog windows keeps the keyboard from resizing or panning the sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[CommentViewModel::class.java]
        setupAdapter()
        bindListeners()
        // 设置输入法弹出模式
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

    
    private fun setupAdapter() {
        adapter = CommentMultipleAdapter(viewModel.getDisplayItems())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CommentDialog.adapter
        }
        refreshComments()
    }

    /**
     * The sample data is refilled and the list rebuilt from position 0 before the adapter's
     * contents are replaced.
     */
    private fun refreshComments() {
        viewModel.fillSampleData()
        viewModel.rebuildList(0)
        adapter.setList(viewModel.getDisplayItems())
    }

    private fun bindListeners() {
        adapter.addChildClickViewIds()
        binding.etComment.setOnClickListener { onReplyClick(it) }
        keyboardHelper = KeyboardHelper(requireActivity(), object : KeyboardHelper.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(softKeyboardHeight: Int) {
            }

            // Only the hide event matters: closing the keyboard also closes the input dialog.
            override fun keyBoardHide(switchToStatus: Int) {
                dismissInputDialog()
            }
        })
    }



    // 编辑框弹出输入法  
    private fun showInputDialog(  
        view: View?,  
        isResourceItem: Boolean,  
        item: MultiItemEntity?,  
        position: Int  
    ) {  
        // This dismiss nulls inputDialog, so the null check below always passes and every call
        // builds a fresh dialog.
        dismissInputDialog()
        // 滚动列表到合适位置
        view?.let {
            scrollOffset = it.top
            scrollListBy(scrollOffset)
        }
        
        
        // When the fragment is detached and context is null, the method returns after the scroll
        // and shows nothing.
        val context = context?: return
        if (inputDialog == null) {
            inputDialog = InputTextDialog(context,R.style.dialog_fullscreen,"").apply {
                setmOnTextSendListener(object : InputTextDialog.TextSendListener {
                    override fun onTextCancel(text: String) {
                        scrollListBy(-scrollOffset)
                    }
                    override fun onTextSend(text: String) {}
                })
            }
        }
        inputDialog?.show()

    }
    
    private fun scrollListBy(offset: Int) {
        // Any exception from scrolling is logged, not thrown.
        try {
            binding.recyclerView.smoothScrollBy(0, offset)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Cancels the dialog even when it is not showing, then drops the reference so the next
     * showInputDialog builds a new one.
     */
    private fun dismissInputDialog() {
        inputDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            it.cancel()
        }
        inputDialog = null
    }
    private fun onReplyClick(view: View) {
        // With no anchor view, no scroll happens, and position -1 marks that no item was chosen.
        showInputDialog(null, false, null, -1)
    }
    
}
