package com.velrivex.collection.ui

import app.core.session.UserPrefs
import com.velrivex.collection.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/** J1: first launch shows the privacy dialog; agreeing saves consent and opens MainActivity after the splash. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun firstLaunch() = AppTest.clearPrefs()

    @Test
    fun agreeingSavesConsentAndOpensMainAfterTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(UserPrefs.isAgreement)

        dialog.findViewById<android.view.View>(R.id.dialog_agree).performClick()
        assertTrue(UserPrefs.isAgreement)
        AppTest.idleFor(3_500)

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun decliningClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_disagree).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(UserPrefs.isAgreement)
    }
}
