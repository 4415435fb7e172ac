/*
 * Provides one process-wide Room database holding the search_keywords table, and hands out its
 * SearchKeyDao.
 */
package com.velrivex.collection.repo.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.dao.SearchKeyDao
import com.velrivex.collection.repo.db.entity.SearchKeyEntity

@Database(entities = [SearchKeyEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {

    abstract fun searchKeyDao(): SearchKeyDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Uses double-checked locking: the volatile read skips the lock once the database is
         * built, and the recheck inside synchronized stops two threads that both passed the null
         * test from building two databases.
         */
        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE
                ?: synchronized(this) {
                INSTANCE?.let { return@synchronized it }
                // The application context keeps the singleton from holding an Activity; the
                // destructive fallback drops stored keywords whenever the version rises without a
                // migration.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "xihua_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                return@synchronized instance
            }
        }
    }

}
