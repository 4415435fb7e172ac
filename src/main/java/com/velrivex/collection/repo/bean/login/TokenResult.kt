/*
 * Holds a mutable token and user pair, either of which may be null.
 */
package com.velrivex.collection.repo.bean.login

data class TokenResult(
    var token: String?,
    var user: User?
)
