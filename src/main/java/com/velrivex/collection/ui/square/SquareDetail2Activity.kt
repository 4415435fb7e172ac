/*
 * Shows one moment's detail with its comment thread and lets the user like, follow-check, copy,
 * delete and reply to comments. The screen is opened through start with a parcelable moment and/or
 * an id. setupBackButton reads those extras, loads the detail through DcSquareViewModel, and on
 * success builds the comment adapter, the header and the keyboard listener. CommentViewModel owns
 * the comment list; the activity re-reads getDisplayItems and turns its indices into adapter
 * positions by adding headerLayoutCount. Text entry happens in a single InputTextDialog held in
 * inputTextDialog, and image-preview positions arrive over EventBus to keep the shared-element
 * callback in sync.
 */
package com.velrivex.collection.ui.square

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.network.client.ErrorCode
import com.velrivex.collection.R
import app.core.session.UserPrefs
import com.velrivex.collection.aop.CheckLogin
import com.velrivex.collection.databinding.ActivitySquareDetail2Binding
import app.event.ImagePositionEvent
import app.util.CdnImageUtil
import app.util.setOnClickListener
import com.velrivex.collection.repo.bean.comment.CommentMoreBean
import com.velrivex.collection.repo.bean.comment.FirstLevelBean
import com.velrivex.collection.repo.bean.comment.SecondLevelBean
import com.velrivex.collection.repo.bean.moments.DcMoments
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.ui.comment.CommentMultipleAdapter
import com.velrivex.collection.ui.comment.CommentViewModel
import com.velrivex.collection.ui.image.ImagePreviewActivity
import com.velrivex.collection.ui.image.ImageSharedElementCallback
import com.velrivex.collection.ui.user.PersonalCenterActivity
import app.collection.AppLog
import app.collection.formatCount
import com.velrivex.collection.utils.keyboard.KeyboardHelper
import com.velrivex.collection.widget.dialog.InputTextDialog
import com.velrivex.collection.widget.dialog.MenuDialog
import com.velrivex.collection.widget.view.NineGridImage
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SquareDetail2Activity : BaseTitleBarActivity<ActivitySquareDetail2Binding>() {

    /**
     * The title bar text is blank; the header built in bindHeader carries the moment's content
     * instead.
     */
    override fun getTitleText(): CharSequence {
        return ""
    }

    /**
     * Both view models are scoped to this activity through ViewModelProvider(this) and are created
     * lazily on first access, so they survive configuration changes.
     */
    private val dcSquareViewModel: DcSquareViewModel by lazy {
        ViewModelProvider(this)[DcSquareViewModel::class.java]
    }

    private val commentViewModel: CommentViewModel by lazy {
        ViewModelProvider(this)[CommentViewModel::class.java]
    }

    /**
     * Assigned only in setupViews, which runs after a successful detail load; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var headerView: View
    companion object launcher {
        /**
         * Either argument may identify the moment: when moments is non-null its id replaces
         * momentsId in setupBackButton. The bottom-entry animation here pairs with the bottom-exit
         * animation in finish.
         */
        fun start(context: Activity, moments: DcMoments?, momentsId: Int = 0) {
            val bundle = Bundle()
            bundle.putParcelable("currentItem", moments)
            bundle.putInt("momentsId", momentsId)
            val intent = Intent(context, SquareDetail2Activity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.enter_from_bottom, R.anim.keep)
        }
    }

    /**
     * Created in setupViews and released in onDestroy, which also clears its listener.
     */
    private var keyboardHelper: KeyboardHelper? = null
    private var inputTextDialog: InputTextDialog? = null
    /**
     * The list scroll applied before the input dialog opens, kept so that cancelling can scroll
     * back by the same amount.
     */
    private var offsetY = 0
    private lateinit var sharedElementCallback: ImageSharedElementCallback

    override fun onInitialized() {
        super.onInitialized()
        // Reloads using whatever currentPage holds at this point; setupBackButton sets it to the
        // moment id when one is found.
        dcSquareViewModel.loadDetail(dcSquareViewModel.currentPage)
    }

    override fun setupBackButton() {
        super.setupBackButton()
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        sharedElementCallback = ImageSharedElementCallback()
        ActivityCompat.setExitSharedElementCallback(this, sharedElementCallback)
        val extras = intent.extras

        extras?.let {
            val currentItem = extras.getParcelable<DcMoments>("currentItem")
            // Example: start(ctx, null, 42) gives 42; start(ctx, momentWithId7, 42) gives 7; no
            // moment and no id gives 0, which finishes the activity.
            val momentsId = extras.getInt("momentsId", 0)
            var actualMomentsId = momentsId

            currentItem?.let {
                commentViewModel.momentsInfo = it
                actualMomentsId = it.id
            }

            if (actualMomentsId != 0) {
                dcSquareViewModel.currentPage = actualMomentsId
                helper?.showLoading()
                dcSquareViewModel.loadDetail(actualMomentsId)

                // Each successful load rebinds the whole screen through setupViews, so a later
                // reload refreshes the header and list too.
                dcSquareViewModel.detailLiveData.observeState(this) {
                    onSuccess { moment ->
                        val it = moment!!
                        helper?.showLoadSuccess()
                        /** 从上个页面传过来的数据*/
                        currentItem?.apply {
                            likes_count = it.likes_count
                            comments_count = it.comments_count
                            has_followed = it.has_followed
                        }
                        commentViewModel.momentsInfo = it
                        setupViews(it)
                    }
                    // A not-found code shows the empty state and any other code shows the failure
                    // state; the message is toasted in both cases.
                    onFailure { code, message ->
                        if (code == ErrorCode.NOT_FIND_ERROR.code) {
                            helper?.showEmpty()
                        } else {
                            helper?.showLoadFailed()
                        }
                        ToastUtils.showToast(this@SquareDetail2Activity, "$message")
                    }
                }
            } else {
                finish()
            }
        }


    }

    /**
     * 设置视图
     * @param moments DcMoments 动态消息
     */
    private fun setupViews(moments: DcMoments) {
        // Lets the bottom text field scroll when its text is longer than its height.
        binding.etComment.movementMethod = ScrollingMovementMethod.getInstance()

        // Tapping the field opens the dialog as a top-level comment (item null, position -1). The
        // send button ignores empty text.
        setOnClickListener(binding.etComment, binding.sendComment) {
            when (this) {
                binding.etComment -> {
                    initInputTextMsgDialog(this, false, null, -1)
                }

                binding.sendComment -> {
                    if (binding.etComment.text.isEmpty()) return@setOnClickListener
                    sendComment(binding.etComment.text.toString())
                }
            }
        }
        // The adapter is built over the view model's display list. Child clicks and long clicks
        // are routed to onCommentChildClick and onCommentLongClick.
        commentAdapter = CommentMultipleAdapter(commentViewModel.getDisplayItems())

        with(commentAdapter) {
            addChildLongClickViewIds(R.id.tv_content)
            setOnItemChildLongClickListener { adapter, view, i ->
                onCommentLongClick(adapter, view, i)
            }

            addChildClickViewIds(R.id.tv_content, R.id.ll_like, R.id.tv_more)
            setOnItemChildClickListener { adapter, view, i ->
                onCommentChildClick(adapter, view, i)
            }
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = commentAdapter
        }

        // 头部布局
        headerView = LayoutInflater.from(this).inflate(R.layout.header_square_detail, null, false)
        // Clearing headers first means a repeated success still leaves exactly one header above
        // the comments.
        commentAdapter.removeAllHeaderView()
        commentAdapter.addHeaderView(headerView)
        bindHeader(moments, headerView)

        // Only keyboard hiding is handled; it closes the input dialog.
        keyboardHelper =
            KeyboardHelper(this, object : KeyboardHelper.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {

                }

                override fun keyBoardHide(height: Int) {
                    dismissInputDialog()
                }
            })

        // Observers are attached before the first comment load, so its results reach the adapter.
        observeViewModel()
        loadComments()
    }

    private fun bindHeader(moments: DcMoments, headerView: View) {
        headerView.let { header ->
            val nineGridImage = header.findViewById<NineGridImage>(R.id.id_nine_grid)
            val ivHeader = header.findViewById<ImageView>(R.id.iv_header)
            val tvNickname = header.findViewById<TextView>(R.id.tv_nickname)
            val tvContent = header.findViewById<TextView>(com.mobile.auth.R.id.content)
            val tvLevel = header.findViewById<TextView>(R.id.tv_level)
            val tvTime = header.findViewById<TextView>(R.id.tv_time)
            val tvReply = header.findViewById<TextView>(R.id.tvReply)
            val ivFavorites = header.findViewById<ImageView>(R.id.ivFavorites)
            val tvFavorites = header.findViewById<TextView>(R.id.tvFavorites)
            val tvTotalComment = header.findViewById<TextView>(R.id.tv_total_comment)
            // The follow button is hidden for the viewer's own moment, with ids compared as
            // strings. Its colour and background reflect has_followed.
            val tvFollow = header.findViewById<TextView>(R.id.tv_follow)

            tvLevel.text = "${moments.user_level}"
            /**跳转到个人中心*/
            setOnClickListener(ivHeader, tvNickname, tvLevel) {
                PersonalCenterActivity.start(
                    this@SquareDetail2Activity,
                    moments.user_id
                )
            }
            /**
             * 关注
             */
            if (TextUtils.equals(UserPrefs.userId, moments.user_id)) {
                tvFollow.visibility = View.GONE
            } else {
                tvFollow.visibility = View.VISIBLE
            }
            if (moments.has_followed) {
                tvFollow.setTextColor(tvFollow.resources.getColor(R.color.color_FEEDDA_100))
                tvFollow.text = ""
                tvFollow.setBackgroundResource(R.drawable.shape_round_follow2)
            } else {
                tvFollow.setTextColor(Color.WHITE)
                tvFollow.text = ""
                tvFollow.setBackgroundResource(R.drawable.shape_round_follow1)
            }

            tvTotalComment.text = "${moments.comments_count}"

            // A like click sends likeMoment(moments, 0). On success the count and icon are re-read
            // from the same moments object, so they show whatever the view model wrote back into
            // it.
            ivFavorites.setOnClickListener {
                dcSquareViewModel.likeMoment(moments, 0)
                dcSquareViewModel.actionLiveData.observeState(this@SquareDetail2Activity) {
                    onSuccess {
                        tvFavorites.text = moments.likes_count.formatCount()
                        if (moments.has_liked) {
                            ivFavorites.setImageResource(R.drawable.ic_dianzan_selected)
                        } else {
                            ivFavorites.setImageResource(R.drawable.ic_dianzan)
                        }
                    }
                    onFailure { code, message ->
                        ToastUtils.showToast(this@SquareDetail2Activity, "$message")
                    }
                }
            }
            // The initial like icon and count come from the loaded moment.
            if (moments.has_liked) {
                ivFavorites.setImageResource(R.drawable.ic_dianzan_selected)
            } else {
                ivFavorites.setImageResource(R.drawable.ic_dianzan)
            }
            tvFavorites.text = moments.likes_count.formatCount()
            tvReply.text = moments.comments_count.toString()
            tvNickname.text = moments.nickname
            if (TextUtils.isEmpty(moments.text)) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.text = moments.text
            }
            CdnImageUtil.loadImage(ivHeader, moments.avatar)
            tvTime.text = moments.created_at

            // Both branches hand the list to the grid in collapsed mode; only visibility differs,
            // so the grid also receives an empty or null list.
            if (!moments.images.isNullOrEmpty()) {
                nineGridImage.setUrlList(moments.images)
                nineGridImage.setIsShowAll(false)
                nineGridImage.visibility = View.VISIBLE
            } else {
                nineGridImage.setUrlList(moments.images)
                nineGridImage.setIsShowAll(false)
                nineGridImage.visibility = View.GONE
            }

            // Before the preview opens, the callback is given this grid so it can map the exit
            // transition back to a thumbnail; positions are then updated by messageEvent.
            nineGridImage.setOnImageClickListener { view, position, url, urlList ->
                sharedElementCallback.setNineGridImage(nineGridImage)
                ImagePreviewActivity.start(view, urlList, position, this)
            }


        }

    }

    /**
     * Delivered on the main thread. It passes the preview's reported position to the
     * shared-element callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(event: ImagePositionEvent) {
        sharedElementCallback.updatePosition(event)
    }

    /**
     * Every finish, including the one for a missing id, uses the bottom-exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.exit_from_bottom)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The listener is cleared and the dialog dismissed so neither can call back into the
        // destroyed activity.
        keyboardHelper?.setOnSoftKeyBoardChangeListener(null)
        keyboardHelper = null
        dismissInputDialog()
    }

    private lateinit var commentAdapter: CommentMultipleAdapter

    private fun loadComments() {
        commentViewModel.loadComments()
    }

    private fun observeViewModel() {
        // Any count change rebuilds the adapter from the full display list; the count value itself
        // is not used.
        commentViewModel.countState.observe(this) { count ->
            onCommentsChanged(count)
        }

        commentViewModel.likeResult.observeState(this) {
            onSuccess { data ->
                if (data is Int) {
                    commentAdapter.notifyItemChanged(
                        data + commentAdapter.headerLayoutCount,
                        -1
                    )
                }
            }
            onFailure { errorCode, message ->
                ToastUtils.showToast(this@SquareDetail2Activity, "$message")
            }
        }

        commentViewModel.commentResult.observeState(this) {
            // 0 means the new comment went to the top. Example: with one header and five items,
            // notifyItemInserted(1) runs and the list scrolls to 1. With two items or fewer, the
            // whole list refreshes and scrolls to 0.
            onSuccess { data ->
                if (data is Int && data == 0) {
                    if (commentAdapter.data.size <= 2) {
                        commentAdapter.notifyDataSetChanged()
                        binding.recyclerView.scrollToPosition(0)
                    } else {
                        commentAdapter.notifyItemInserted(0 + commentAdapter.headerLayoutCount)
                        binding.recyclerView.scrollToPosition(1)
                    }
                } else {
                    // Any other result is taken as the display index of a new reply; the cast
                    // throws if it is not an Int. The 100 ms delay lets the refreshed list lay out
                    // before scrolling.
                    val position = data as Int
                    commentAdapter.notifyDataSetChanged()
                    binding.recyclerView.postDelayed({
                        scrollToCommentPosition(position)
                    }, 100)
                }
            }
            onFailure { errorCode, message ->
                ToastUtils.showToast(this@SquareDetail2Activity, "$message")
            }
        }
    }

    /**
     * 关闭输入弹窗
     */
    private fun dismissInputDialog() {
        // Dismiss, cancel and set to null, so the next open always builds a new dialog.
        inputTextDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            it.cancel()
            inputTextDialog = null
        }
    }


    /**
     * 点击事件
     */
    private fun onCommentChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Type 1 rows reply to a first-level comment and type 2 rows set isReply. Either type
        // toggles the like from ll_like.
        val item = commentViewModel.getDisplayItems()[position]

        when (item.itemType) {
            1 -> {
                if (view.id == R.id.tv_content) {
                    initInputTextMsgDialog(view, false, item, position)
                }else if (view.id == R.id.ll_like) {
                    clickOnLike(position)
                }
            }
            2 -> when {
                view.id == R.id.tv_content ->
                    initInputTextMsgDialog(view, true, item, position)
                view.id == R.id.ll_like ->
                    clickOnLike(position)
            }
            3 -> {
                AppLog.logError("TYPE_COMMENT_MORE ${Gson().toJson(item)}")
                // Example: expandedCount 3 of total 3 collapses the replies under the parent; 2 of
                // 5 loads more second-level comments for that parent.
                if (item is CommentMoreBean) {
                    // 判断是展开还是折叠
                    if (item.expandedCount >= item.totalCount.toInt()) {
                        val parentPosition = item.position.toInt()
                        commentViewModel.collapseReplies(parentPosition)
                    } else {
                        val parentPosition = item.position.toInt()
                        commentViewModel.loadSecondLevelComments(parentPosition)
                    }
                }
            }
        }
    }

    /**
     * 长按事件
     */
    private fun onCommentLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        val dialog = MenuDialog(this, 0)
        val item = commentViewModel.getDisplayItems()[position]
        var commentId = 0
        var content = ""
        // Rows that are neither comment type give userId -1, commentId 0 and empty content, so the
        // extra row can't match the viewer.
        val userId = when (item) {
            is FirstLevelBean -> {
                commentId = item.id
                content = item.content
                item.userId
            }

            is SecondLevelBean -> {
                commentId = item.id
                content = item.content
                item.userId
            }

            else -> {
                -1
            }
        }
        // The menu starts with one row. A second row is added only when the user is logged in and
        // wrote the comment, with ids compared as strings.
        var list = mutableListOf("")
        if (UserPrefs.isLogin && TextUtils.equals(userId.toString(), UserPrefs.userId)) {
            list.add("")
        }
        dialog.setData(list)
        dialog.setListener(object : MenuDialog.ItemClickListener<Any> {
            override fun onItemClick(dialog: AppCompatDialog, pos: Int, data: Any) {
                // The rows are told apart by position: 0 copies, 1 (own comments only) deletes.
                if (pos == 0) {
                    val clipboard: ClipboardManager =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the comment text to the system clipboard as plain text.
                    val clip = ClipData.newPlainText("Label", content)
                    clipboard.setPrimaryClip(clip)
                    ToastUtils.showToast(this@SquareDetail2Activity, "")
                } else if (pos == 1) {
                    // Deletes by server id and passes the display position so the view model can
                    // update its list.
                    commentViewModel.deleteComment(commentId, position)
                }
            }
        })
        dialog.show()
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    @CheckLogin
    private fun clickOnLike(position: Int) {
        commentViewModel.toggleLike(position)
    }

    /**
     * 回复弹窗
     */
    @CheckLogin
    fun initInputTextMsgDialog(
        view: View?,
        isReply: Boolean,
        item: MultiItemEntity?,
        position: Int
    ) {
        // Because this clears inputTextDialog, the null check below always passes and every open
        // builds a fresh dialog.
        dismissInputDialog()
        view?.let {
            // Scrolls the list by the tapped view's top so the row moves toward the top while the
            // dialog covers the bottom.
            offsetY = it.top
            scrollByOffset(offsetY)
        }
        AppLog.logError("offsetY=$offsetY${view?.javaClass}")
        if (inputTextDialog == null) {
            // The dialog is pre-filled from the bottom field. Cancelling writes the text back, so
            // a draft carries over between opens.
            val content: String = binding.etComment.text.toString()
            var hint = "请输入你的精彩评论"
            // A reply to a first- or second-level comment gets a hint built from that comment's
            // nickname; anything else keeps the default hint.
            if (position >= 0 || isReply) {
                when (item) {
                    is FirstLevelBean -> {
                        hint = "" + item.nickname
                    }

                    is SecondLevelBean -> {
                        hint = "" + item.nickname
                    }

                    else -> {
                        hint = "请输入你的精彩评论"
                    }
                }
            }
            inputTextDialog =
                InputTextDialog(this, R.style.comment_Dialog, content)

            inputTextDialog?.run {
                setHint(hint)
            }
            inputTextDialog?.setmOnTextSendListener(object :
                InputTextDialog.TextSendListener {
                override fun onTextSend(msg: String) {
                    sendReply(isReply, item, position, msg)
                }

                override fun onTextCancel(msg: String) {
                    // Cancelling reverses the scroll applied on open.
                    scrollByOffset(-offsetY)
                    binding.etComment.setText(msg)
                }

            })
        }
        inputTextDialog?.show()
    }

    @CheckLogin
    fun sendComment(content: String) {
        // Comments from the bottom bar go through resetReply first. sendReply's top-level branch
        // does not call it.
        commentViewModel.resetReply()
        commentViewModel.sendComment(content = content)
    }

    /**
     * 回复评论
     */
    private fun sendReply(isReply: Boolean, item: MultiItemEntity?, position: Int, msg: String) {
        // Position -1 comes from the bottom field and posts to the moment itself; any row position
        // posts a reply through replyTo.
        if (position >= 0) {
            /** 回复评论 */
            commentViewModel.replyTo(isReply, item, position, msg)
        } else {
            /** 回复动态 */
            commentViewModel.sendComment(content = msg)
        }
    }

    /**
     * 滑动到评论
     */
    private fun scrollByOffset(offsetY: Int) {
        // Scroll errors are printed and swallowed so a failed scroll can't close the screen.
        try {
            binding.recyclerView.smoothScrollBy(0, offsetY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 评论列表变化
     */
    private fun onCommentsChanged(integer: Int?) {
        commentAdapter.setList(commentViewModel.getDisplayItems())
    }

    private fun scrollToCommentPosition(position: Int) {
        var position = position
        var offsetY = 0
        // Example with one header and ten items: index 9 or beyond targets adapter position 10
        // with offset 0. Index 4 targets position 5 with an offset equal to the list's height,
        // measured from the top edge.
        if (position >= commentViewModel.getDisplayItems().size - 1) {
            val size = commentViewModel.getDisplayItems().size
            position = size - 1 + commentAdapter.headerLayoutCount
        } else {
            position = +position + commentAdapter.headerLayoutCount
            offsetY = binding.recyclerView.height
        }
        AppLog.logError("滑动到指定位置$position ,offset=$offsetY")
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        linearLayoutManager.scrollToPositionWithOffset(position, offsetY)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_square_detail_2

    }
}
