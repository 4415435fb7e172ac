/*
 * Drives SplashActivity's first launch: the privacy dialog, consent saved in UserPrefs on
 * agreeing, the delayed start of MainActivity, and the Discover tab filling with goods from the
 * server. Declining finishes the splash without saving consent. A second launch after agreeing
 * shows no dialog.
 */
package com.velrivex.collection.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.session.UserPrefs
import com.velrivex.collection.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/** First launch shows the privacy dialog; agreeing saves consent and opens MainActivity on Discover with goods from the server. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun firstLaunch() {
        // Referencing the server and then clearing prefs gives every test a first-launch state
        // with no consent saved.
        AppTest.server
        AppTest.clearPrefs()
    }

    @Test
    fun agreeingSavesConsentAndOpensMainAfterTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertFalse(UserPrefs.isAgreement)

        dialog.findViewById<View>(R.id.dialog_agree).performClick()
        assertTrue(UserPrefs.isAgreement)
        // Advances the clock 3.5 s so the splash delay has passed before the next started activity
        // is checked.
        AppTest.idleFor(3_500)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // The captured intent is replayed into a real MainActivity so its Discover content can be
        // inspected, and that activity is destroyed afterwards.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // Polls the visible text until one view shows the expected goods title.
        AppTest.awaitUntil("goods on Discover") { shown(main.get().window.decorView).any { it == "敦煌飞天" } }
        main.destroy()

        // Resetting clears the last dialog, so the null check below sees only what the second
        // launch shows; consent is still saved from the agree click.
        ShadowDialog.reset()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertNull("a second launch skips the dialog", ShadowDialog.getLatestDialog())
    }

    /**
     * Walks the view tree depth first, collecting the trimmed text of TextViews that are shown;
     * hidden TextViews and other leaf views contribute nothing.
     */
    private fun shown(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString().trim())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun decliningClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_disagree).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(UserPrefs.isAgreement)
    }
}
