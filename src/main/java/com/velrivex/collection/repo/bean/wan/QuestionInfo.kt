/*
 * Holds one page of QuestionList entries together with its page and total counts.
 */
package com.velrivex.collection.repo.bean.wan

data class QuestionInfo(
    var curPage: Int,
    var data: List<QuestionList>,
    var pageCount: Int,
    var size: Int,
    var total: Int
)
