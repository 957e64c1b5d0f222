/*
 * Stores DBMusicInfo rows in the MusicInfo table of a Room database and reads them back. Writes
 * are returned as Guava ListenableFutures and reads as LiveData. The constructor builds four
 * statement helpers once, and the write methods share them: an insert-or-replace adapter, delete
 * and update adapters matched on recordID, and a reusable delete-by-recordID statement. Each write
 * runs its helper between beginTransaction, setTransactionSuccessful and endTransaction, so a
 * thrown exception leaves no partial change. Each LiveData query binds its arguments once at call
 * time, re-runs on every MusicInfo change while observed, and maps each row's twelve columns onto
 * a new DBMusicInfo. countByRecord instead counts rows of the HistoryRecords table once.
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
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bl.twd.network.bean.DBMusicInfo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicInfoDaoImpl implements MusicInfoDao {
  // Shared by every helper and query below: all statements are compiled against it and all
  // transactions are opened on it.
  private final RoomDatabase database;

  // Writes a whole entity with INSERT OR REPLACE, so a row that clashes with an existing key is
  // overwritten instead of raising a conflict error.
  private final EntityInsertionAdapter<DBMusicInfo> insertionAdapter;

  // Deletes the row whose recordID matches the entity's; the other fields of the passed object
  // play no part.
  private final EntityDeletionOrUpdateAdapter<DBMusicInfo> deletionAdapter;

  // Rewrites every column of the row matched by the entity's recordID; with UPDATE OR ABORT a
  // constraint failure throws, and the surrounding transaction is then rolled back.
  private final EntityDeletionOrUpdateAdapter<DBMusicInfo> updateAdapter;

  // Compiled delete-by-recordID statement reused across calls; each user must acquire, bind,
  // execute and release it so the next caller can take it again.
  private final SharedSQLiteStatement deleteStatement;

  // Only keeps the database and creates the helpers; each helper supplies its SQL through
  // createQuery and compiles it when it is first used.
  public MusicInfoDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DBMusicInfo>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets a recordID of 0 be auto-generated
        return "INSERT OR REPLACE INTO `MusicInfo` (`recordID`,`timeStamp`,`url`,`typeid`,`typename`,`name`,`md5`,`score`,`size`,`provider`,`id`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 12 follow the column list in createQuery, so reordering one side
      // without the other writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement statement, DBMusicInfo entity) {
        // Any nonzero recordID is stored as given, so writing an object that already carries a key
        // targets that key.
        statement.bindLong(1, entity.recordID);
        // timeStamp is a primitive and is always bound; the page and latest queries sort on this
        // value.
        statement.bindLong(2, entity.timeStamp);
        // Each nullable String field binds SQL NULL when it is null, so it reads back as null
        // rather than as empty text.
        if (entity.url == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.url);
        }
        if (entity.typeid == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.typeid);
        }
        if (entity.typename == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.typename);
        }
        if (entity.name == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.name);
        }
        if (entity.md5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.md5);
        }
        if (entity.score == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.score);
        }
        if (entity.size == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.size);
        }
        if (entity.provider == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.provider);
        }
        if (entity.id == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.id);
        }
        if (entity.type == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.type);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DBMusicInfo>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MusicInfo` WHERE `recordID` = ?";
      }

      // Only the key is bound; handle() then returns how many rows the DELETE removed, which is 0
      // when no row has this recordID.
      @Override
      public void bind(SupportSQLiteStatement statement, DBMusicInfo entity) {
        statement.bindLong(1, entity.recordID);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DBMusicInfo>(database) {
      @Override
      public String createQuery() {
        // recordID appears in both SET and WHERE and takes the same entity value in both, so the
        // key itself never changes through this update.
        return "UPDATE OR ABORT `MusicInfo` SET `recordID` = ?,`timeStamp` = ?,`url` = ?,`typeid` = ?,`typename` = ?,`name` = ?,`md5` = ?,`score` = ?,`size` = ?,`provider` = ?,`id` = ?,`type` = ? WHERE `recordID` = ?";
      }

      // Binds the same twelve columns as the insert adapter in the same order, then binds the key
      // a second time for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement statement, DBMusicInfo entity) {
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        if (entity.url == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.url);
        }
        if (entity.typeid == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.typeid);
        }
        if (entity.typename == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.typename);
        }
        if (entity.name == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.name);
        }
        if (entity.md5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.md5);
        }
        if (entity.score == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.score);
        }
        if (entity.size == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.size);
        }
        if (entity.provider == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.provider);
        }
        if (entity.id == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.id);
        }
        if (entity.type == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.type);
        }
        // Fills the WHERE placeholder, which selects the row to rewrite.
        statement.bindLong(13, entity.recordID);
      }
    };
    // Same SQL as the deletion adapter, but it is bound from a bare recordID, so callers need no
    // entity.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "delete from MusicInfo where recordID = ?";
        return query;
      }
    };
  }

  // Empty because every column is read as a number or a String that SQLite stores directly, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Passing true runs the callable on Room's transaction executor. The future yields the number of
  // rows deleted, which is 0 when no row has the entity's recordID.
  @Override
  public ListenableFuture<Integer> delete(final DBMusicInfo musicInfo) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // delete back, so the future fails and nothing changes.
        database.beginTransaction();
        try {
          // With a single entity the total is simply this call's row count.
          _total +=deletionAdapter.handle(musicInfo);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          // Runs on both success and failure, so the transaction is never left open on the
          // database.
          database.endTransaction();
        }
      }
    });
  }

  // Returns every row with no ORDER BY, so row order is whatever SQLite yields and must not be
  // relied on.
  @Override
  public LiveData<List<DBMusicInfo>> getAllMusic() {
    final String _sql = "select * from MusicInfo";
    // Acquired once for the LiveData's whole lifetime rather than once per run; it goes back to
    // Room's pool only from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the callable whenever the MusicInfo table is written while
    // the LiveData is active, so observers see inserts, updates and deletes without asking again.
    // The false flag means each run happens outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"MusicInfo"}, false, new Callable<List<DBMusicInfo>>() {
      @Override
      public List<DBMusicInfo> call() throws Exception {
        // Each run opens a new cursor on the same bound statement; closing it in finally lets the
        // next re-run use the statement again.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "typeid");
          final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // getCount sizes the list to the row count up front; an empty table yields an empty
          // list, never null.
          final List<DBMusicInfo> _result = new ArrayList<DBMusicInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMusicInfo _item;
            _item = new DBMusicInfo();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            // Each String field checks isNull first, so a stored NULL stays null on the object,
            // matching how the adapters bind nulls.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTypeid)) {
              _item.typeid = null;
            } else {
              _item.typeid = _cursor.getString(_cursorIndexOfTypeid);
            }
            if (_cursor.isNull(_cursorIndexOfTypename)) {
              _item.typename = null;
            } else {
              _item.typename = _cursor.getString(_cursorIndexOfTypename);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _item.md5 = null;
            } else {
              _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _item.score = null;
            } else {
              _item.score = _cursor.getString(_cursorIndexOfScore);
            }
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _item.size = null;
            } else {
              _item.size = _cursor.getString(_cursorIndexOfSize);
            }
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _item.provider = null;
            } else {
              _item.provider = _cursor.getString(_cursorIndexOfProvider);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here ties the statement's return to the pool to the garbage collection of this
      // callable, which happens only after the LiveData is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns rows newest first. For example, offset 20 and limit 10 yield the 21st to 30th most
  // recent entries, and an offset past the end yields an empty list.
  @Override
  public LiveData<List<DBMusicInfo>> getMusicPage(final long offset, final long limit) {
    // SQLite "limit a, b" skips a rows and returns at most b rows
    final String _sql = "select  * from MusicInfo order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Offset must be bound first because of the "limit a, b" form; getMusicPageWithOffset binds
    // the same two values in the opposite order for its SQL.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // The arguments are fixed at this point, so showing another page means calling again for a new
    // LiveData; this one keeps re-running the same page whenever the table changes.
    return database.getInvalidationTracker().createLiveData(new String[]{"MusicInfo"}, false, new Callable<List<DBMusicInfo>>() {
      @Override
      public List<DBMusicInfo> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "typeid");
          final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Rows with equal timeStamp have no tie-break in the ORDER BY, so the SQL does not fix
          // their order within or across pages.
          final List<DBMusicInfo> _result = new ArrayList<DBMusicInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMusicInfo _item;
            _item = new DBMusicInfo();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTypeid)) {
              _item.typeid = null;
            } else {
              _item.typeid = _cursor.getString(_cursorIndexOfTypeid);
            }
            if (_cursor.isNull(_cursorIndexOfTypename)) {
              _item.typename = null;
            } else {
              _item.typename = _cursor.getString(_cursorIndexOfTypename);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _item.md5 = null;
            } else {
              _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _item.score = null;
            } else {
              _item.score = _cursor.getString(_cursorIndexOfScore);
            }
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _item.size = null;
            } else {
              _item.size = _cursor.getString(_cursorIndexOfSize);
            }
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _item.provider = null;
            } else {
              _item.provider = _cursor.getString(_cursorIndexOfProvider);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAllMusic, the bound statement returns to the pool only when this callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes by key without needing an entity; the future yields the number of rows removed, which
  // is 0 for an unknown recordID.
  @Override
  public ListenableFuture<Integer> deleteMusicById(final long recordID) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Takes the shared compiled statement, which stays taken until it is released in the
        // finally block below.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction opens; only the execution itself needs to be
        // inside it.
        _stmt.bindLong(_argIndex, recordID);
        database.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows the DELETE changed.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Released after endTransaction and on every path, including exceptions, so the
          // statement is free for the next caller.
          deleteStatement.release(_stmt);
        }
      }
    });
  }

  // Emits the row with the given recordID, or null when there is none; any MusicInfo write re-runs
  // the query, so the value follows later edits or removal of that row.
  @Override
  public LiveData<DBMusicInfo> getMusicById(final long recordID) {
    final String _sql = "select  * from MusicInfo where recordID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    return database.getInvalidationTracker().createLiveData(new String[]{"MusicInfo"}, false, new Callable<DBMusicInfo>() {
      @Override
      public DBMusicInfo call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "typeid");
          final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final DBMusicInfo _result;
          // Only the first row is mapped; any further rows the query returned would be ignored.
          if (_cursor.moveToFirst()) {
            _result = new DBMusicInfo();
            _result.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _result.url = null;
            } else {
              _result.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTypeid)) {
              _result.typeid = null;
            } else {
              _result.typeid = _cursor.getString(_cursorIndexOfTypeid);
            }
            if (_cursor.isNull(_cursorIndexOfTypename)) {
              _result.typename = null;
            } else {
              _result.typename = _cursor.getString(_cursorIndexOfTypename);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _result.md5 = null;
            } else {
              _result.md5 = _cursor.getString(_cursorIndexOfMd5);
            }
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _result.score = null;
            } else {
              _result.score = _cursor.getString(_cursorIndexOfScore);
            }
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _result.size = null;
            } else {
              _result.size = _cursor.getString(_cursorIndexOfSize);
            }
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _result.provider = null;
            } else {
              _result.provider = _cursor.getString(_cursorIndexOfProvider);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.type = null;
            } else {
              _result.type = _cursor.getString(_cursorIndexOfType);
            }
          } else {
            // With no matching row the LiveData value becomes null, so observers must handle null,
            // for instance after deleteMusicById removes the row.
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

  // Acts like getMusicPage with offset 0: limit 5 yields the five rows with the largest timeStamp,
  // or fewer if the table holds fewer.
  @Override
  public LiveData<List<DBMusicInfo>> getLatestMusic(final long limit) {
    final String _sql = "select  * from MusicInfo order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite treats a negative LIMIT as no limit, so such a value returns every row newest first.
    _statement.bindLong(_argIndex, limit);
    return database.getInvalidationTracker().createLiveData(new String[]{"MusicInfo"}, false, new Callable<List<DBMusicInfo>>() {
      @Override
      public List<DBMusicInfo> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "typeid");
          final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // An empty table or a limit of 0 gives an empty list rather than null.
          final List<DBMusicInfo> _result = new ArrayList<DBMusicInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMusicInfo _item;
            _item = new DBMusicInfo();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTypeid)) {
              _item.typeid = null;
            } else {
              _item.typeid = _cursor.getString(_cursorIndexOfTypeid);
            }
            if (_cursor.isNull(_cursorIndexOfTypename)) {
              _item.typename = null;
            } else {
              _item.typename = _cursor.getString(_cursorIndexOfTypename);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _item.md5 = null;
            } else {
              _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _item.score = null;
            } else {
              _item.score = _cursor.getString(_cursorIndexOfScore);
            }
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _item.size = null;
            } else {
              _item.size = _cursor.getString(_cursorIndexOfSize);
            }
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _item.provider = null;
            } else {
              _item.provider = _cursor.getString(_cursorIndexOfProvider);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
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
        // The statement with its bound limit is returned to the pool only when this callable is
        // garbage collected.
        _statement.release();
      }
    });
  }

  // The future yields the rowid that insertAndReturnId reports for the written row.
  @Override
  public ListenableFuture<Long> insert(final DBMusicInfo musicInfo) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Runs inside a transaction so that an exception leaves the table as it was.
        database.beginTransaction();
        try {
          // Because the statement is INSERT OR REPLACE, a clash deletes the old row and writes
          // this one, and the returned id belongs to the newly written row.
          long _result = insertionAdapter.insertAndReturnId(musicInfo);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // Without setTransactionSuccessful, which an exception skips, endTransaction discards
          // the insert.
          database.endTransaction();
        }
      }
    });
  }

  // The future yields the number of rows changed, which is 0 when no row has the entity's
  // recordID; unlike insert, it never creates a row.
  @Override
  public ListenableFuture<Integer> update(final DBMusicInfo musicInfo) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // With OR ABORT a constraint violation throws here and skips setTransactionSuccessful,
          // so the transaction is rolled back.
          _total +=updateAdapter.handle(musicInfo);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // Returns the same page as getMusicPage for the same offset and limit; the SQL uses "limit ?
  // offset ?", so the parameters are bound as limit first, then offset.
  @Override
  public LiveData<List<DBMusicInfo>> getMusicPageWithOffset(final long offset, final long limit) {
    final String _sql = "select  * from MusicInfo order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 is the limit here, the reverse of getMusicPage; swapping the two would turn
    // offset 20, limit 10 into a page of 20 rows starting at the 11th.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // Like the other list queries, this LiveData re-runs the fixed page on every MusicInfo write
    // while it is observed.
    return database.getInvalidationTracker().createLiveData(new String[]{"MusicInfo"}, false, new Callable<List<DBMusicInfo>>() {
      @Override
      public List<DBMusicInfo> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "typeid");
          final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // As in the other list queries, an empty page yields an empty list rather than null.
          final List<DBMusicInfo> _result = new ArrayList<DBMusicInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMusicInfo _item;
            _item = new DBMusicInfo();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTypeid)) {
              _item.typeid = null;
            } else {
              _item.typeid = _cursor.getString(_cursorIndexOfTypeid);
            }
            if (_cursor.isNull(_cursorIndexOfTypename)) {
              _item.typename = null;
            } else {
              _item.typename = _cursor.getString(_cursorIndexOfTypename);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _item.md5 = null;
            } else {
              _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _item.score = null;
            } else {
              _item.score = _cursor.getString(_cursorIndexOfScore);
            }
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _item.size = null;
            } else {
              _item.size = _cursor.getString(_cursorIndexOfSize);
            }
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _item.provider = null;
            } else {
              _item.provider = _cursor.getString(_cursorIndexOfProvider);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement holding limit and offset is returned to the pool only once this callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts rows of the HistoryRecords table, not MusicInfo, whose record column equals the
  // argument. The result arrives through a one-shot future rather than LiveData, so it does not
  // update after later writes.
  @Override
  public ListenableFuture<Integer> countByRecord(final String record) {
    final String _sql = "SELECT COUNT(*) FROM HistoryRecords WHERE record = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "record = NULL" is never true in SQL, so the count for
    // null is 0.
    if (record == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, record);
    }
    // The signal is handed to both the query and the future, so cancelling the future can cancel
    // the running query.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // the query is released by the future once it completes
    return androidx.room.guava.GuavaRoom.createListenableFuture(database, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs outside a transaction, because the false flag above asks for the plain query
        // executor.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // COUNT(*) always produces exactly one row, so this branch is the one taken for this
          // SQL.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Reads column 0, the only column of the COUNT result; for example, three matching
              // rows give 3.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path so the cursor's resources are freed even if reading the value
          // throws.
          _cursor.close();
        }
      }
    }, _statement, true, _cancellationSignal);
  }
}
