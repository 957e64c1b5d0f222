/*
 * Room-backed data access for rows of the MaterialBean table, each mapped to a DBMaterialBean with
 * a numeric recordID, eight string columns and a long timeStamp. Writes (insert, update, delete,
 * deleteById) return Guava ListenableFutures whose work runs in an explicit transaction, with
 * prepared statements reused through adapters built once in the constructor. Reads (getAll,
 * getById, getLatest, getLatestPage, getLatestOffset) return LiveData driven by the database's
 * invalidation tracker, so each one re-runs its query after the MaterialBean table changes. Every
 * read copies cursor columns into new DBMaterialBean objects, turning SQL NULL into Java null for
 * the string fields. countByRecord is the exception: a one-shot future counting rows of the
 * HistoryRecords table.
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

import com.bl.twd.network.bean.DBMaterialBean;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MaterialBeanDao against a single RoomDatabase; all state is the database handle plus
 * the reusable write statements, so one instance can serve many calls.
 */
public final class FavoriteDaoImpl implements MaterialBeanDao {
  /**
   * Shared by every method: it opens transactions, runs cursor queries and supplies the
   * invalidation tracker that drives the LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole DBMaterialBean and reports the new row id; used only by insert.
   */
  private final EntityInsertionAdapter<DBMaterialBean> __insertionAdapterOfDBMaterialBean;

  /**
   * Deletes by primary key only, reading nothing from the entity except id; used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<DBMaterialBean> __deletionAdapterOfDBMaterialBean;

  /**
   * Rewrites every column of the row whose recordID equals the entity's id; used by update.
   */
  private final EntityDeletionOrUpdateAdapter<DBMaterialBean> __updateAdapterOfDBMaterialBean;

  /**
   * Reusable compiled statement for deleteById; it must be released after each acquire so later
   * calls can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * The database must be the one holding the MaterialBean table; each adapter holds only its SQL
   * text and binding code, and Room prepares the statement when a write first acquires it.
   */
  public FavoriteDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBMaterialBean = new EntityInsertionAdapter<DBMaterialBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a bean that has never been stored lets the
        // database assign its key, while a nonzero id that already exists makes OR REPLACE
        // overwrite that row. Placeholder order must match the bind indexes below.
        return "INSERT OR REPLACE INTO `MaterialBean` (`recordID`,`type`,`title`,`videourl`,`corverurl`,`duration`,`sampleurl`,`fontsize`,`timeStamp`,`localPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DBMaterialBean entity) {
        // Slot 1 feeds the nullif, so id 0 becomes NULL there and id 7 stays 7.
        statement.bindLong(1, entity.id);
        // Android statements reject a null string in bindString, so each nullable field binds NULL
        // explicitly instead; the same pattern repeats for slots 3 to 8 and 10.
        if (entity.type == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.type);
        }
        if (entity.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.title);
        }
        if (entity.videourl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.videourl);
        }
        if (entity.corverurl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.corverurl);
        }
        if (entity.duration == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.duration);
        }
        if (entity.sampleurl == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.sampleurl);
        }
        if (entity.fontsize == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.fontsize);
        }
        // timeStamp is a primitive and always binds as a number; the read queries sort by it, so
        // its value decides list order.
        statement.bindLong(9, entity.timeStamp);
        if (entity.localPath == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.localPath);
        }
      }
    };
    this.__deletionAdapterOfDBMaterialBean = new EntityDeletionOrUpdateAdapter<DBMaterialBean>(__db) {
      @Override
      public String createQuery() {
        // Matches only on recordID, so every other field of the passed bean is ignored; a bean
        // whose id has no row deletes nothing.
        return "DELETE FROM `MaterialBean` WHERE `recordID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DBMaterialBean entity) {
        // The single placeholder takes the entity's id.
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfDBMaterialBean = new EntityDeletionOrUpdateAdapter<DBMaterialBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement with an exception, which then
        // rolls back the surrounding transaction in update. Eleven placeholders: ten SET values,
        // then the key for the WHERE clause.
        return "UPDATE OR ABORT `MaterialBean` SET `recordID` = ?,`type` = ?,`title` = ?,`videourl` = ?,`corverurl` = ?,`duration` = ?,`sampleurl` = ?,`fontsize` = ?,`timeStamp` = ?,`localPath` = ? WHERE `recordID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DBMaterialBean entity) {
        // recordID is set to the same id it is matched on (slot 11), so the key never changes
        // through an update.
        statement.bindLong(1, entity.id);
        if (entity.type == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.type);
        }
        if (entity.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.title);
        }
        if (entity.videourl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.videourl);
        }
        if (entity.corverurl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.corverurl);
        }
        if (entity.duration == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.duration);
        }
        if (entity.sampleurl == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.sampleurl);
        }
        if (entity.fontsize == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.fontsize);
        }
        statement.bindLong(9, entity.timeStamp);
        if (entity.localPath == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.localPath);
        }
        // The WHERE key; if no row has this id, zero rows change and update reports 0.
        statement.bindLong(11, entity.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter but keyed by a bare id, so callers do not need a
        // full bean.
        final String _query = "delete from MaterialBean where recordID = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps straight to an int, long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ListenableFuture<Integer> delete(final DBMaterialBean MaterialBean) {
    // The second argument asks Room to run the callable through its transaction executor; the
    // future completes with the number of deleted rows (0 or 1).
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true,
        new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            int _result = 0;
            // If handle throws, setTransactionSuccessful is skipped and the finally block's
            // endTransaction rolls the delete back; the exception then fails the future.
            __db.beginTransaction();
            try {
              // handle returns the affected row count, added to a zero start so the result is 0
              // when nothing matched.
              _result += __deletionAdapterOfDBMaterialBean.handle(MaterialBean);
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              __db.endTransaction();
            }
          }
        });
  }

  @Override
  public LiveData<List<DBMaterialBean>> getAll() {
    // Unordered full read of the table; row order is whatever SQLite returns.
    final String _sql = "select * from MaterialBean";
    // Zero arguments: the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers interest in the MaterialBean table, so any insert, update or delete there re-runs
    // call() while the LiveData has active observers; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<List<DBMaterialBean>>() {
      @Override
      public List<DBMaterialBean> call() throws Exception {
        // No cancellation signal is passed, so a running read cannot be cancelled early.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run instead of per row; a missing column throws
          // here before any bean is built.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          // getCount sizes the list up front; an empty table yields an empty list, never null.
          final List<DBMaterialBean> _result = new ArrayList<DBMaterialBean>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once.
          while (_cursor.moveToNext()) {
            final DBMaterialBean _item;
            _item = new DBMaterialBean();
            final int _tmpId;
            // recordID is read with getInt into the int id field.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.type = _tmpType;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.title = _tmpTitle;
            final String _tmpVideourl;
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _tmpVideourl = null;
            } else {
              _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            _item.videourl = _tmpVideourl;
            final String _tmpCorverurl;
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _tmpCorverurl = null;
            } else {
              _tmpCorverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            _item.corverurl = _tmpCorverurl;
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.duration = _tmpDuration;
            final String _tmpSampleurl;
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _tmpSampleurl = null;
            } else {
              _tmpSampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            _item.sampleurl = _tmpSampleurl;
            final String _tmpFontsize;
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _tmpFontsize = null;
            } else {
              _tmpFontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _item.fontsize = _tmpFontsize;
            final long _tmpTimeStamp;
            // timeStamp is read as a long, matching how it was bound on insert.
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.timeStamp = _tmpTimeStamp;
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _item.localPath = _tmpLocalPath;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage collected, because every
        // re-run of call() reuses the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DBMaterialBean>> getLatestPage(final long pageNum, final long pageSize) {
    // SQLite reads "limit a, b" as offset a and count b, so the first placeholder skips rows and
    // the second caps them, newest timeStamp first.
    final String _sql = "select  * from MaterialBean order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // pageNum is used directly as a row offset, not multiplied by pageSize: pageNum 20 with
    // pageSize 10 returns the 21st to 30th newest rows.
    _statement.bindLong(1, pageNum);
    // The arguments are bound once here, so this LiveData always re-runs with these same values;
    // other values need a new call.
    _statement.bindLong(2, pageSize);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<List<DBMaterialBean>>() {
      @Override
      public List<DBMaterialBean> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final List<DBMaterialBean> _result = new ArrayList<DBMaterialBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBMaterialBean _item;
            _item = new DBMaterialBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.type = _tmpType;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.title = _tmpTitle;
            final String _tmpVideourl;
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _tmpVideourl = null;
            } else {
              _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            _item.videourl = _tmpVideourl;
            final String _tmpCorverurl;
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _tmpCorverurl = null;
            } else {
              _tmpCorverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            _item.corverurl = _tmpCorverurl;
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.duration = _tmpDuration;
            final String _tmpSampleurl;
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _tmpSampleurl = null;
            } else {
              _tmpSampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            _item.sampleurl = _tmpSampleurl;
            final String _tmpFontsize;
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _tmpFontsize = null;
            } else {
              _tmpFontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _item.fontsize = _tmpFontsize;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.timeStamp = _tmpTimeStamp;
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _item.localPath = _tmpLocalPath;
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
  public ListenableFuture<Integer> deleteById(final long id) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true,
        new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            // Takes the shared compiled statement; its binding from the previous use is replaced
            // below.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
            // Bound before the transaction opens; slot 1 is the recordID to match.
            _stmt.bindLong(1, id);
            __db.beginTransaction();
            try {
              // executeUpdateDelete returns the number of rows removed, so a missing id gives 0
              // rather than an error.
              final Integer _result = _stmt.executeUpdateDelete();
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              __db.endTransaction();
              // Released after endTransaction and in finally, so the shared statement goes back
              // even if the delete throws.
              __preparedStmtOfDeleteById.release(_stmt);
            }
          }
        });
  }

  @Override
  public LiveData<DBMaterialBean> getById(final long id) {
    // recordID is matched exactly; at most one row is expected.
    final String _sql = "select  * from MaterialBean where recordID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<DBMaterialBean>() {
      @Override
      public DBMaterialBean call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final DBMaterialBean _result;
          // Only the first row is read; if the query returns several, the rest are ignored.
          if (_cursor.moveToFirst()) {
            _result = new DBMaterialBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.id = _tmpId;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.type = _tmpType;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.title = _tmpTitle;
            final String _tmpVideourl;
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _tmpVideourl = null;
            } else {
              _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            _result.videourl = _tmpVideourl;
            final String _tmpCorverurl;
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _tmpCorverurl = null;
            } else {
              _tmpCorverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            _result.corverurl = _tmpCorverurl;
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _result.duration = _tmpDuration;
            final String _tmpSampleurl;
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _tmpSampleurl = null;
            } else {
              _tmpSampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            _result.sampleurl = _tmpSampleurl;
            final String _tmpFontsize;
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _tmpFontsize = null;
            } else {
              _tmpFontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _result.fontsize = _tmpFontsize;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.timeStamp = _tmpTimeStamp;
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _result.localPath = _tmpLocalPath;
          } else {
            // No row for this id makes the LiveData emit null, including after the row is deleted
            // later, so observers must handle null.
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
  public LiveData<List<DBMaterialBean>> getLatest(final long pageSize) {
    // Returns the newest pageSize rows by timeStamp; with pageSize 5 and 3 rows stored, all 3 come
    // back.
    final String _sql = "select  * from MaterialBean order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once; the list size stays capped at this value on every re-run triggered by table
    // changes.
    _statement.bindLong(1, pageSize);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<List<DBMaterialBean>>() {
      @Override
      public List<DBMaterialBean> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final List<DBMaterialBean> _result = new ArrayList<DBMaterialBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBMaterialBean _item;
            _item = new DBMaterialBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.type = _tmpType;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.title = _tmpTitle;
            final String _tmpVideourl;
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _tmpVideourl = null;
            } else {
              _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            _item.videourl = _tmpVideourl;
            final String _tmpCorverurl;
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _tmpCorverurl = null;
            } else {
              _tmpCorverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            _item.corverurl = _tmpCorverurl;
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.duration = _tmpDuration;
            final String _tmpSampleurl;
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _tmpSampleurl = null;
            } else {
              _tmpSampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            _item.sampleurl = _tmpSampleurl;
            final String _tmpFontsize;
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _tmpFontsize = null;
            } else {
              _tmpFontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _item.fontsize = _tmpFontsize;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.timeStamp = _tmpTimeStamp;
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _item.localPath = _tmpLocalPath;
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
  public ListenableFuture<Long> insert(final DBMaterialBean MaterialBean) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true,
        new Callable<Long>() {
          @Override
          public Long call() throws Exception {
            __db.beginTransaction();
            try {
              // insertAndReturnId gives the row id SQLite assigned, or the id of the row that OR
              // REPLACE wrote; the caller must read it from the future, since the bean passed in
              // keeps its old id.
              final Long _result = __insertionAdapterOfDBMaterialBean.insertAndReturnId(MaterialBean);
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              __db.endTransaction();
            }
          }
        });
  }

  @Override
  public ListenableFuture<Integer> update(final DBMaterialBean MaterialBean) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true,
        new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            int _result = 0;
            __db.beginTransaction();
            try {
              // The count is 1 when a row with the bean's id exists and 0 when it does not; the
              // transaction rolls back if the update aborts.
              _result += __updateAdapterOfDBMaterialBean.handle(MaterialBean);
              __db.setTransactionSuccessful();
              return _result;
            } finally {
              __db.endTransaction();
            }
          }
        });
  }

  @Override
  public LiveData<List<DBMaterialBean>> getLatestOffset(final long top, final long last) {
    // Same ordering as getLatest, but the explicit OFFSET keyword means the first placeholder is
    // the limit and the second the offset.
    final String _sql = "select  * from MaterialBean order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // second argument is the limit, first one the offset
    _statement.bindLong(1, last);
    // With top 10 and last 5, rows sorted newest first are skipped 10 deep and 5 are returned, the
    // 11th to 15th newest.
    _statement.bindLong(2, top);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<List<DBMaterialBean>>() {
      @Override
      public List<DBMaterialBean> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final List<DBMaterialBean> _result = new ArrayList<DBMaterialBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBMaterialBean _item;
            _item = new DBMaterialBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.type = _tmpType;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.title = _tmpTitle;
            final String _tmpVideourl;
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _tmpVideourl = null;
            } else {
              _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            _item.videourl = _tmpVideourl;
            final String _tmpCorverurl;
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _tmpCorverurl = null;
            } else {
              _tmpCorverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            _item.corverurl = _tmpCorverurl;
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            _item.duration = _tmpDuration;
            final String _tmpSampleurl;
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _tmpSampleurl = null;
            } else {
              _tmpSampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            _item.sampleurl = _tmpSampleurl;
            final String _tmpFontsize;
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _tmpFontsize = null;
            } else {
              _tmpFontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _item.fontsize = _tmpFontsize;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.timeStamp = _tmpTimeStamp;
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _item.localPath = _tmpLocalPath;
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
  public ListenableFuture<Integer> countByRecord(final String record) {
    // Reads a different table from the rest of this class, so the MaterialBean invalidation
    // tracking above plays no part; this is a one-shot count, not a LiveData.
    final String _sql = "SELECT COUNT(*) FROM HistoryRecords WHERE record = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (record == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, record);
    }
    // This signal is handed both to the query and to the future, so cancelling the future can stop
    // the query while it runs.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // the query is released by the future once it completes
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cancellation signal lets a cancelled future abort the cursor query.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // An aggregate query returns one row, so only moveToFirst is needed; column 0 holds the
          // count.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // A matching record yields its row count, for example 3 when three rows have that
              // record value; no match yields 0.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // Reached only if the cursor has no row, in which case the future completes with null
            // rather than 0.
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
