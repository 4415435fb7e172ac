/*
 * Tests search end to end on SearchActivity. The search fragment shows hot words. Submitting a
 * keyword swaps in the result fragment, which lists the matching goods, and stores the keyword in
 * the repository. Cancelling returns to the history row, and its delete button with a confirm
 * empties both the row and the stored history. rows only reads children the RecyclerView has laid
 * out, after idling.
 */
package com.velrivex.collection.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import com.velrivex.collection.R
import com.velrivex.collection.app.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppTest

/** Hot words from GET search, a search that is kept in the history and shows POST search's goods, and clearing the history. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    /**
     * The application's repository holds the search history the screen writes, so the test can
     * read and clear it directly.
     */
    private val history = (RuntimeEnvironment.getApplication() as BaseApplication).repository

    @After
    fun logOut() = UserPrefs.logout()

    /**
     * Only attached children are returned, so rows outside the laid-out area are not seen; the
     * idle first lets pending binds finish.
     */
    private fun rows(list: RecyclerView): List<View> {
        AppTest.idleFor(20)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun searchShowsGoodsKeepsTheKeywordAndClearingEmptiesTheHistory() {
        AppTest.login()
        // Clears history left by earlier runs, so the only stored keyword afterwards is the one
        // this test searches.
        runBlocking { history.clearSearchHistory() }
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val fragments = controller.get().supportFragmentManager
        val search = fragments.fragments.filterIsInstance<SearchFragment>().single().requireView()
        val words = search.findViewById<RecyclerView>(R.id.recyclerView)
        AppTest.awaitUntil("hot words") { rows(words).any { it.findViewById<TextView>(R.id.tv_keywords)?.text == "青瓷" } }

        // Triggers the keyboard search action, as pressing the search key would, instead of a
        // button.
        search.findViewById<EditText>(R.id.etSearch).apply { setText("敦煌") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = fragments.fragments.filterIsInstance<SearchResultFragment>().single().requireView()
        val goods = result.findViewById<RecyclerView>(R.id.recyclerView)
        AppTest.awaitUntil("results") { rows(goods).isNotEmpty() }
        assertEquals(1, goods.adapter!!.itemCount)
        assertTrue(rows(goods)[0].findViewById<TextView>(R.id.tv_title).text.toString().startsWith("敦煌飞天"))
        // The searched keyword is now the single entry in the stored history.
        assertEquals(listOf("敦煌"), runBlocking { history.getRecentSearches() }.map { it.keyWords })

        // Cancel goes back to the search fragment, whose list now includes the history row.
        result.findViewById<View>(R.id.tvCancel).performClick()
        // The history row is the one holding the delete icon; the lambda looks it up again on each
        // call, because the list rebinds.
        val historyRow = { rows(words).firstOrNull { it.findViewById<View>(R.id.iv_delete_history) != null } }
        AppTest.awaitUntil("history row") { historyRow()?.findViewById<TextView>(R.id.tvTitle)?.text == "搜索历史" }
        historyRow()!!.findViewById<View>(R.id.iv_delete_history).performClick()
        AppTest.idleFor(10)
        // Deleting asks first; only confirming the "app_dialog" prompt clears the history.
        fragments.findFragmentByTag("app_dialog")!!.requireView().findViewById<View>(R.id.btnDialogConfirm).performClick()
        AppTest.awaitUntil("history cleared") { historyRow() == null }
        assertEquals(emptyList<Any>(), runBlocking { history.getRecentSearches() })
        // Destroying the controller ends the activity so it does not outlive the test.
        controller.pause().stop().destroy()
    }
}
