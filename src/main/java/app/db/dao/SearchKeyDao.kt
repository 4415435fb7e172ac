/*
 * Room access to the search_keywords table: inserts that skip rows clashing on a key, a full wipe,
 * and a read of all rows by descending uid.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.velrivex.collection.repo.db.entity.SearchKeyEntity

@Dao
interface SearchKeyDao {
    // 支持批量插入，忽略重复主键冲突
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(entities: List<SearchKeyEntity>)

    // 清空表数据
    @Query("DELETE FROM search_keywords")
    suspend fun deleteAll()

    /**
     * Single-row insert; a row that conflicts with an existing key is silently dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert2(faq: SearchKeyEntity)

    // 查询所有并按照 uid 降序排列
    @Query("SELECT * FROM search_keywords order by uid desc")
    suspend fun getAll(): List<SearchKeyEntity>
}
