/*
 * Implements FavoriteRecordsDao over the FavoriteRecords table of a Room database. It turns
 * DBFavoriteRecords objects into rows, and turns rows back into RecordEntity objects. Each write
 * (insert, update, delete, deleteById, deleteAll) runs in its own transaction on Room's background
 * executor and returns a ListenableFuture with the new row id or the number of affected rows.
 * Reads return either a one-shot future (countByRecord) or LiveData that reruns its query whenever
 * the table changes through this database. The write statements are built once in the constructor
 * and reused, so each acquire of a shared statement must be paired with a release.
 */
package com.bl.twd.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bl.twd.db.entity.RecordEntity;
import com.bl.twd.network.bean.DBFavoriteRecords;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteRecordsDaoImpl implements FavoriteRecordsDao {
  /**
   * The database that every statement, transaction and LiveData in this class is bound to.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with OR REPLACE, so writing an entity whose recordID already exists replaces that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<DBFavoriteRecords> __insertionAdapterOfDBFavoriteRecords;

  private final EntityDeletionOrUpdateAdapter<DBFavoriteRecords> __deletionAdapterOfDBFavoriteRecords;

  private final EntityDeletionOrUpdateAdapter<DBFavoriteRecords> __updateAdapterOfDBFavoriteRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteRecordsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBFavoriteRecords = new EntityInsertionAdapter<DBFavoriteRecords>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a recordID of 0 into NULL, so SQLite picks the key when recordID is
        // the integer primary key; e.g. recordID 0 inserts a new row, while recordID 7 overwrites
        // row 7.
        return "INSERT OR REPLACE INTO `FavoriteRecords` (`recordID`,`timeStamp`,`record`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBFavoriteRecords entity) {
        // Bind positions follow the column order in the query above: recordID, timeStamp, record.
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        // A null record text is bound as SQL NULL, because bindString rejects null.
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
      }
    };
    this.__deletionAdapterOfDBFavoriteRecords = new EntityDeletionOrUpdateAdapter<DBFavoriteRecords>(__db) {
      @Override
      public String createQuery() {
        // Only recordID is matched, so the other fields of the passed entity need not agree with
        // the stored row.
        return "DELETE FROM `FavoriteRecords` WHERE `recordID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBFavoriteRecords entity) {
        statement.bindLong(1, entity.recordID);
      }
    };
    this.__updateAdapterOfDBFavoriteRecords = new EntityDeletionOrUpdateAdapter<DBFavoriteRecords>(__db) {
      @Override
      public String createQuery() {
        // Position 4 repeats recordID in the WHERE clause, so the row is found by the entity's own
        // id and the id itself never changes; OR ABORT stops the statement if a constraint fails.
        return "UPDATE OR ABORT `FavoriteRecords` SET `recordID` = ?,`timeStamp` = ?,`record` = ? WHERE `recordID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DBFavoriteRecords entity) {
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
        statement.bindLong(4, entity.recordID);
      }
    };
    // Reused by deleteById; its single placeholder is rebound on each call.
    this.__preparedStmtOfDeleteByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from FavoriteRecords where recordID = ?";
        return _query;
      }
    };
    // Reused by deleteAll; it has no parameters.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from FavoriteRecords";
        return _query;
      }
    };
  }

  @Override
  public ListenableFuture<Long> insert(final DBFavoriteRecords info) {
    // The true flag runs the callable on the database's transaction executor, so the caller's
    // thread is not blocked. The future completes with the row id from insertAndReturnId, or fails
    // with any exception thrown inside.
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction in finally rolls the write back if insert throws before
        // setTransactionSuccessful is reached.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDBFavoriteRecords.insertAndReturnId(info);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> delete(final DBFavoriteRecords info) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows deleted, which is 0 when no row has this recordID.
          _total += __deletionAdapterOfDBFavoriteRecords.handle(info);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> update(final DBFavoriteRecords info) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Returns 0 when the recordID is absent, since UPDATE never inserts.
          _total += __updateAdapterOfDBFavoriteRecords.handle(info);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteById(final long recordID) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if it is already in use,
        // so it must be released in the finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
        int _argIndex = 1;
        // Rebinding on every call replaces the id left from the previous call.
        _stmt.bindLong(_argIndex, recordID);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement goes back on success and on failure
          // alike.
          __preparedStmtOfDeleteByRecordId.release(_stmt);
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteAll() {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Returns the number of rows removed, which is 0 on an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> countByRecord(final String record) {
    // This counts in FavoriteRecords.
    final String _sql = "SELECT COUNT(*) FROM FavoriteRecords WHERE record = ?";
    // The query object is taken from Room's pool on the calling thread. The true passed later to
    // createListenableFuture releases it once the future finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQL treats record = NULL as unknown, so a null argument matches no rows and the count is 0.
    if (record == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, record);
    }
    // Cancelling the returned future fires this signal, which aborts a query that is still
    // running.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, _statement, true, _cancellationSignal);
  }

  @Override
  public LiveData<List<RecordEntity>> getAll() {
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches FavoriteRecords through the invalidation tracker and reruns call() each
    // time that table changes while it has active observers. The false flag means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        // The same _statement serves every rerun, which is why it is released only in finalize and
        // not after the first query.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's row count sizes the list; an empty table yields an empty list, not null.
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordEntity _item;
            _item = new RecordEntity();
            final int _tmpRecordId;
            // Columns are read by position, in the order recordID, timeStamp, record of the
            // SELECT; the record column fills recordText.
            _tmpRecordId = _cursor.getInt(0);
            _item.recordId = _tmpRecordId;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(1);
            _item.timeStamp = _tmpTimeStamp;
            final String _tmpRecord;
            if (_cursor.isNull(2)) {
              _tmpRecord = null;
            } else {
              _tmpRecord = _cursor.getString(2);
            }
            _item.recordText = _tmpRecord;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object to the pool once this callable, and with it the
        // LiveData, is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RecordEntity>> getLatest(final long queryQuantity) {
    // Rows come newest timeStamp first; e.g. queryQuantity 10 gives the ten most recent. SQLite
    // treats a negative limit as no limit.
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordEntity _item;
            _item = new RecordEntity();
            final int _tmpRecordId;
            _tmpRecordId = _cursor.getInt(0);
            _item.recordId = _tmpRecordId;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(1);
            _item.timeStamp = _tmpTimeStamp;
            final String _tmpRecord;
            if (_cursor.isNull(2)) {
              _tmpRecord = null;
            } else {
              _tmpRecord = _cursor.getString(2);
            }
            _item.recordText = _tmpRecord;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RecordEntity>> getLatestOffset(final long start, final long queryQuantity) {
    // LIMIT takes queryQuantity and OFFSET takes start, so the bind order below is quantity, then
    // start; e.g. start 20 and quantity 10 return the 21st to 30th newest rows.
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordEntity _item;
            _item = new RecordEntity();
            final int _tmpRecordId;
            _tmpRecordId = _cursor.getInt(0);
            _item.recordId = _tmpRecordId;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(1);
            _item.timeStamp = _tmpTimeStamp;
            final String _tmpRecord;
            if (_cursor.isNull(2)) {
              _tmpRecord = null;
            } else {
              _tmpRecord = _cursor.getString(2);
            }
            _item.recordText = _tmpRecord;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RecordEntity>> getLatestPage(final long start, final long queryQuantity) {
    // In SQLite, LIMIT a, b means skip a rows and then take b, so start is bound first here. Given
    // the same arguments, this returns the same rows as getLatestOffset.
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queryQuantity);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordEntity _item;
            _item = new RecordEntity();
            final int _tmpRecordId;
            _tmpRecordId = _cursor.getInt(0);
            _item.recordId = _tmpRecordId;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(1);
            _item.timeStamp = _tmpTimeStamp;
            final String _tmpRecord;
            if (_cursor.isNull(2)) {
              _tmpRecord = null;
            } else {
              _tmpRecord = _cursor.getString(2);
            }
            _item.recordText = _tmpRecord;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no type converters, since every column maps directly to a number or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
