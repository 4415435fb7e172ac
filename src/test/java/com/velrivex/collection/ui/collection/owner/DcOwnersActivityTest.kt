/*
 * Opens the owners screen for goods 2 from the goods detail page's JavaScript bridge. It then
 * checks that a buyer of those goods shows up in the owner list and among the bubbles, and that
 * tapping that buyer's avatar opens their profile. The bridge call must come first, because the
 * owners activity is built from the intent the detail page records as started. AppTest supplies
 * the buyer, the screens and the waits, and AppTest.closeAll runs after each test.
 */
package com.velrivex.collection.ui.collection.owner

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.collection.R
import com.velrivex.collection.ui.collection.CollectionDetailsActivity
import com.velrivex.collection.ui.user.PersonalCenterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowWebView
import testsupport.AppTest

/** The detail page's bridge opens the owners of its goods; tapping an owner's bubble opens their profile. */
@RunWith(RobolectricTestRunner::class)
class DcOwnersActivityTest {

    @After
    fun close() = AppTest.closeAll()

    @Test
    fun ownersOfTheGoodsAreListedAndABubbleOpensTheProfile() {
        // The user from AppTest.buyer(2) is the one expected both in the list and among the
        // bubbles below.
        val owner = AppTest.buyer(2)
        val app = RuntimeEnvironment.getApplication()
        // An accelerometer is added to the shadow SensorManager before the detail page opens, so a
        // lookup of that sensor during the page's setup finds one.
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val page = AppTest.open(CollectionDetailsActivity::class.java, Intent(app, CollectionDetailsActivity::class.java).putExtra("goods_id", 2))
        // The bridge is fetched by the name "android" that the page registered on its WebView.
        // Calling its method directly does what the page's script would do.
        val bridge = (shadowOf(page.webView.view as android.webkit.WebView) as ShadowWebView).getJavascriptInterface("android")
        (bridge as CollectionDetailsActivity.JS4WebObj).toDigitalCollectionOwner()
        // The owners activity is built from the intent the bridge started, so it receives the same
        // extras the detail page put in it.
        val owners = AppTest.open(DcOwnersActivity::class.java, shadowOf(page).nextStartedActivity)

        val list = owners.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter fills after its request returns, so the count is polled. idleFor(50) then
        // lets layout create the rows, because childCount only covers rows already laid out.
        AppTest.awaitUntil("owners") { (list.adapter?.itemCount ?: 0) > 0 }
        AppTest.idleFor(50)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        assertTrue("$names", owner.nickname in names)

        // The bubbles are looked for only after the right icon has been clicked.
        owners.rightIcon.performClick()
        val bubbles = owners.findViewById<ViewGroup>(R.id.collListView)
        // This is a lambda so that each poll reads the children afresh, since bubbles may be added
        // after the click.
        val bubble = {
            (0 until bubbles.childCount).map { bubbles.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_name).text == owner.nickname }
        }
        AppTest.awaitUntil("owner's bubble") { bubble() != null }
        bubble()!!.findViewById<View>(R.id.iv_avatar).performClick()
        val profile = shadowOf(owners).nextStartedActivity
        // The profile must be PersonalCenterActivity, and it must carry the owner's id as the
        // "userInfo" string extra.
        assertEquals(PersonalCenterActivity::class.java.name, profile.component!!.className)
        assertEquals(owner.id, profile.getStringExtra("userInfo"))
    }
}
