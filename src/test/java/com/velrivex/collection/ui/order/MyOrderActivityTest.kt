/*
 * Checks the order list for a buyer prepared by AppTest.buyer(2). It expects exactly one order,
 * for goods 2. The row must show the goods' name and price, and tapping it must start the detail
 * screen with that goods id.
 */
package com.velrivex.collection.ui.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import com.velrivex.collection.R
import com.velrivex.collection.ui.collection.CollectionDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** My orders list what I bought from GET goods/order; a row opens the goods' detail page. */
@RunWith(RobolectricTestRunner::class)
class MyOrderActivityTest {

    @After
    fun logOut() = UserPrefs.logout()

    @Test
    fun myOrderIsListedAndOpensItsGoods() {
        AppTest.buyer(2)
        val controller = Robolectric.buildActivity(MyOrderActivity::class.java).setup()
        val orders = controller.get()
        // The list loads asynchronously, so the main looper is run for a while before the first
        // lookup.
        AppTest.idleFor(10)
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        // Idling inside each poll runs the posted load and bind work; without it the view holder
        // for row 0 might never be created.
        AppTest.awaitUntil("my order") { AppTest.idleFor(20); list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("敦煌飞天", row.findViewById<TextView>(R.id.tv_dc_name).text.toString())
        // The price text is formatted with a yen sign and two decimals.
        assertEquals("¥19.90", row.findViewById<TextView>(R.id.tv_price).text.toString())

        row.performClick()
        val detail = shadowOf(orders).nextStartedActivity
        assertEquals(CollectionDetailsActivity::class.java.name, detail.component!!.className)
        // A default of 0 makes a missing goods_id fail here.
        assertEquals(2, detail.getIntExtra("goods_id", 0))
        // Destroying the controller ends the activity before the next test.
        controller.pause().stop().destroy()
    }
}
