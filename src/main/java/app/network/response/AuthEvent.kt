package app.network.response

/**
 * Base of the login/certification events posted on the EventBus (TokenExpiredEvent,
 * NotCertifiedEvent, the tab and refresh targets); subscribers take AuthEvent and check the type.
 */
open class AuthEvent
