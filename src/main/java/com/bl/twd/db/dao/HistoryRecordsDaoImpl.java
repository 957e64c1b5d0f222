/*
 * Hand-written implementation of HistoryRecordsDao on Room's runtime classes. Writes go through
 * prepared adapters or a shared statement inside a transaction on a Room executor and come back as
 * ListenableFutures. Reads acquire a pooled RoomSQLiteQuery, bind arguments, and hand a Callable
 * to the invalidation tracker, so the LiveData reruns the same statement whenever HistoryRecords
 * changes. Each cursor row becomes a RecordEntity with the record column copied as null or string.
 * The read-only count runs as a cancellable future.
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
import androidx.room.guava.GuavaRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bl.twd.db.entity.RecordEntity;
import com.bl.twd.network.bean.DBHistoryRecords;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryRecordsDaoImpl implements HistoryRecordsDao {
  /**
   * Shared by every method here for transactions, queries and invalidation tracking.
   */
  private final RoomDatabase database;

  /**
   * Prepared INSERT OR REPLACE used by insert. It binds recordID, timeStamp and record in that
   * order.
   */
  private final EntityInsertionAdapter<DBHistoryRecords> insertionAdapter;

  /**
   * Deletes by primary key only; delete binds just the entity's recordID.
   */
  private final EntityDeletionOrUpdateAdapter<DBHistoryRecords> deletionAdapter;

  /**
   * Used by update; matches the row by recordID.
   */
  private final EntityDeletionOrUpdateAdapter<DBHistoryRecords> updateAdapter;

  /**
   * One compiled DELETE reused across deleteById calls. Each call must acquire it and release it
   * when done.
   */
  private final SharedSQLiteStatement deleteStatement;

  public HistoryRecordsDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<DBHistoryRecords>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a recordID of 0 as NULL instead of 0, so a fresh entity does not
        // carry 0 as its key.
        return "INSERT OR REPLACE INTO `HistoryRecords` (`recordID`,`timeStamp`,`record`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBHistoryRecords entity) {
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        // The record column accepts null, so a null string is bound as SQL NULL rather than passed
        // to bindString.
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DBHistoryRecords>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HistoryRecords` WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBHistoryRecords entity) {
        statement.bindLong(1, entity.recordID);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DBHistoryRecords>(__db) {
      @Override
      public String createQuery() {
        // recordID appears both in SET and WHERE. ABORT stops this statement on a constraint
        // conflict instead of replacing rows.
        return "UPDATE OR ABORT `HistoryRecords` SET `recordID` = ?,`timeStamp` = ?,`record` = ? WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DBHistoryRecords entity) {
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
        // The fourth placeholder is the WHERE key, so the row matched is the one with the entity's
        // current recordID.
        statement.bindLong(4, entity.recordID);
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from HistoryRecords where recordID = ?";
        return _query;
      }
    };
  }

  /**
   * Empty list: none of these queries needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ListenableFuture<Integer> delete(final DBHistoryRecords dbHistoryRecords) {
    // The true argument runs the Callable on Room's transaction executor.
    return GuavaRoom.createListenableFuture(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // handle returns the number of rows deleted: 0 when no row has that recordID, otherwise
          // 1.
          _total +=deletionAdapter.handle(dbHistoryRecords);
          // Without this mark, endTransaction in the finally block rolls the delete back.
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<RecordEntity>> getAll() {
    final String _sql = "select recordID, timeStamp, record from HistoryRecords";
    // Acquired from Room's pool with 0 arguments. It stays bound to this LiveData and is released
    // only in finalize below, because each invalidation reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing "HistoryRecords" makes the LiveData rerun call() after any committed write to that
    // table. The false means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The cursor count sizes the list up front. An empty table yields an empty list, not
          // null.
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordEntity _item;
            _item = new RecordEntity();
            // Column indexes 0–2 follow the select order recordID, timeStamp, record.
            _item.recordId = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
            if (_cursor.isNull(2)) {
              _item.recordText = null;
            } else {
              _item.recordText = _cursor.getString(2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to the pool only when the Callable is garbage-collected, since
        // the LiveData may rerun it until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RecordEntity>> getLatestPage(long start, long queryQuantity) {
    final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding order follows "limit ?, ?": start is argument 1 and becomes the offset,
    // queryQuantity is argument 2 and becomes the count. For example, (10, 5) skips the 10 newest
    // rows and returns the next 5.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queryQuantity);
    return database.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordEntity _item;
            _item = new RecordEntity();
            _item.recordId = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
            if (_cursor.isNull(2)) {
              _item.recordText = null;
            } else {
              _item.recordText = _cursor.getString(2);
            }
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
  public ListenableFuture<Integer> deleteById(final long recordID) {
    return GuavaRoom.createListenableFuture(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquiring the shared statement is paired with release in the finally block, so the next
        // caller can reuse it.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recordID);
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, 0 if the ID is absent.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Released after endTransaction, so the statement is freed whether the delete committed
          // or threw.
          deleteStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<RecordEntity> getById(long recordID) {
    final String _sql = "select recordID, timeStamp, record from HistoryRecords where recordID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    return database.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<RecordEntity>() {
      @Override
      public RecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final RecordEntity _result;
          // Only the first row is read. With no match, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new RecordEntity();
            _result.recordId = _cursor.getInt(0);
            _result.timeStamp = _cursor.getLong(1);
            if (_cursor.isNull(2)) {
              _result.recordText = null;
            } else {
              _result.recordText = _cursor.getString(2);
            }
          } else {
            _result = null;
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
  public LiveData<List<RecordEntity>> getLatest(long queryQuantity) {
    final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ?";
    // One argument: the row count for "limit ?".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    return database.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordEntity _item;
            _item = new RecordEntity();
            _item.recordId = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
            if (_cursor.isNull(2)) {
              _item.recordText = null;
            } else {
              _item.recordText = _cursor.getString(2);
            }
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
  public ListenableFuture<Long> insert(final DBHistoryRecords dbHistoryRecords) {
    return GuavaRoom.createListenableFuture(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // insertAndReturnId yields the rowid of the inserted or replaced row, which callers can
          // use as the record's ID.
          final Long _result = insertionAdapter.insertAndReturnId(dbHistoryRecords);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> update(final DBHistoryRecords dbHistoryRecords) {
    return GuavaRoom.createListenableFuture(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // handle returns rows changed, 0 if no row has the entity's recordID.
          _total +=updateAdapter.handle(dbHistoryRecords);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<RecordEntity>> getLatestOffset(long start, long queryQuantity) {
    final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // "limit ? offset ?" takes the count first, so queryQuantity binds to 1 and start to 2. The
    // reverse of getLatestPage, which gives the same rows: (10, 5) skips 10 and returns 5.
    _statement.bindLong(_argIndex, queryQuantity);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    return database.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordEntity _item;
            _item = new RecordEntity();
            _item.recordId = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
            if (_cursor.isNull(2)) {
              _item.recordText = null;
            } else {
              _item.recordText = _cursor.getString(2);
            }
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
  public ListenableFuture<Integer> countByRecord(String record) {
    final String _sql = "SELECT COUNT(*) FROM HistoryRecords WHERE record = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null record is bound as NULL. In SQL, "record = NULL" matches nothing, so the count is 0.
    if (record == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, record);
    }
    // Lets cancelling the returned future also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs this read outside a transaction. The trailing arguments pass the statement to be
    // released after the single run and the cancellation signal.
    return GuavaRoom.createListenableFuture(database, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one row, so this branch returns the count as an Integer.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
}
