/*
 * Lists one kind of message, chosen by the "type" extra that start() passes in. getTitleText
 * stores that type in viewModel.page and picks the title from it. setupBackButton builds the
 * adapter over viewModel.messages, sets click routing by page, and sets up the list, refresh and
 * load-more. It then starts observing and triggers a load; onInitialized also shows loading and
 * calls loadMoreMessages. observeMessages adds each loaded batch to the shared list, clearing it
 * first during a refresh.
 */
package com.velrivex.collection.ui.message

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.collection.R
import app.collection.ShareAppChecker
import app.util.DimenUtil
import com.velrivex.collection.databinding.ActivityMessageListBinding
import com.velrivex.collection.ui.adapter.MessageListAdapter
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.ui.square.SquareDetail2Activity
import com.velrivex.collection.ui.user.PersonalCenterActivity
import com.velrivex.collection.widget.view.decoration.DivideItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject

class MessageListActivity : BaseTitleBarActivity<ActivityMessageListBinding>() {

    companion object {
        fun start(context: Context, type: Int) {
//            1：被点赞的详情；
//            2：被评论详情；
//            3：被关注用户列表
            val intent = Intent(context, MessageListActivity::class.java)
            // If no "type" extra arrives, getTitleText reads 0, which shows the app name and
            // matches no click branch.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private val viewModel by lazy { ViewModelProvider(this).get(MessageViewModel::class.java) }

    override fun getContentLayoutId(): Int = R.layout.activity_message_list


    override fun getTitleText(): CharSequence {
        // 使用param来初始化ViewModel
        viewModel.page = intent.getIntExtra("type", 0) // 获取传递的param参数
        return when (viewModel.page) {
            1 -> "点赞"
            2 -> "评论"
            3 -> "粉丝"
            else -> ShareAppChecker.getString(R.string.app_name)
        }
    }


    override fun onInitialized() {
        helper?.showLoading()
        viewModel.loadMoreMessages()
    }

    private lateinit var mAdapter: MessageListAdapter
    override fun setupBackButton() {
        super.setupBackButton()
        // The adapter is built over viewModel.messages itself, so adding to that list and then
        // calling notifyItemRangeInserted updates the rows.
        mAdapter = MessageListAdapter(viewModel.messages)
        mAdapter.setOnItemClickListener { _, _, position ->
            val msg = mAdapter.getItem(position)
            when (viewModel.page) {
                //                    1 点赞的详情
                1 -> {
                    // For likes, a target_id in the JSON extra takes priority over msg.target_id.
                    // For example, an extra of {"target_id":42} opens item 42; without that key,
                    // msg.target_id is used.
                    if (msg.extra != null) {
                        val jsonObject = JSONObject(msg.extra.toString())
                        if (jsonObject.has("target_id")) {
                            var target_id = jsonObject.getInt("target_id")
                            SquareDetail2Activity.launcher.start(this, null, target_id)
                        } else {
                            SquareDetail2Activity.launcher.start(this, null, msg.target_id)
                        }
                    } else {
                        SquareDetail2Activity.launcher.start(this, null, msg.target_id)
                    }

                }
                // 2 被评论详情
                2 -> {
                    SquareDetail2Activity.launcher.start(this, null, msg.target_id)
                }
                // 3 被关注用户列表
                3 -> {
                    // The user id is passed as a string.
                    PersonalCenterActivity.launcher.start(this, msg.trigger_user_id.toString())
                }
            }

        }
        // 设置列表
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MessageListActivity.mAdapter
            // 添加分割线
            addItemDecoration(
                DivideItemDecoration()
                    .setColor(Color.parseColor("#DEDEDE"))
                    .setMargin(DimenUtil.dp2px(16f))
                    .setHeight(DimenUtil.dp2px(0.5f))
            )
        }

        // 设置下拉刷新和加载更多
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMoreMessages()
            }
        })

        // 观察数据变化
        observeMessages()

        // 初始加载数据
        viewModel.loadMoreMessages()
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observeState(this) {
            onSuccess { messages ->
                if (viewModel.messages.size == 0) {
                    helper?.showLoadSuccess()
                }
                // Refresh state is checked before the append, so a refreshed batch replaces the
                // old rows instead of following them.
                val isRefresh = binding.refreshLayout.isRefreshing()
                if (isRefresh) {
                    viewModel.messages.clear()
                    mAdapter.setList(viewModel.messages)
                }

                // startPos is read after any clear. Example: 20 rows shown, then a refresh returns
                // 20, so the list is cleared, startPos is 0, and rows 0 to 19 are inserted.
                val startPos = mAdapter.itemCount

                viewModel.messages.addAll(messages)
                mAdapter.notifyItemRangeInserted(startPos, messages.size)

                // The list is still empty after the append, so the empty state is shown instead of
                // a blank list.
                if (viewModel.messages.size == 0) {
                    helper?.showEmpty()
                }
                // A batch under 20 is treated as the last page. Example: 13 items stops load-more,
                // while exactly 20 leaves load-more enabled.
                if(messages.size < 20){
                    // 没有更多数据
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    binding.refreshLayout.finishLoadMore()
                }
            }
            onError { _, _ ->
                if (viewModel.messages.size == 0) {
                    helper?.showLoadFailed()
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
            }
            onComplete {
                // The refresh indicator is closed here, after the success or error handling.
                binding.refreshLayout.finishRefresh()
            }
        }
    }
}
