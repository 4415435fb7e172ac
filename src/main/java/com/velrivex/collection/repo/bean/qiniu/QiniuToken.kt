/*
 * Holds a token string for the Qiniu service; it may be null.
 */
package com.velrivex.collection.repo.bean.qiniu

data class QiniuToken(var token: String?)
