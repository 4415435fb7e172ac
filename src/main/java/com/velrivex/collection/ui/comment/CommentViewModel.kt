/*
 * Holds the comment list for one moment and turns it into flat adapter rows. Parent comments live
 * in commentBeans, each with its loaded replies. initData walks them and writes items as parent,
 * replies, then a "more" footer, stamping each row with its parent index and a running row offset.
 * Network actions (load, post, reply, like, delete) run in viewModelScope and change commentBeans
 * or a bean in place. Most of them then rebuild items and report through countState, commentResult
 * or likeResult. momentsInfo must be set before any call that sends its id.
 */
package com.velrivex.collection.ui.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.comment.CommentMoreBean
import com.velrivex.collection.repo.bean.comment.FirstLevelBean
import com.velrivex.collection.repo.bean.comment.SecondLevelBean
import com.velrivex.collection.repo.bean.moments.DcMoments
import app.network.RetrofitModule.mainApi
import app.core.session.UserPrefs
import app.collection.AppLog.logError
import app.collection.AppLog.logErrorTagged
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import kotlinx.coroutines.launch

class CommentViewModel : BaseViewModel() {

    /**
     * Must be assigned before loadComments, sendComment or loadSecondLevelComments run, because
     * each reads its id and a lateinit property throws if it is unset.
     */
    lateinit var momentsInfo: DcMoments
    /**
     * Row offset of the comment being replied to, copied from positionCount in replyTo; a
     * successful reply reports it plus one through commentResult.
     */
    private var commentTotal = 0
    /**
     * Rebuilt by initData from commentBeans; the positions passed to deleteComment and toggleLike
     * index this list, not commentBeans.
     */
    var items = mutableListOf<MultiItemEntity>()
        private set

    /** The flattened rows the comment adapter shows. */
    fun getDisplayItems() = items

    /**
     * A positive offset keeps the rows already in items and appends rows only for parents from
     * that index on.
     */
    fun rebuildList(currentOffset: Int) = initData(currentOffset)

    /** A new top-level comment replies to no row, so the captured reply offset is cleared. */
    fun resetReply() {
        commentTotal = 0
    }
    /**
     * The rows are built from this list, and each row's position field is its parent's index here,
     * which sendComment, deleteComment and loadSecondLevelComments use to find the parent.
     */
    val commentBeans = mutableListOf<FirstLevelBean>()

    val likeResult = StateLiveData<Any>()// 点赞结果
    val commentResult = StateLiveData<Any>()// 提交评论结果
    val countState = MutableLiveData<Int>()

    /**
     * 补全评论数据
     */
    fun fillSampleData() {
        // Between 1 and 20 parents are made, and each gets 1 to 11 replies because the inner range
        // 0..bean1Number includes its end.
        val number = (1..20).random()
        for (index in 0 until number) {
            // Truncating Math.random() times the size gives an index from 0 to size-1; the shared
            // text field is overwritten for each comment.
            text = commentMessage[(Math.random() * commentMessage.size).toInt()]
            var bean = FirstLevelBean()
            bean.content =
                "第${index + 1}人评论内容${if (index % 3 == 0) "$text${index + 1}次" else ""}"
            bean.createTime = System.currentTimeMillis()
            bean.avatar = avatars[(0..4).random()]
            bean.id = index
            bean.isLike = false
            bean.likeCount = index.toLong()
            bean.nickname = "小测试${index + 1}"
            // Example: with number 5, parent 2 gets totalCount 7.
            bean.totalCount = (index + number).toLong()
            val beans = mutableListOf<SecondLevelBean>()
            val bean1Number = (0..10).random()
            for (bean1Index in 0..bean1Number) {
                text = commentMessage[(Math.random() * commentMessage.size).toInt()]
                var bean1 = SecondLevelBean()
                bean1.content =
                    "一楼${index + 1}人 二级第${bean1Index + 1}人评论内容${if (bean1Index % 3 == 0) "$text${bean1Index + 1}次" else ""}"
                bean1.createTime = System.currentTimeMillis()
                bean1.avatar = avatars[(0..4).random()]
                bean1.id = bean1Index
                bean1.isLike = false
                bean1.likeCount = bean1Index.toLong()
                bean1.nickname = "二楼${index + 1}  ${bean1Index + 1}"
                // Every fifth reply (0, 5, 10) is marked as a reply to a named user.
                bean1.isReply = if (bean1Index % 5 == 0) 1 else 0
                bean1.replyUserName = if (bean1Index % 5 == 0) "啊实打实${bean1Index}" else ""
                bean1.totalCount = bean.totalCount
                beans.add(bean1)
                bean.secondLevelBeans = beans
            }
            commentBeans.add(bean)
        }
    }

    /**
     * position indexes items. The comment leaves commentBeans (a reply its parent's list and count)
     * and the rows are rebuilt, so a first-level comment takes its reply and "more" rows with it.
     * countState is 0 on success and -1 on failure.
     */
    fun deleteComment(comment_id: Int, position: Int) {
        // The row is read before the request, so the removal acts on the bean that was at this
        // position when the call began.
        val comment = items[position]
        viewModelScope.launch {
            val response = remote {
                mainApi.deleteComment(comment_id)
            }
            if (response is ApiSuccessResponse) {
                when (comment) {
                    is FirstLevelBean -> commentBeans.remove(comment)
                    is SecondLevelBean -> commentBeans[comment.position].apply {
                        secondLevelBeans.remove(comment)
                        totalCount -= 1
                    }
                }
                // The explicit clear matters when commentBeans has just become empty: initData
                // then adds an EmptyItem without clearing, so the old rows would otherwise stay.
                items.clear()
                initData(0)
                countState.value = 0
            } else {
                logError("")
                countState.value = -1
            }
        }
    }

    /**
     *
     * 点击具体回复留言
     */
    fun replyTo(focus: Boolean, item: MultiItemEntity?, type: Int, msg: String) {
        // These defaults stand when item is neither bean type: commentId 0 makes sendComment post
        // a new top-level comment, and commentTotal keeps its previous value.
        var commentId = 0
        var atUserId = 0
        var atUserName = ""
        var position = 0
        when (item) {
            is FirstLevelBean -> {
                commentId = item.id
                position = item.position
                commentTotal = item.positionCount
            }
            is SecondLevelBean -> {
                // A reply to a reply is sent against the parent's comment id, with the replied-to
                // user passed as at_user.
                commentId = item.comment_id
                atUserId = item.userId
                atUserName = item.nickname
                position = item.position
                commentTotal = item.positionCount
            }
            else -> {
            }
        }
        sendComment(commentId, msg, position, atUserId, atUserName)
    }

    /**
     * 初始化数据源
     * @param currentOffset 起始的一级评论下标，<=0 时清空后重建
     */
    fun initData(currentOffset: Int) {
        // With no comments, one EmptyItem is appended and items is not cleared here.
        if (commentBeans.size == 0) {
            items.add(EmptyItem())
        } else {
            if (currentOffset <= 0) items.clear()
            // When appending from a positive offset, numbering continues from the rows already
            // present.
            var commentCount = items.size
            val commentSize = commentBeans.size
            for (index in 0 until commentSize) {
                if (index < currentOffset) continue
                val fatherComment = commentBeans[index]
                // Stamps the parent index so later taps on any of its rows can find this parent in
                // commentBeans.
                fatherComment.position = index
                // commentCount holds the next row index, so offsets follow the row count.
                // Example from offset 0: parent 0 with 2 loaded replies and totalCount 5 gives
                // positionCount 2 for the parent and replies, 3 for the footer, then 4 after the
                // loop step; parent 1 starts at 4.
                val childList = fatherComment.secondLevelBeans
                if (childList == null || childList.isEmpty()) {
                    fatherComment.positionCount = commentCount
                    items.add(fatherComment)
                    // A parent with no loaded replies but a positive totalCount still gets a
                    // footer so replies can be fetched; with totalCount 0 only the parent row is
                    // added.
                    if (fatherComment.totalCount > 0) {
                        if (childList == null) {
                            // An empty list lets loadSecondLevelComments add fetched replies to it
                            // later.
                            fatherComment.secondLevelBeans = mutableListOf()
                        }
                        CommentMoreBean().apply {
                            position = index
                            // commentCount is raised before use, so the footer's positionCount is
                            // one past the parent's: a parent at 0 gives a footer at 1.
                            commentCount += 1
                            positionCount = commentCount
                            totalCount = fatherComment.totalCount
                            items.add(this)
                        }
                    }
                } else {
                    val beanSize = childList.size
                    if (beanSize == 0) continue
                    // The parent and all its replies share the offset reached after counting the
                    // replies; for example, 3 replies from offset 0 give positionCount 3.
                    commentCount += beanSize
                    fatherComment.positionCount = commentCount
                    items.add(fatherComment)
                    for (beanIndex in 0 until beanSize) {
                        val bean = childList[beanIndex]
                        // childPosition is the reply's index in its parent's list; position is the
                        // parent's index in commentBeans.
                        bean.childPosition = beanIndex
                        bean.position = index
                        bean.positionCount = commentCount
                        items.add(bean)
                    }
                    // Both branches add the same footer, with expandedCount set to the loaded
                    // count, and only the log label differs. So a parent with loaded replies
                    // always ends in a footer, even when all of its replies are loaded.
                    if (beanSize < fatherComment.totalCount) {
                        commentCount += 1
                        val bean1 = CommentMoreBean()
                        bean1.position = index
                        bean1.positionCount = commentCount
                        bean1.totalCount = fatherComment.totalCount
                        bean1.expandedCount = beanSize
                        items.add(bean1)
                        logErrorTagged("展开，收起", "展开 + ${bean1.totalCount}" + "beanSize= $beanSize")
                    } else {
                        commentCount += 1
                        val bean1 = CommentMoreBean()
                        bean1.position = index
                        bean1.positionCount = commentCount
                        bean1.totalCount = fatherComment.totalCount
                        bean1.expandedCount = beanSize
                        items.add(bean1)
                        logErrorTagged("展开，收起", "收起 + ${bean1.totalCount}" + "beanSize= $beanSize")
                    }
                }
                // Advances past the footer, or past a lone parent, before the next parent starts.
                commentCount += 1
            }
        }
    }

    /**
     * comment_id 0 posts a top-level comment; a positive comment_id posts a reply under the parent
     * at firstLevelPos in commentBeans.
     */
    fun sendComment(
        comment_id: Int = 0,
        content: String,
        firstLevelPos: Int = 0,
        atUserId: Int = 0,
        atUserName: String = ""
    ) {
        viewModelScope.launch {
            val response = remote {
                val map = hashMapOf<String, Any>()
                map["target_id"] = momentsInfo.id
                map["target_type"] = 1
                map["comment_id"] = comment_id//0评论，>0回复
                map["content"] = content
                map["at_user"] = atUserId
                mainApi.postComment(map.requestBody)
            }
            if (response is ApiSuccessResponse) {
                val result = response.response
                // A new top-level comment is inserted at index 0 and the rows are rebuilt;
                // commentResult carries 0.
                if (comment_id == 0) {// 评论
                    FirstLevelBean().apply {
                        userId = UserPrefs.userId.toInt()
                        id = result.id
                        avatar = UserPrefs.avatar
                        nickname = UserPrefs.nickname
                        createTime = System.currentTimeMillis()
                        this.content = content
                        likeCount = 0
                        secondLevelBeans = mutableListOf()
                        commentBeans.add(0, this)
                        initData(0)
                        commentResult.value = ApiSuccessResponse(0)
                    }
                } else {// 回复
                    // If the parent has replies that were never loaded, no local bean is appended;
                    // the reply list is fetched instead, and only countState reports the result.
                    if (commentBeans[firstLevelPos].secondLevelBeans == null && commentBeans[firstLevelPos].totalCount != 0L) {
                        loadSecondLevelComments(firstLevelPos)
                        return@launch
                    }
                    SecondLevelBean().apply {
                        userId = UserPrefs.userId.toInt()
                        id = result.id
                        this.comment_id = comment_id
                        avatar = UserPrefs.avatar
                        nickname = UserPrefs.nickname
                        createTime = System.currentTimeMillis()
                        this.content = content
                        likeCount = 0
                        // Reply target fields are set only when the caller names a user, as
                        // replyTo does for a reply row.
                        if (atUserId != 0) {
                            replyUserId = atUserId
                            replyUserName = atUserName
                        }
                    }.let {
                        if (commentBeans[firstLevelPos].secondLevelBeans == null) {
                            commentBeans[firstLevelPos].secondLevelBeans = mutableListOf()
                        }
                        // The new reply goes to the end of the parent's list and raises
                        // totalCount, so initData lays it out just before the footer.
                        commentBeans[firstLevelPos].totalCount += 1
                        commentBeans[firstLevelPos].secondLevelBeans.add(it)
                        initData(0)
                        // Example: replying from a row whose positionCount is 2 reports 3.
                        commentResult.value = ApiSuccessResponse(commentTotal + 1)
                    }
                }
            } else {
                commentResult.value = ApiFailedResponse(-1, "网络错误")
            }
        }
    }

    fun toggleLike(position: Int) {
        val commentId: Int
        val isLike: Boolean
        // Only parent and reply rows can be liked; footer and empty rows return before any request
        // is sent.
        val comment = items[position]
        when (comment) {
            is FirstLevelBean -> {
                // The like state captured here picks removeLike or addLike, and the success branch
                // flips this captured value, not the bean's state at reply time.
                isLike = comment.isLike
                commentId = comment.id
            }
            is SecondLevelBean -> {
                isLike = comment.isLike
                commentId = comment.id
            }
            else -> {
                return
            }
        }
        viewModelScope.launch {
            val response = remote {
                // 点赞
                val param = hashMapOf<String, Any>()
                param["type"] = "comment"
                param["id"] = commentId
                if (isLike) mainApi.removeLike(param.requestBody)
                else mainApi.addLike(param.requestBody)
            }
            if (response is ApiSuccessResponse) {
                when (comment) {
                    is FirstLevelBean -> {
                        if (isLike) {
                            // Example: a liked comment with likeCount 4 becomes unliked with 3.
                            comment.likeCount -= 1
                        } else {
                            comment.likeCount += 1
                        }
                        comment.isLike = !isLike
                    }
                    is SecondLevelBean -> {
                        if (isLike) {
                            comment.likeCount -= 1
                        } else {
                            comment.likeCount += 1
                        }
                        comment.isLike = !isLike
                    }
                }
                // The items position is returned so the observer can refresh just that row; items
                // is not rebuilt after a like.
                likeResult.value = ApiSuccessResponse(position)
            } else {
                likeResult.value = ApiFailedResponse(-1, "网络错误")
            }
        }
    }

    /**
     * fillSampleData overwrites this with a random entry before each use.
     */
    var text = "具体操作，请参见认证方案管理。"
    private val sampleCounts = intArrayOf(30099, 334, 121, 1555, 221, 447)
    /**
     * fillSampleData picks entries with (0..4).random(), so this array needs at least five
     * entries.
     */
    private val avatars = arrayOf(
        "https://pic.netbian.com/uploads/allimg/210812/234309-1628782989eba1.jpg",
        "https://pic.netbian.com/uploads/allimg/210317/001935-1615911575642b.jpg",
        "https://pic.netbian.com/uploads/allimg/220219/000655-1645200415e8ef.jpg",
        "https://pic.netbian.com/uploads/allimg/220203/004447-1643820287d79a.jpg",
        "https://pic.netbian.com/uploads/allimg/220223/002328-16455470083e74.jpg",
    )
    private val commentMessage = arrayOf(
        "开始以为是青铜，没想到是个王者。",
        "你站在这别动，我去买几个橘子给你吧",
        "哈哈哈哈",
        "看到了有人摔倒了我毫不犹豫的点赞了！",
        "这么可爱的女孩子，不去蹬三轮可惜了！",
        "兄弟们，快顶我上去让她看到。"
    )

    /**
     * Here position indexes commentBeans. Emptying the loaded replies makes initData show the
     * parent with only a footer when totalCount is positive.
     */
    fun collapseReplies(position: Int) {
        commentBeans[position]?.secondLevelBeans?.clear()
        initData(0)
        countState.value = 0
    }

    fun loadComments() {
        viewModelScope.launch {
            val response = remote {
                mainApi.getCommentList(momentsInfo.id)
            }
            if (response is ApiSuccessResponse) {
                // The response is appended to whatever commentBeans already holds before the rows
                // are rebuilt.
                commentBeans.addAll(response.response)
                initData(0)
                countState.value = 0
            } else {
                logError("")
                countState.value = -1
            }
        }
    }

    fun loadSecondLevelComments(firstLevelPos: Int) {
        // The parent id is read before launching, so the request targets the parent at this index
        // when the call is made.
        val commentId = commentBeans[firstLevelPos].id
        viewModelScope.launch {
            val response = remote {
                mainApi.getReplyList(momentsInfo.id, comment_id = commentId)
            }
            if (response is ApiSuccessResponse) {
                val secondLevelBeans = commentBeans[firstLevelPos].secondLevelBeans
                val mutableList = response.response.toMutableList()
                // Drops all locally held replies from the response to avoid showing
                // them twice; matching relies on SecondLevelBean equality.
                if (secondLevelBeans != null && secondLevelBeans.size > 0) {
                    logError("getSecondLevelComment---" + mutableList.remove(secondLevelBeans[0]))
                    mutableList.removeAll(secondLevelBeans)
                }
                // The remaining fetched replies go after the local ones, so the replies the user
                // already sees stay first.
                commentBeans[firstLevelPos].secondLevelBeans.addAll(mutableList)
                initData(0)
                countState.value = 0
            } else {
                logError("")
                countState.value = -1
            }
        }
    }

    /**
     * initData adds this row when there are no comments; the adapter tells it apart from the other
     * rows by itemType.
     */
    class EmptyItem : MultiItemEntity {
        override val itemType: Int
            get() = 4
    }

}
