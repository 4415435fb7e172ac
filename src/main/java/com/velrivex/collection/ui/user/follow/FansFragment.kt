/*
 * Shows a paged, pull-to-refresh list of users held by FansViewModel. Its `users` list is passed
 * to FansAdapter, so the fragment appends to that list and then notifies the adapter. onCreate
 * copies the arguments into the view model's type and keyword before createContentView reads them
 * to build the adapter. loadData starts the first request and observes both state streams, and
 * refresh and load-more feed back through the same usersState observer.
 */
package com.velrivex.collection.ui.user.follow

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentFollowBinding
import com.velrivex.collection.repo.bean.login.User
import com.velrivex.collection.ui.adapter.FansAdapter
import com.velrivex.collection.ui.base.LazyFragment
import app.core.session.UserPrefs
import com.luck.picture.lib.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 关注和粉丝 Fragment
 */
class FansFragment : LazyFragment() {
    private var binding: FragmentFollowBinding? = null

    private lateinit var fansViewModel: FansViewModel
    private lateinit var fansAdapter: FansAdapter

    private fun getBinding(): FragmentFollowBinding {
        // Valid only between createContentView and onDestroyView; calling it outside that window
        // throws.
        return binding!!
    }

    fun toggleFollow(user: User) {
        fansViewModel.toggleFollow(user)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFollowBinding.inflate(inflater, container, false)

        // The adapter receives the view model's own list, so the clear and addAll calls in
        // loadData show up once the notify calls run.
        fansAdapter = FansAdapter(
            fansViewModel.users,
            fansViewModel.type
        )

        getBinding().rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = fansAdapter
        }
        // Tapping tv_focus on a row sends that row's user to the view model; a successful action
        // later redraws the whole list.
        fansAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_focus) {
                val user = fansAdapter.data[position]
                toggleFollow(user)
            }
        }

        getBinding().smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fansViewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fansViewModel.loadUsers()
            }
        })

        return getBinding().root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fansViewModel = ViewModelProvider(this).get(FansViewModel::class.java)

        // Without arguments, type and keyword keep whatever defaults the view model has.
        arguments?.let { bundle ->
            fansViewModel.type = bundle.getInt("follow_type", 0)
            // 获取用户 id
            val userId = bundle.getString(USER_ID, "")
            fansViewModel.keyword = userId
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so getBinding() is not used against a destroyed view hierarchy.
        binding = null
    }

    override fun loadData() {
        // Load users

        fansViewModel.loadUsers()

        fansViewModel.usersState.observeState(this) {
            onSuccess {
                showTimeoutState()
                // 是否刷新清空就数据
                if (getBinding().smartRefresh.isRefreshing()) {
                    // A refresh result replaces the old rows, so they are removed before the new
                    // page is appended.
                    fansViewModel.users.clear()
                    fansAdapter.notifyDataSetChanged()
                }
                // The empty state appears only when both the response and the held list are empty;
                // an empty load-more page on a non-empty list takes the else branch and inserts
                // zero rows.
                if (it.isEmpty() && fansViewModel.users.size == 0) {
                    // 清空空视图
                    fansAdapter.removeEmptyView()
                    showEmptyState()
                } else {
                    // The count is read before addAll so the insert starts at the old end, e.g. 20
                    // rows plus 20 new gives an insert at 20 of 20 items.
                    val itemCount = fansAdapter.itemCount
                    fansViewModel.users.addAll(it)
                    fansAdapter.notifyItemRangeInserted(itemCount, it.size)
                }

                // A page shorter than 20 counts as the last page, e.g. 15 items disables
                // load-more; a full page of 20 advances page for the next loadUsers call.
                if (it.size < 20) {
                    getBinding().smartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    getBinding().smartRefresh.finishLoadMore()
                    fansViewModel.page++
                }
            }
            onError { code, msg ->
                if (fansViewModel.users.size == 0) {
                    showErrorState()
                } else {
                    getBinding().smartRefresh.finishLoadMore(false)
                }
            }

            onComplete {
                // The refresh indicator is stopped here instead of inside onSuccess or onError.
                getBinding().smartRefresh.finishRefresh()
            }
        }
        fansViewModel.actionState.observeState(this) {
            onSuccess {
                fansAdapter.notifyDataSetChanged()
            }
            onError { code, msg ->
                ToastUtils.showToast(context, msg.toString())
            }
        }
    }

    override fun onReloadData() {
        super.onReloadData()
        // Retries with the view model's current page and keyword.
        fansViewModel.loadUsers()
    }
    companion object {
        private const val USER_ID = "user_id"

        @JvmStatic
        fun newInstance(
            type: Int,
            userId: String
        ): FansFragment {
            val fragment = FansFragment()
            val bundle = Bundle()
            // This key must match the one read in onCreate, which falls back to 0 when it is
            // missing.
            bundle.putInt("follow_type", type)

            // 传入的是当前登录用户时存空字符串
            if (TextUtils.equals(userId, UserPrefs.userId))
                bundle.putString(USER_ID, "")
            else
                bundle.putString(USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
