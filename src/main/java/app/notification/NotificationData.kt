/*
 * Abstract mutable settings holder; NotificationHelper reads its channel fields to create an
 * Android O+ channel and its title, content, sound and vibrate values when building.
 */
package app.notification

import android.app.NotificationManager

abstract class NotificationData {
    var title: String? = null
    var content: String? = null
    var priority = 0
    var channelId: String? = null
    var channelName: CharSequence? = null
    var channelDescription: String? = null
    var vibrate = false
    var lockscreenVisibility = 0
    var importance = NotificationManager.IMPORTANCE_HIGH
    var sound = true
}
