/*
 * Exercises SearchRepository over the app's Room database by inserting twelve keywords, reading
 * back the recent list and clearing the history.
 */
package com.velrivex.collection.repo.db

import org.robolectric.RuntimeEnvironment
import app.repo.SearchRepository
import com.velrivex.collection.repo.db.entity.SearchKeyEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local half of search: search history kept by the Room DAO behind AppDatabase. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    /**
     * The repository sits on the app-wide database, so rows from earlier tests in the same run may
     * exist; the test clears the history first.
     */
    private val repository = SearchRepository.getOrCreate(
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
    )

    @Test
    fun keepsTheTenNewestKeywordsNewestFirstAndClears() = runBlocking {
        repository.clearSearchHistory()
        (1..12).forEach { repository.insertSearchKey(SearchKeyEntity(keyWords = "k$it")) }

        val recent = repository.getRecentSearches()
        // With k1 to k12 inserted in order, the ten newest come back newest first, k12 down to k3,
        // and k1 and k2 are left out.
        assertEquals((12 downTo 3).map { "k$it" }, recent.map { it.keyWords })
        // A second read returns an equal list, so reading leaves the history unchanged.
        assertEquals(recent, repository.getRecentSearches())

        repository.clearSearchHistory()
        assertEquals(emptyList<SearchKeyEntity>(), repository.getRecentSearches())
    }
}
