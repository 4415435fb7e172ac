package com.velrivex.collection.repo.bean

import android.os.Parcel
import com.google.gson.Gson
import com.velrivex.collection.repo.bean.comment.SecondLevelBean
import com.velrivex.collection.repo.bean.digital.DcGoods
import com.velrivex.collection.repo.bean.order.OrderParameters
import com.velrivex.collection.repo.bean.order.PaymentResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The beans as the buy flow and the comment list pass them on. */
@RunWith(RobolectricTestRunner::class)
class OwnBeansTest {

    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun orderParametersCarryTheGoodsAndCountThroughAParcel() {
        val goods = DcGoods(
            id = 7, name = "Moon", logo = "k/logo.png", content = null, price = 1999, total = 100,
            stock = 3, status = 4, tags = "a,b", file_type = "图片", published_at = "2024-01-02 03:04:05",
            author_id = "2", author_name = "Lin", author_avatar = null, artist_level = 5, follow = false,
            extra = "/m.glb"
        )
        val back = roundTrip({ OrderParameters(goods, 2).writeToParcel(it, 0) }, { OrderParameters.CREATOR.createFromParcel(it) })
        assertEquals(goods, back.goods)
        assertEquals(2, back.counts)
        assertNull(back.goods.content)
        assertEquals(false, back.goods.follow)
    }

    @Test
    fun paymentResultReadsTheCollectionIdAndKeepsTheClientGoodsId() {
        val result = Gson().fromJson(
            """{"goods":"Moon","uuid":"U1","pay_method":2,"now":"2024-01-02 03:04:05","collection_id":11}""",
            PaymentResult::class.java
        ).apply { goodsId = 7 }
        assertEquals(11, result.collectionId)
        val back = roundTrip({ result.writeToParcel(it, 0) }, { PaymentResult.CREATOR.createFromParcel(it) })
        assertEquals(result, back)
    }

    @Test
    fun aReplyPostedHereMatchesTheSameReplyLoadedFromTheServer() {
        val posted = SecondLevelBean().apply { id = 5; content = "hi"; createTime = 1 }
        val loaded = Gson().fromJson("""{"id":5,"content":"hi","createTime":99,"comment_id":3}""", SecondLevelBean::class.java)
        val other = SecondLevelBean().apply { id = 6 }
        val page = mutableListOf(other, loaded)
        assertTrue(page.remove(posted))
        assertEquals(listOf(other), page)
    }
}
