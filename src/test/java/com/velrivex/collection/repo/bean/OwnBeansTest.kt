/*
 * Checks that SecondLevelBean equality lets a locally built reply be removed from a list holding
 * the same reply parsed from server JSON.
 */
package com.velrivex.collection.repo.bean

import com.google.gson.Gson
import com.velrivex.collection.repo.bean.comment.SecondLevelBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The comment list finds a reply it posted among the replies loaded from the server. */
@RunWith(RobolectricTestRunner::class)
class OwnBeansTest {

    @Test
    fun aReplyPostedHereMatchesTheSameReplyLoadedFromTheServer() {
        val posted = SecondLevelBean().apply { id = 5; content = "hi"; createTime = 1 }
        // The loaded copy differs in createTime (99 against 1) and adds comment_id, so the match
        // cannot depend on those fields.
        val loaded = Gson().fromJson("""{"id":5,"content":"hi","createTime":99,"comment_id":3}""", SecondLevelBean::class.java)
        val other = SecondLevelBean().apply { id = 6 }
        val page = mutableListOf(other, loaded)
        // remove returns true and drops only the match, leaving the bean with id 6.
        assertTrue(page.remove(posted))
        assertEquals(listOf(other), page)
    }
}
