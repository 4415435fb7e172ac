/*
 * Sends each listed JPush broadcast action to the app and checks that the manifest registers a
 * receiver for it. It also checks that parseExtras flattens the JSON extra into a map of strings.
 */
package com.velrivex.collection.push

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushReceiverTest {

    /** The manifest's receiver takes each JPush broadcast, with or without extras, without failing; extras are flattened. */
    @Test
    fun receivesEveryJPushActionAndFlattensExtras() {
        val app = RuntimeEnvironment.getApplication()
        // The six suffixes are expanded into full action strings.
        val actions = listOf("REGISTRATION", "MESSAGE_RECEIVED", "NOTIFICATION_RECEIVED", "NOTIFICATION_OPENED",
            "ACTION_RICHPUSH_CALLBACK", "CONNECTION").map { "cn.jpush.android.intent.$it" }
        for (action in actions) {
            // Each action is sent three times: with a JSON extra and an int id, with no extras,
            // and with an extra that is not valid JSON.
            val withExtras = Intent(action).addCategory(app.packageName)
                .putExtra("cn.jpush.android.EXTRA", """{"target_id":12,"type":"like"}""")
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 3)
            assertTrue(action, shadowOf(app).hasReceiverForIntent(withExtras))
            app.sendBroadcast(withExtras)
            app.sendBroadcast(Intent(action).addCategory(app.packageName))
            app.sendBroadcast(Intent(action).addCategory(app.packageName).putExtra("cn.jpush.android.EXTRA", "{not json"))
        }
        // Idling the main looper delivers all the queued broadcasts, so a receiver that throws on
        // any of them fails the test here.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val extras = Intent().putExtra("cn.jpush.android.EXTRA", """{"target_id":12,"type":"like"}""").extras!!
        // Numbers come back as strings, so target_id 12 becomes "12".
        assertEquals(mapOf("target_id" to "12", "type" to "like"), PushReceiver().parseExtras(extras))
    }
}
