package com.velrivex.collection.repo.network.base

/**
 * 对于列表数据的json使用data，用该类接收，万能类。
 */
class BaseListResponse<T>(
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int,
    var datas: T
)
