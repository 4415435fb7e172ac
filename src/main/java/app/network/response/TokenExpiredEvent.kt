package app.network.response

// Token 过期
class TokenExpiredEvent : AuthEvent()
