/*
 * Holds one comment's author, text, like count and liked state; getContent returns an empty string
 * when no text is set.
 */
package com.velrivex.collection.repo.bean

class CommentBean {
    var userBean: SquareBean.UserBean?=null
    private var content: String?=null
     var likeCount:Int=0
     var isLiked:Boolean = false

    fun getContent(): String {
        return  content?:""
    }

    fun setContent(content: String?) {
        this.content = content
    }
}
