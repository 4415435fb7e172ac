/*
 * Shows a centred dialog that lists arbitrary items as text rows and reports the tapped row to an
 * optional listener. The constructor builds the window and content through setupWindow, which sets
 * the content view before the lazy recyclerView is first read. A row tap dismisses the dialog,
 * then passes the dialog, position and item to the listener. When it executes, run caps the list
 * at three quarters of the screen height.
 */
package com.velrivex.collection.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DimenUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R

class MenuDialog(context: Context, @StyleRes themeResId: Int, type: Int) :
    AppCompatDialog(context, themeResId), View.OnClickListener, java.lang.Runnable {
    private val adapter = MenuItemAdapter()

    /**
     * Lazy and cached: the first read must come after setContentView, or a null lookup result
     * would be kept for good.
     */
    private val recyclerView: RecyclerView? by lazy {
        findViewById(R.id.recyclerView)
    }

    private var listener: ItemClickListener<Any>? = null

    constructor(context: Context, type: Int) : this(context, R.style.ActionSheetDialogStyle, type)

    init {
        setupWindow(context, type)
    }

    fun getScreenHeight(): Int = context.resources.displayMetrics.heightPixels

    fun setupWindow(context: Context, type: Int) {
        val window = window!!
        window.decorView.setPadding(0, 0, 0, 0)
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.ActionSheetAnimation)
        val layoutParams = window.attributes
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width is the screen width minus DimenUtil.dp2px(30f), and the height follows the
        // content.
        layoutParams.width = context.resources.displayMetrics.widthPixels - DimenUtil.dp2px(30f)
        window.attributes = layoutParams
        setContentView(R.layout.menu_dialog)
        setupRecyclerView(context)

        val cancelText = findViewById<TextView>(R.id.cancelText)
        cancelText?.visibility = View.GONE
    }

    private fun setupRecyclerView(context: Context) {
        // 1. 获取 RecyclerView 实例
        recyclerView?.let {
            // 2. 为 Adapter 设置 Item 点击监听器
            adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                onItemClick(this, adapter, view, i)
            }
            // 3. 将 Adapter 设置给 RecyclerView
            it.adapter = adapter
            // 4. 设置布局管理器
            it.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Replaces the whole list; each item is shown through its toString.
     */
    fun setData(items: List<Any>) {
        adapter.setList(items)
    }

    /**
     * The cast is unchecked, so the listener's type argument must match the items given to
     * setData, or the callback fails at runtime with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun setListener(listener: ItemClickListener<out Any>?) {
        this.listener = listener as ItemClickListener<Any>?
    }

    override fun onClick(v: View) {
    }

    inner class MenuItemAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.menu_item, ArrayList()) {
        override fun convert(holder: BaseViewHolder, item: Any) {
            holder.setText(R.id.textView, "${item}")
        }
    }

    /**
     * Dismisses before notifying, and takes the item from the dialog's own adapter rather than the
     * adapter parameter.
     */
    private fun onItemClick(dialog: MenuDialog, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        dismiss()
        listener?.onItemClick(dialog, i, this.adapter.getItem(i))
    }

    interface ItemClickListener<T : Any> {
        fun onItemClick(dialog: AppCompatDialog, position: Int, item: T)
    }

    /**
     * On a 2400-pixel screen the limit is 1800, so a list measured at 2000 is fixed at 1800, while
     * one at 1200 goes back to WRAP_CONTENT (-2). Layout params are reassigned only when the
     * height actually changes.
     */
    override fun run() {
        val recyclerView = this.recyclerView ?: return
        val layoutParams: ViewGroup.LayoutParams = recyclerView.layoutParams ?: return
        val recyclerView2 = this.recyclerView
        if (recyclerView2 != null) {
            if (recyclerView2.height <= (getScreenHeight() / 4) * 3) {
                if (layoutParams.height != -2) {
                    layoutParams.height = -2
                    recyclerView2.layoutParams = layoutParams
                }
            } else if (layoutParams.height != (getScreenHeight() / 4) * 3) {
                layoutParams.height = (getScreenHeight() / 4) * 3
                recyclerView2.layoutParams = layoutParams
            }
        }
    }
}
