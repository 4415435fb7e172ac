package app.network.response

// 未实名认证
class NotCertifiedEvent : AuthEvent()
