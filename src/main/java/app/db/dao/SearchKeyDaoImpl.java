/*
 * Stores and reads search keyword rows in the search_keywords table through methods that take a
 * Kotlin Continuation. The constructor builds reusable insert, delete, update and delete-all
 * statements, all tied to one RoomDatabase. Each write method passes a Callable to
 * CoroutinesRoom.execute, and that Callable wraps the statement in an explicit begin,
 * mark-successful, end transaction. getAll prepares its query before execution, maps every cursor
 * row to a SearchKeyEntity inside the Callable, and releases the query there.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrivex.collection.repo.db.entity.SearchKeyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the search_keywords table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchKeyDaoImpl implements SearchKeyDao {
    // Database shared by every adapter and method here; every transaction and query runs against
    // it.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<SearchKeyEntity> __insertionAdapterOfSearchKeyEntity;

    public final EntityDeletionOrUpdateAdapter<SearchKeyEntity> __deletionAdapterOfSearchKeyEntity;

    public final EntityDeletionOrUpdateAdapter<SearchKeyEntity> __updateAdapterOfSearchKeyEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SearchKeyDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Each adapter supplies its SQL once for reuse and binds an entity's fields in the column
        // order of its query.
        this.__insertionAdapterOfSearchKeyEntity = new EntityInsertionAdapter<SearchKeyEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE skips a row that breaks a constraint instead of throwing, and
                // nullif turns a uid of 0 into NULL, so an entity still holding 0 supplies no key
                // value of its own.
                return "INSERT OR IGNORE INTO `search_keywords` (`uid`,`keyWords`) VALUES (nullif(?, 0),?)";
            }
            @Override
            public void bind(SupportSQLiteStatement __statement, SearchKeyEntity __entity) {
                __statement.bindLong(1, __entity.getUid());
                // A null keyword is bound as SQL NULL rather than being passed to bindString.
                if (__entity.getKeyWords() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindString(2, __entity.getKeyWords());
                }
            }
        };
        this.__deletionAdapterOfSearchKeyEntity = new EntityDeletionOrUpdateAdapter<SearchKeyEntity>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by uid alone; the keyword value plays no part in the match.
                return "DELETE FROM `search_keywords` WHERE `uid` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement __statement, SearchKeyEntity __entity) {
                __statement.bindLong(1, __entity.getUid());
            }
        };
        this.__updateAdapterOfSearchKeyEntity = new EntityDeletionOrUpdateAdapter<SearchKeyEntity>(__db) {
            @Override
            public String createQuery() {
                // The uid is bound both as the new value and in the WHERE clause, so the key stays
                // the same. An entity with no matching row changes nothing, and OR ABORT makes a
                // constraint failure raise an error.
                return "UPDATE OR ABORT `search_keywords` SET `uid` = ?,`keyWords` = ? WHERE `uid` = ?";
            }
            @Override
            public void bind(SupportSQLiteStatement __statement, SearchKeyEntity __entity) {
                __statement.bindLong(1, __entity.getUid());
                if (__entity.getKeyWords() == null) {
                    __statement.bindNull(2);
                } else {
                    __statement.bindString(2, __entity.getKeyWords());
                }
                __statement.bindLong(3, __entity.getUid());
            }
        };
        // acquire hands out the shared statement and release returns it, so later deleteAll calls
        // can reuse it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM search_keywords";
                return _query;
            }
        };
    }

    // No type converters are needed by this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<SearchKeyEntity> entities,
            final Continuation<? super Unit> continuation) {
        // The true flag marks this work as transactional. If an exception escapes before
        // setTransactionSuccessful, endTransaction rolls back every row this call already
        // inserted.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSearchKeyEntity.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins and released in finally
                // after endTransaction, so it is returned even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insert2(final SearchKeyEntity entity,
            final Continuation<? super Unit> continuation) {
        // Follows the same transaction steps as insertAll for one entity; a conflicting row is
        // ignored, so the call still completes normally.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSearchKeyEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<SearchKeyEntity>> continuation) {
        // Highest uid first: rows with uids 1, 2 and 3 come back as 3, 2, 1.
        final String _sql = "SELECT * FROM search_keywords order by uid desc";
        // The query takes zero bind arguments; it is acquired here and released only in the
        // Callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Cancelling the waiting coroutine fires this signal, which can stop the query while it
        // runs.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means a plain read that is not wrapped in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchKeyEntity>>() {
            @Override
            public List<SearchKeyEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, so a missing column fails here
                    // before any row is read.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfKeyWords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
                    // The list is sized from the row count; an empty table yields an empty list,
                    // not null.
                    final List<SearchKeyEntity> _result = new ArrayList<SearchKeyEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchKeyEntity _item;
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        final String _tmpKeyWords;
                        // A NULL keyword becomes a null field rather than an empty string.
                        if (_cursor.isNull(_cursorIndexOfKeyWords)) {
                            _tmpKeyWords = null;
                        } else {
                            _tmpKeyWords = _cursor.getString(_cursorIndexOfKeyWords);
                        }
                        _item = new SearchKeyEntity(_tmpUid,_tmpKeyWords);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
