/*
 * Load-more footer for the BRVAH adapter. getRootView inflates the footer layout through its view
 * binding, and each state getter returns the child view the holder finds by its id.
 */
package app.widget.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.databinding.BrvahCustomViewLoadMoreBinding

/**
 * The app's load-more footer (brvah_custom_view_load_more): loading, complete, end and failed
 * states.
 */
class LoadMoreView : BaseLoadMoreView() {
    /**
     * The view is inflated against parent for its layout params but is not attached, because
     * RecyclerView attaches holder views itself.
     */
    override fun getRootView(parent: ViewGroup): View =
        BrvahCustomViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
