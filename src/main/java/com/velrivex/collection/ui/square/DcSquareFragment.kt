/*
 * Shows a paged list of moments with pull-to-refresh and load-more, and handles liking, following,
 * deleting and opening the detail screen. The adapter is built on the same list object as
 * viewModel.moments, so each change to that list is followed here by a matching notify call.
 * Refresh and load-more gestures call the view model, and results come back through three LiveData
 * streams: pages, like/follow actions and deletions. The shared-element transition state is set on
 * an image click, used by ImagePositionEvent and cleared in onResume. onViewCreated must set up
 * refreshLayout and mAdapter before observeViewModel, because the observers use both lateinit
 * fields.
 */
package com.velrivex.collection.ui.square

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.collection.R
import com.velrivex.collection.aop.CheckLogin
import com.velrivex.collection.repo.bean.moments.DcMoments
import com.velrivex.collection.ui.adapter.DcSquareAdapter
import com.velrivex.collection.ui.base.LazyFragment
import com.velrivex.collection.ui.image.ImageSharedElementCallback
import com.velrivex.collection.widget.dialog.MenuDialogFragment
import com.luck.picture.lib.utils.ToastUtils
import app.core.session.UserPrefs
import app.event.ActivityTarget
import app.event.ImagePositionEvent
import app.network.response.AuthEvent
import app.toast.ToastUtil
import app.util.DialogLauncher
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DcSquareFragment : LazyFragment() {

    /**
     * Scoped to this fragment, so each instance keeps its own list, listType and tag.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(DcSquareViewModel::class.java)
    }

    /**
     * -1 means no row is pending. openDetail records the row, and onResume rebinds it once and
     * resets it.
     */
    private var selectedPosition = -1

    private lateinit var mAdapter: DcSquareAdapter
    private lateinit var refreshLayout: RefreshLayout
    private lateinit var recyclerView: RecyclerView

    // 动画相关
    private lateinit var sharedElementCallback: ImageSharedElementCallback
    /**
     * Non-null only between an image click and the next onResume. While it is set, messageEvent
     * forwards position updates to the callback.
     */
    private var transitionViewGroup: ViewGroup? = null
    private var momentId: String? = ""

    /**
     * Remembers the row so it can be redrawn on return, since the detail screen may change its
     * like or follow state.
     */
    private fun openDetail(position: Int) {
        selectedPosition = position
        SquareDetail2Activity.start(
            requireActivity(), viewModel.moments.get(position)
        )
    }

    /**
     * The result arrives through actionLiveData, which rebinds only this row.
     */
    @CheckLogin
    private fun clickOnLick(position: Int) {
        val moments = viewModel.moments.get(position)
        viewModel.likeMoment(moments, position)
    }

    //关注用户
    @CheckLogin
    private fun follow(position: Int) {
        val moments = viewModel.moments.get(position)
        // A follow request is sent only when the user is not followed yet, so taps on an already
        // followed user do nothing.
        if (!moments.has_followed) {
            viewModel.followUser(viewModel.moments.get(position), position)
        }
    }

    private fun initRefreshLayout(view: View) {
        refreshLayout = view.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        // Both gestures only start a request. Their results end the refresh and load-more states
        // in observeViewModel.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }
        })
        refreshLayout.setEnableRefresh(true)
    }

    private fun observeViewModel() {
        viewModel.momentsLiveData.observeState(this) {
            onSuccess { page ->
                val it = page.orEmpty()
                showTimeoutState()
                // On a pull-to-refresh page, the old items are cleared first so the new first page
                // replaces the list instead of being appended.
                if (refreshLayout.isRefreshing) {
                    viewModel.moments.clear()
                    mAdapter.notifyDataSetChanged()
                }

                // The empty state is shown only when this page and the whole list are both empty.
                // An empty later page just appends nothing.
                if (it.isEmpty() && viewModel.moments.size == 0) {
                    mAdapter.removeEmptyView()
                    showEmptyState()
                } else {
                    // The index is read before addAll. For example, with 20 rows shown and 20 new
                    // items, rows 20 to 39 are reported as inserted.
                    val index = mAdapter.itemCount
                    viewModel.moments.addAll(it)
                    mAdapter.notifyItemRangeInserted(index, it.size)
                }

                // 无数据
                if (it.size < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.finishLoadMore()
                }

            }
            onError { code, msg ->
                if (code!=null && code == 999) {
                    showTimeoutState()
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(createErrorView())
                } else {
                    // Other errors show the full error state only when nothing is loaded.
                    // Otherwise only the load-more is marked failed, and the existing rows stay.
                    if (viewModel.moments.size == 0) {
                        showErrorState()
                    } else {
                        refreshLayout.finishLoadMore(false)
                    }
                }
            }
            // Runs after success or error, so the refresh indicator always stops.
            onFinish {
                refreshLayout.finishRefresh()
            }
        }


        viewModel.actionLiveData.observeState(this) {
            onSuccess {
                // Success carries the row position. The -1 payload asks for a partial rebind of
                // that row.
                mAdapter.notifyItemChanged(it as Int, -1)
            }
            onError { code, msg ->
                ToastUtils.showToast(context, msg.toString())
            }
        }

        viewModel.eventLiveData.observeState(this) {
            onSuccess {
                ToastUtil.show("删除成功")
                // The deleted moment is removed by object equality, and the adapter is reset to
                // the shortened list.
                if (it is DcMoments) {
                    viewModel.moments.remove(it)
                    mAdapter.setList(viewModel.moments)
                }
            }

            onError { code, msg ->
                ToastUtils.showToast(context, msg.toString())
            }
            onFinish {
                // Closes the loading dialog opened in showMoreMenu, whether the delete succeeded
                // or failed.
                showLoadingDialog(false);
            }
        }
    }

    private fun showMoreMenu(position: Int) {
        val moment: DcMoments = viewModel.moments.get(position)
        // The menu is told whether the current user owns the moment. Only a tap on deleteText
        // triggers a delete.
        val mine: Boolean = TextUtils.equals(UserPrefs.userId, moment.user_id)
        DialogLauncher.showMenuDialog(requireActivity(), object : MenuDialogFragment.OperateListener {
            override fun onOperate(view: View) {
                if (view.id == R.id.deleteText) {
                    showLoadingDialog(true)
                    viewModel.deleteMoment(moment, position)
                }
            }
        }, mine)
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created here so it exists before any image click or ImagePositionEvent uses it.
        sharedElementCallback = ImageSharedElementCallback()
        return inflater.inflate(R.layout.fragment_square, parent, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(event: ImagePositionEvent) {
        // Updates apply only while a transition is active and for the moment whose image was
        // opened.
        if (transitionViewGroup != null && TextUtils.equals(momentId, event.id)) {
            sharedElementCallback.updatePosition(event)
        }
    }

    override fun onMessageEvent(baseEvent: AuthEvent) {
        super.onMessageEvent(baseEvent)
        // Reacts only to events aimed at this fragment class, and only for list type 0. An empty
        // list reloads directly; otherwise the visible refresh path is used.
        if (baseEvent is ActivityTarget && baseEvent.activity == DcSquareFragment::class.java) {
            if (viewModel.listType != 0) return
            if (viewModel.moments.isEmpty()) {
                onReloadData()
            } else {
                onRefreshData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen ends any image transition, so later position events are
        // ignored.
        transitionViewGroup = null
        momentId = null
        if (selectedPosition != -1) {
            mAdapter.notifyItemChanged(selectedPosition, -1)
            selectedPosition = -1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before the adapter is built, because listType 3 changes its setup.
        arguments?.let {
            viewModel.listType = it.getInt(EXTRA_SQUARE_TYPE, 0)
            viewModel.tag = it.getString(USER_ID, "");
        }


        initRefreshLayout(view)

        // The adapter receives the view model's list itself, not a copy.
        mAdapter = DcSquareAdapter(viewModel.moments) { _, _ -> }

        if (viewModel.listType == 3) {
            // Type 3 hides the follow button and turns off paging.
            mAdapter.showFollow = false
            refreshLayout.setEnableLoadMore(false);
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (activity == null) {
                return@setOnItemClickListener
            }
            openDetail(position)
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            showMoreMenu(position)
            true
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivFavorites, R.id.tvFavorites -> clickOnLick(position)
                R.id.tv_follow -> follow(position)
                R.id.iv_more -> showMoreMenu(position)
                else -> openDetail(position)
            }
        }
        mAdapter.listener = (object : DcSquareAdapter.ImageClickListener {
            override fun onImageClick(parent: ViewGroup, id: String) {
                // 绑定 Activity 的过渡回调。
                ActivityCompat.setExitSharedElementCallback(activity!!, sharedElementCallback)
                transitionViewGroup = parent
                momentId = id
                sharedElementCallback.setViewGroup(parent)

            }
        })
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.dg_shape_line_100_1dp))
        recyclerView.addItemDecoration(itemDecoration)

        // Must run after mAdapter and refreshLayout are initialised.
        observeViewModel()
    }

    override fun loadData() {
        // Initial load, triggered by LazyFragment.
        viewModel.loadMoments()
    }

    override fun onReloadData() {
        viewModel.refresh()
    }

    override fun onRefreshData() {
        // autoRefresh fires the onRefresh listener, which calls viewModel.refresh. The list then
        // jumps to the top if it has rows.
        refreshLayout.autoRefresh()
        if ((recyclerView.adapter?.getItemCount() ?: 0) > 0) {
            recyclerView.scrollToPosition(0)
        }
    }

    /**
     * 列表滑动，上滚时显示顶部，下滚时隐藏顶部
     */
    class ScrollToTopListener : RecyclerView.OnScrollListener() {
        /**
         * Must be assigned before the listener receives scroll events, otherwise the lateinit
         * access throws.
         */
        lateinit var scrollTopView: View


        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is false at the very top, so the view is always hidden
            // there.
            if (!recyclerView.canScrollVertically(-1)) {
                //列表顶部了
                scrollTopView.visibility = View.GONE
            } else {
                // Scrolling up shows the view and scrolling down hides it. dy of 0 leaves it as it
                // is.
                if (dy < 0) {
                    scrollTopView.visibility = View.VISIBLE
                } else if (dy > 0) {
                    scrollTopView.visibility = View.GONE
                }
            }
        }
    }

    companion object {

        private const val EXTRA_SQUARE_TYPE = "square_type"
        private const val USER_ID = "user_id"

        /**
         * The type becomes viewModel.listType and userId becomes viewModel.tag when the view is
         * created. Type 0 is the only type that reacts to ActivityTarget refresh events.
         */
        @JvmStatic
        fun newInstance(type: Int = 0, userId: String = ""): DcSquareFragment {
            val fragment = DcSquareFragment()

            val args = Bundle()
            args.putInt(EXTRA_SQUARE_TYPE, type)
            args.putString(USER_ID, userId);
            fragment.arguments = args

            return fragment
        }
    }
}
