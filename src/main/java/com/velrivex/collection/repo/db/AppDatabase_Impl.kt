/*
 * Creates the table, checks its schema on open, and wires the DAO and change tracking to it. Room
 * calls createOpenDelegate when it opens the database: createAllTables runs on a new file,
 * onValidateSchema compares the table on disk with the expected columns, and onOpen starts the
 * invalidation tracker. The tracker, dropAllTables and clearAllTables use TABLE, but the CREATE
 * statement spells the name out, so the two must be kept in step.
 */
package com.velrivex.collection.repo.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.db.dao.SearchKeyDao
import app.db.dao.SearchKeyDaoImpl

/**
 * The AppDatabase that Room.databaseBuilder loads by name ("AppDatabase_Impl"). It keeps the
 * search_keywords table of SearchKeyEntity and hands out the DAO written in app/db/dao/SearchKeyDaoImpl,
 * so no annotation processor is needed.
 */
class AppDatabase_Impl : AppDatabase() {

    /**
     * Built on first use, so every call of searchKeyDao() returns the same DAO bound to this
     * database.
     */
    private val searchKeyDao: SearchKeyDao by lazy { SearchKeyDaoImpl(this) }

    override fun searchKeyDao(): SearchKeyDao = searchKeyDao

    /**
     * Schema version 1, with the same hash passed as both identity hash and legacy hash.
     */
    override fun createOpenDelegate(): RoomOpenDelegate =
        object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(CREATE_SEARCH_KEYWORDS)
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `$TABLE`")
            }

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {}

            override fun onPostMigrate(connection: SQLiteConnection) {}

            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                // Expected shape: uid INTEGER NOT NULL as primary key position 1, and keyWords
                // TEXT NOT NULL with position 0, so it is not part of the key. There are no
                // foreign keys and no indices.
                val expected = TableInfo(
                    TABLE,
                    mapOf(
                        "uid" to TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                        "keyWords" to TableInfo.Column("keyWords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    ),
                    emptySet(),
                    emptySet()
                )
                val existing = TableInfo.read(connection, TABLE)
                // Any difference in columns, types, nullability or key fails validation, with a
                // message that prints both shapes.
                return if (expected == existing) ValidationResult(true, null)
                else ValidationResult(false, "$TABLE(SearchKeyEntity).\n Expected:\n$expected\n Found:\n$existing")
            }
        }

    /**
     * Only search_keywords is tracked, with no shadow tables or views, so observers of queries on
     * it hear of its writes.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), TABLE)

    override fun clearAllTables() {
        // false: no foreign keys are declared, so no foreign-key handling is needed around the
        // delete.
        performClear(false, TABLE)
    }

    private companion object {
        const val TABLE = "search_keywords"
        const val IDENTITY_HASH = "6b1d5c2a0e3f4d7a9c8b1e2f3a4d5c6b"
        const val CREATE_SEARCH_KEYWORDS =
            "CREATE TABLE IF NOT EXISTS `search_keywords` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWords` TEXT NOT NULL)"
    }
}
