/*
 * Checks that the voice and vibrate switches start on after AppTest.clearPrefs and write UserPrefs
 * when tapped. A second instance of the screen must then show the same states.
 */
package com.velrivex.collection.ui.setting.privacy

import android.widget.CompoundButton
import app.core.session.UserPrefs
import com.velrivex.collection.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class NotificationSettingActivityTest {

    /** The voice and vibrate switches start on, persist in UserPrefs and come back as set. */
    @Test
    fun voiceAndVibrateSwitchesPersist() {
        // Clearing prefs gives the defaults, under which both switches start on.
        AppTest.clearPrefs()
        val first = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        val voice = first.findViewById<CompoundButton>(R.id.switch_voice)
        assertTrue(voice.isChecked)
        assertTrue(first.findViewById<CompoundButton>(R.id.switch_vibrate).isChecked)
        // Turning voice off must leave vibrate unchanged.
        voice.performClick()
        assertFalse(UserPrefs.voice)
        assertTrue(UserPrefs.vibrate)

        // A fresh instance reads the switches back from UserPrefs, so voice stays off and vibrate
        // stays on.
        val again = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        assertFalse(again.findViewById<CompoundButton>(R.id.switch_voice).isChecked)
        assertTrue(again.findViewById<CompoundButton>(R.id.switch_vibrate).isChecked)
    }
}
