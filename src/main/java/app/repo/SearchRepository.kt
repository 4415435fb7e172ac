/*
 * Singleton repository over the search_keywords table that reads, records and clears search
 * keywords, cutting the table down to its ten newest rows whenever it is read.
 */
package app.repo

import com.velrivex.collection.repo.db.AppDatabase
import com.velrivex.collection.repo.db.entity.SearchKeyEntity

class SearchRepository private constructor(private val database: AppDatabase) {

    companion object {
        private var instance: SearchRepository? = null

        /**
         * Later calls return the first instance and ignore the database they pass.
         */
        fun getOrCreate(database: AppDatabase) =
            instance ?: synchronized(SearchRepository::class.java) {
                instance ?: SearchRepository(database).also { instance = it }
            }
    }

    private val tag: String = "SearchRepository"

    suspend fun getRecentSearches(): List<SearchKeyEntity> {
        val result = database.searchKeyDao().getAll()
        // Keep only the 10 newest keywords in the table
        return if(result.size <=10) result else {
            // Rows come newest first, so with 13 rows the first ten are kept, the table is wiped,
            // and only those ten are inserted again.
            val slice = result.subList(0,10)
            database.searchKeyDao().deleteAll()
            database.searchKeyDao().insertAll(slice)
            slice
        }
    }

    // 插入搜索关键词
    suspend fun insertSearchKey(searchKey: SearchKeyEntity) {
        database.searchKeyDao().insert2(searchKey)
    }

    suspend fun clearSearchHistory(){
        database.searchKeyDao().deleteAll()
    }

}
