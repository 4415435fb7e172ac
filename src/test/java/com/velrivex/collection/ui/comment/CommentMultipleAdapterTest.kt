/*
 * Feeds CommentMultipleAdapter one item of each kind: a first-level comment, a reply, a "more" row
 * and an empty item. It checks the view type each item gets. It then binds the "more" row twice to
 * see its text follow expandedCount against totalCount. Holders are created and bound straight
 * through the adapter with a FrameLayout parent, with no RecyclerView involved.
 */
package com.velrivex.collection.ui.comment

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.comment.CommentMoreBean
import com.velrivex.collection.repo.bean.comment.FirstLevelBean
import com.velrivex.collection.repo.bean.comment.SecondLevelBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.view.ContextThemeWrapper

/** Each comment row gets its layout, and the "more" row tells expand from collapse. */
@RunWith(RobolectricTestRunner::class)
class CommentMultipleAdapterTest {

    @Test
    fun rowsFollowTheirBeansAndTheMoreRowCountsWhatIsLeft() {
        // Rows are inflated under this context, which is the application wrapped in
        // Theme.AppCompat.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppCompatR.style.Theme_AppCompat)
        // totalCount 3 and expandedCount 1 leave 3 − 1 = 2 replies, which gives "展开2条回复". After
        // expandedCount becomes 3, none are left and the row reads "收起".
        val more = CommentMoreBean().apply { totalCount = 3; expandedCount = 1 }
        val items = mutableListOf<MultiItemEntity>(
            FirstLevelBean().apply { nickname = "a"; content = "first" },
            SecondLevelBean().apply { nickname = "b"; content = "reply" },
            more,
            CommentViewModel.EmptyItem()
        )
        val adapter = CommentMultipleAdapter(items)
        // View types follow list order: first level 1, reply 2, "more" 3, empty 4.
        assertEquals(listOf(1, 2, 3, 4), items.indices.map { adapter.getItemViewType(it) })

        val parent = FrameLayout(context)
        // A type 3 holder is bound at position 2, where the CommentMoreBean sits.
        val moreRow = adapter.onCreateViewHolder(parent, 3)
        adapter.onBindViewHolder(moreRow, 2)
        assertEquals("展开2条回复", moreRow.getView<TextView>(R.id.tv_more).text.toString())
        more.expandedCount = 3
        // Binding the same holder again after changing the bean shows that the text is recomputed
        // on every bind.
        adapter.onBindViewHolder(moreRow, 2)
        assertEquals("收起", moreRow.getView<TextView>(R.id.tv_more).text.toString())

        // A type 2 holder bound at position 1 shows the SecondLevelBean's content.
        val reply = adapter.onCreateViewHolder(parent, 2)
        adapter.onBindViewHolder(reply, 1)
        assertEquals("reply", reply.getView<TextView>(R.id.tv_content).text.toString())
    }
}
