/*
 * Hosts a subclass's content view inside flContent and defers its data load to onResume. A
 * Gloading holder around the content shows the loading, empty, error and loaded states, and its
 * retry calls onReloadData. The needLoadData flag gates loading. onResume registers with EventBus,
 * clears the flag, then calls showLoading and loadData. onDestroyView unregisters and sets the
 * flag again, so each new view loads once. While registered, an AuthEvent that is an EmptyTarget
 * triggers onRefreshData.
 */
package com.velrivex.collection.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velrivex.collection.R
import com.velrivex.collection.aop.CheckLogin
import com.velrivex.collection.databinding.FragmentBaseContentBinding

import app.event.EmptyTarget
import app.network.response.AuthEvent

import com.billy.android.loading.Gloading

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 懒加载类.
 */
abstract class LazyFragment : BaseFragment() {

    var loadingHelper: Gloading.Holder? = null
        private set
    lateinit var rootLayout: View
    private var contentView: View? = null

    @CheckLogin
    fun chekLogin() {

    }

    fun createErrorView() : View {
        val view = layoutInflater.inflate(R.layout.state_common_error, null)
        val retryButton: View = view.findViewById<View>(R.id.iv_retry)!!
        retryButton.setOnClickListener {
            chekLogin()
        }
        return view
    }

    open fun isLazyLoadEnabled(): Boolean {
        return true
    }

    /**
     * Builds the holder at most once, and only when lazy loading is enabled and content exists.
     * Otherwise loadingHelper stays null and the show methods do nothing.
     */
    open fun initLoadingHelper() {
        if (loadingHelper == null && isLazyLoadEnabled() && contentView != null) {
            loadingHelper = Gloading.getDefault().wrap(contentView).withRetry {
                onReloadData()
            }
        }
    }

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the fragment's own layoutInflater; the inflater argument only goes to
        // createContentView.
        val binding = FragmentBaseContentBinding.inflate(layoutInflater)
        val contentLayout = binding.flContent
        contentView = createContentView(inflater, container, savedInstanceState)
        // A null content view adds nothing and creates no holder.
        contentView?.let {
            contentLayout.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            if (isLazyLoadEnabled()) {
                loadingHelper = Gloading.getDefault().wrap(contentView).withRetry {
                    onReloadData()
                }
            }
        }
        // flContent, not the binding root, is both stored and returned as the fragment view.
        rootLayout = contentLayout
        return contentLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Set again so the next onResume of a recreated view reloads.
        needLoadData = true
        if (loadingHelper != null) {
            loadingHelper = null
        }
    }

    /**
     * Delivered on the main thread, and only between the loading onResume and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(baseEvent: AuthEvent) {
        if (baseEvent is EmptyTarget) {
            // 需要刷新
            onRefreshData()
        }
    }

    open fun onReloadData() {
    }

    open fun onRefreshData() {
    }    /**
     * 重新加载数据.
     */
    override fun onResume() {
        super.onResume()
        // The flag is cleared before loadData, so later resumes of the same view skip loading
        // unless a subclass sets needLoadData back to true.
        if (needLoadData) {
            // The check prevents registering twice, which EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            needLoadData = false
            Log.e("LazyFragment", "lazyLoadData")
            showLoading()
            loadData()
        }
    }

    /**
     * 是否需要重新加载数据.
     * 某些场景可能需要重新请求数据的.
     */
    protected var needLoadData = true

    abstract fun loadData()


    /**
     * Each show method calls initLoadingHelper first, so a holder cleared in onDestroyView is
     * rebuilt around the retained contentView.
     */
    open fun showLoading() {
        initLoadingHelper()
        loadingHelper?.showLoading()
    }

    open fun showEmptyState() {
        initLoadingHelper()
        if (loadingHelper != null) {
            loadingHelper!!.showEmpty()
        }
    }

    open fun showErrorState() {
        initLoadingHelper()
        if (loadingHelper != null) {
            loadingHelper!!.showLoadFailed()
        }
    }

    /** Called when data arrives (or a page needs no load): shows the content again. */
    open fun showTimeoutState() {
        initLoadingHelper()
        if (loadingHelper != null) {
            loadingHelper!!.showLoadSuccess()
        }
    }
}
