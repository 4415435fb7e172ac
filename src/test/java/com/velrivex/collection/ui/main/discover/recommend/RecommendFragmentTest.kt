/*
 * Opens MainActivity as a guest and reaches each RecommendFragment through the tab strip of its
 * DiscoverPageFragment. openTab finds a tab by its title text anywhere in the view tree, clicks it
 * and returns the fragment at that title's index. card waits for a bound row at a given position.
 * The tests check two tabs' goods cards, the refresh caused by a second tap on the Discover bottom
 * tab, and the login prompt behind the follow tab. Each MainActivity built is destroyed after its
 * test.
 */
package com.velrivex.collection.ui.main.discover.recommend

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import com.velrivex.collection.R
import com.velrivex.collection.ui.MainActivity
import com.velrivex.collection.ui.login.LoginActivity
import com.velrivex.collection.ui.main.discover.DiscoverPageFragment
import com.velrivex.collection.ui.main.square.SquarePageFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.AppTest

/** The Discover tab of MainActivity lists goods from GET homepage; the follow tab needs a login. */
@RunWith(RobolectricTestRunner::class)
class RecommendFragmentTest {

    private val opened = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun guest() {
        AppTest.server
        // The user is logged out before every test, so the follow tab sees a guest.
        UserPrefs.logout()
    }

    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    /**
     * A new MainActivity is built on each call and recorded in opened.
     */
    private fun openTab(title: String): Pair<MainActivity, RecommendFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        val discover = main.supportFragmentManager.findFragmentByTag("discoverFragment") as DiscoverPageFragment
        // Tab titles may arrive after setup, so the title is searched for again until it appears.
        AppTest.awaitUntil("tab titles") { find(discover.requireView()) { it is TextView && it.text == title } != null }
        find(discover.requireView()) { it is TextView && it.text == title }!!.performClick()
        AppTest.idleFor(100)
        // getTitles and getFragments are matched by index. The cast fails if that page isn't a
        // RecommendFragment.
        return main to discover.getFragments()[discover.getTitles().indexOf(title)] as RecommendFragment
    }

    /**
     * The search is depth-first: the view itself is tested first, then each child in order, and
     * the first match is returned.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    private fun card(page: RecommendFragment, position: Int): View {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A holder exists only once its row is bound and laid out, so the looper is idled between
        // polls.
        AppTest.awaitUntil("goods cards") { AppTest.idleFor(20); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun officialAndDiscoveryTabsShowTheirGoodsWithTheSaleDate() {
        val (_, official) = openTab("官圈")
        val newestOfficial = card(official, 0)
        assertEquals("敦煌飞天", text(newestOfficial, R.id.tv_title).trim())
        assertEquals("19.90", text(newestOfficial, R.id.tv_price))
        // The newest official goods shows an empty sale date.
        assertEquals("", text(newestOfficial, R.id.tv_sale_date))
        // The official tab holds exactly two goods.
        assertEquals("官圈 lists goods 2 and 1", 2, official.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        val (_, discovery) = openTab("发现")
        val presale = card(discovery, 0)
        assertEquals("未来之城", text(presale, R.id.tv_title).trim())
        // The presale card shows its sale date as month-day hour:minute.
        assertEquals("01-01 10:00", text(presale, R.id.tv_sale_date))
    }

    /** A quick second tap on the Discover tab refreshes the Discover page shown, also after the square tab was opened. */
    @Test
    fun aSecondTapOnDiscoverRefreshesItsShownPage() {
        val (main, official) = openTab("官圈")
        card(official, 0)
        // This switches the bottom navigation to the square page.
        main.findViewById<View>(R.id.item_square_page).performClick()
        // The test waits until the square's first page is resumed, so that the Discover page is
        // hidden before the next taps.
        AppTest.awaitUntil("square pages") {
            AppTest.idleFor(20)
            (main.supportFragmentManager.findFragmentByTag("squareFragment") as? SquarePageFragment)?.getFragments()?.first()?.isResumed == true
        }
        // The first tap returns to Discover and the second, quick one asks the shown page to
        // refresh.
        repeat(2) { main.findViewById<View>(R.id.item_discover_page).performClick() }
        // Any state other than None shows that a refresh started on the official page.
        assertNotEquals(RefreshState.None, official.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).state)
    }

    @Test
    fun followTabAsksAGuestToLogIn() {
        val (main, follow) = openTab("关注")
        // For a guest, the follow page shows an error view with a retry button.
        AppTest.awaitUntil("error view") { follow.requireView().findViewById<View>(R.id.iv_retry) != null }
        follow.requireView().findViewById<View>(R.id.iv_retry).performClick()
        // Retry must start LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
