/*
 * Turns a NotificationData into a NotificationCompat.Builder. buildNotification first registers
 * the channel through createChannel, then sets the icon, text, auto-cancel, sound and vibration on
 * the builder, which the caller posts.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import app.collection.ApkUtils

object NotificationHelper {

    fun buildNotification(
        context: Context,
        notificationData: NotificationData
    ): NotificationCompat.Builder {

        val channelId = createChannel(context, notificationData)

        // Below Android O createChannel returns null and the fixed id is used; channels do not
        // exist there, so the id has no effect.
        val builder = NotificationCompat.Builder(context, channelId ?: "0x99")
            .setSmallIcon(ApkUtils.getAppIconRes(context))
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.content)
            .setAutoCancel(true)

        // These builder-level sound and vibration settings matter only before Android O; from O
        // on, the channel's own settings apply.
        if (!notificationData.sound) {
            builder.setSound(null)
        } else {
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
        }

        if (!notificationData.vibrate) {
            builder.setVibrate(null)
        }


        return builder
    }

    fun createChannel(context: Context, notificationData: NotificationData): String? {
        var channelId: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = notificationData.channelId
            val channelName = notificationData.channelName
            val channelDescription = notificationData.channelDescription
            val importance = notificationData.importance
            val vibrate = notificationData.vibrate
            val lockscreenVisibility = notificationData.lockscreenVisibility
            // Creating a channel whose id already exists only updates its name and description, so
            // later changes to importance, vibration or sound under the same id do not take
            // effect.
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.description = channelDescription
            notificationChannel.enableVibration(vibrate)
            notificationChannel.lockscreenVisibility = lockscreenVisibility
            if (!notificationData.sound) {
                notificationChannel.setSound(null, null)
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
        return channelId
    }

}
