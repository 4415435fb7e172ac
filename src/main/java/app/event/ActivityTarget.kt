/*
 * An AuthEvent carrying an optional activity class, exposed read-only as activity.
 */
package app.event

import app.network.response.AuthEvent

class ActivityTarget(
    private var activityClass: Class<*>? = null
) : AuthEvent() {
    val activity: Class<*>?
        get() = activityClass
}
