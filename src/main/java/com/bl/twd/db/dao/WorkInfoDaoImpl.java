/*
 * Maps DBWorkInfo objects to and from rows of the WorkInfo table through one RoomDatabase, and
 * also runs a single count over the HistoryRecords table. The write methods (insert, update,
 * delete, deleteById) each build a Callable that opens a transaction, runs one prepared statement,
 * and marks the transaction successful only if that statement returned; GuavaRoom turns each
 * Callable into a ListenableFuture. The read methods over WorkInfo return LiveData from the
 * database's invalidation tracker, which reruns the query whenever WorkInfo changes and copies
 * every column of each row into a new DBWorkInfo. The statement objects built in the constructor
 * are shared by every call on this instance, so each use must be paired with its release or end
 * step.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bl.twd.network.bean.DBWorkInfo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only final fields, all set once in the constructor. Reads acquire a fresh bound query per
 * method call, while writes reuse the adapters and the shared delete statement, so no per-call
 * state is stored on the instance.
 */
public final class WorkInfoDaoImpl implements WorkInfoDao {
  /**
   * The database that every adapter, statement and query here runs against. Its beginTransaction,
   * setTransactionSuccessful and endTransaction calls bracket each write, and its invalidation
   * tracker drives the LiveData reads, so a write made through this DAO wakes up this DAO's own
   * observers.
   */
  private final RoomDatabase __db;

  /**
   * Supplies the INSERT OR REPLACE statement and the binding of all 36 columns of a DBWorkInfo.
   * insert() calls it through insertAndReturnId, so the caller receives the id of the row that was
   * written.
   */
  private final EntityInsertionAdapter<DBWorkInfo> __insertionAdapterOfDBWorkInfo;

  /**
   * Deletes by the workID of the passed object only. Every other field of that object is ignored,
   * so an object whose workID is right but whose other fields are stale still deletes the intended
   * row.
   */
  private final EntityDeletionOrUpdateAdapter<DBWorkInfo> __deletionAdapterOfDBWorkInfo;

  /**
   * Rewrites all 36 columns of the row whose workID matches. It binds workID twice, once as a SET
   * value and once for the WHERE clause, and reports how many rows it changed.
   */
  private final EntityDeletionOrUpdateAdapter<DBWorkInfo> __updateAdapterOfDBWorkInfo;

  /**
   * Reusable delete-by-workID statement behind deleteById. Each use must acquire it and then
   * release it, so that one compiled statement can be handed to later calls instead of a new one
   * being built each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Creates the three entity adapters and the shared delete statement up front. Their SQL text
   * comes from the createQuery overrides and their bind methods fill the placeholders, so the
   * constructor itself runs no SQL and only needs the database reference.
   */
  public WorkInfoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBWorkInfo = new EntityInsertionAdapter<DBWorkInfo>(__db) {
      @Override
      public String createQuery() {
        // The VALUES list lines up one to one with the 36-column list, and bind() below must fill
        // the placeholders in that same order. nullif(?, 0) turns a workID of 0 into NULL, which
        // lets SQLite choose the id when workID is the table's integer key, while any other workID
        // is written as given. OR REPLACE means that a row clashing on a unique key, such as an
        // existing workID, is removed and the new row takes its place, so the insert does not
        // fail.
        return "INSERT OR REPLACE INTO `WorkInfo` (`workID`,`timeStamp`,`field`,`keyField`,`imagesUrl`,`imageLocal`,`videoLocal`,`mp3Url`,`mp4Url`,`resultUrl`,`srtUrl`,`txt`,`mainIdea`,`title`,`userId`,`status`,`imageSavePath`,`ttsSavePath`,`anchorId`,`anchorName`,`anchorSpeed`,`anchorVolume`,`bgmPath`,`bgmVolume`,`videoRatio`,`resolution`,`videoSubtitle`,`videoSubtitlePosition`,`videoSubtitleColor`,`videoSubtitleSize`,`mp4CachePath`,`mp4ExportPath`,`frameRate`,`type`,`error`,`bgmTemplate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBWorkInfo value) {
        // workID is bound unchanged, and the nullif in the SQL handles the 0 case. Example: workID
        // 0 is stored as NULL and gets a new id, while workID 7 replaces whatever row already
        // carries 7.
        stmt.bindLong(1, value.workID);
        stmt.bindLong(2, value.timeStamp);
        // Every nullable String field follows this pattern: bindNull when the field is null,
        // bindString otherwise. The index is the field's position in the column list above. A new
        // column therefore has to go into the SQL text and into this sequence at the same
        // position, or later values land in the wrong columns.
        if (value.field == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.field);
        }
        // The Java field key is stored in the column keyField. Because the names differ, every
        // cursor read further down looks up "keyField" for this field rather than "key".
        if (value.key == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.key);
        }
        if (value.imagesUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imagesUrl);
        }
        if (value.imageLocal == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageLocal);
        }
        if (value.videoLocal == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.videoLocal);
        }
        if (value.mp3Url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mp3Url);
        }
        if (value.mp4Url == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mp4Url);
        }
        if (value.resultUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.resultUrl);
        }
        if (value.srtUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.srtUrl);
        }
        if (value.txt == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.txt);
        }
        if (value.mainIdea == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.mainIdea);
        }
        if (value.title == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.title);
        }
        if (value.userId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.userId);
        }
        if (value.status == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.status);
        }
        if (value.imageSavePath == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.imageSavePath);
        }
        if (value.ttsSavePath == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.ttsSavePath);
        }
        if (value.anchorId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.anchorId);
        }
        if (value.anchorName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.anchorName);
        }
        if (value.anchorSpeed == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.anchorSpeed);
        }
        if (value.anchorVolume == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.anchorVolume);
        }
        if (value.bgmPath == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.bgmPath);
        }
        if (value.bgmVolume == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.bgmVolume);
        }
        // videoRatio is the only floating-point column. It is bound with bindDouble at index 25
        // and has no null branch, so the stored value is always a number. The cursor reads convert
        // it back with getFloat.
        stmt.bindDouble(25, value.videoRatio);
        if (value.resolution == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.resolution);
        }
        if (value.videoSubtitle == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.videoSubtitle);
        }
        if (value.videoSubtitlePosition == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.videoSubtitlePosition);
        }
        if (value.videoSubtitleColor == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.videoSubtitleColor);
        }
        if (value.videoSubtitleSize == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.videoSubtitleSize);
        }
        if (value.mp4CachePath == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.mp4CachePath);
        }
        if (value.mp4ExportPath == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.mp4ExportPath);
        }
        // frameRate and type are bound as longs with no null check, so this adapter always writes
        // integers into columns 33 and 34 and never NULL.
        stmt.bindLong(33, value.frameRate);
        stmt.bindLong(34, value.type);
        if (value.error == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.error);
        }
        // Index 36 is the last placeholder in the VALUES list. The column count in the SQL and
        // this binding sequence have to end together.
        if (value.bgmTemplate == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.bgmTemplate);
        }
      }
    };
    this.__deletionAdapterOfDBWorkInfo = new EntityDeletionOrUpdateAdapter<DBWorkInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches on workID alone. If no row has that workID, nothing is removed and handle()
        // reports 0, which delete() passes on to its future.
        return "DELETE FROM `WorkInfo` WHERE `workID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBWorkInfo value) {
        stmt.bindLong(1, value.workID);
      }
    };
    this.__updateAdapterOfDBWorkInfo = new EntityDeletionOrUpdateAdapter<DBWorkInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. Inside update()'s
        // transaction the exception skips setTransactionSuccessful, so the whole write rolls back
        // and the future fails. workID appears in SET as well, but it is given the same value the
        // WHERE clause matches on, so the row keeps its key.
        return "UPDATE OR ABORT `WorkInfo` SET `workID` = ?,`timeStamp` = ?,`field` = ?,`keyField` = ?,`imagesUrl` = ?,`imageLocal` = ?,`videoLocal` = ?,`mp3Url` = ?,`mp4Url` = ?,`resultUrl` = ?,`srtUrl` = ?,`txt` = ?,`mainIdea` = ?,`title` = ?,`userId` = ?,`status` = ?,`imageSavePath` = ?,`ttsSavePath` = ?,`anchorId` = ?,`anchorName` = ?,`anchorSpeed` = ?,`anchorVolume` = ?,`bgmPath` = ?,`bgmVolume` = ?,`videoRatio` = ?,`resolution` = ?,`videoSubtitle` = ?,`videoSubtitlePosition` = ?,`videoSubtitleColor` = ?,`videoSubtitleSize` = ?,`mp4CachePath` = ?,`mp4ExportPath` = ?,`frameRate` = ?,`type` = ?,`error` = ?,`bgmTemplate` = ? WHERE `workID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBWorkInfo value) {
        // Indexes 1 to 36 bind the same fields, in the same order, as the insertion adapter. The
        // two binding sequences must be changed together whenever a column is added, removed or
        // reordered.
        stmt.bindLong(1, value.workID);
        stmt.bindLong(2, value.timeStamp);
        if (value.field == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.field);
        }
        if (value.key == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.key);
        }
        if (value.imagesUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imagesUrl);
        }
        if (value.imageLocal == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageLocal);
        }
        if (value.videoLocal == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.videoLocal);
        }
        if (value.mp3Url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.mp3Url);
        }
        if (value.mp4Url == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.mp4Url);
        }
        if (value.resultUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.resultUrl);
        }
        if (value.srtUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.srtUrl);
        }
        if (value.txt == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.txt);
        }
        if (value.mainIdea == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.mainIdea);
        }
        if (value.title == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.title);
        }
        if (value.userId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.userId);
        }
        if (value.status == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.status);
        }
        if (value.imageSavePath == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.imageSavePath);
        }
        if (value.ttsSavePath == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.ttsSavePath);
        }
        if (value.anchorId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.anchorId);
        }
        if (value.anchorName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.anchorName);
        }
        if (value.anchorSpeed == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.anchorSpeed);
        }
        if (value.anchorVolume == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.anchorVolume);
        }
        if (value.bgmPath == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.bgmPath);
        }
        if (value.bgmVolume == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.bgmVolume);
        }
        stmt.bindDouble(25, value.videoRatio);
        if (value.resolution == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.resolution);
        }
        if (value.videoSubtitle == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.videoSubtitle);
        }
        if (value.videoSubtitlePosition == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.videoSubtitlePosition);
        }
        if (value.videoSubtitleColor == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.videoSubtitleColor);
        }
        if (value.videoSubtitleSize == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.videoSubtitleSize);
        }
        if (value.mp4CachePath == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.mp4CachePath);
        }
        if (value.mp4ExportPath == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.mp4ExportPath);
        }
        stmt.bindLong(33, value.frameRate);
        stmt.bindLong(34, value.type);
        if (value.error == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.error);
        }
        if (value.bgmTemplate == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.bgmTemplate);
        }
        // Index 37 is the WHERE placeholder. With workID 12, both index 1 and index 37 carry 12,
        // so the row with id 12 is overwritten in place. If no row has id 12, zero rows are
        // updated and nothing is created.
        stmt.bindLong(37, value.workID);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the same row the deletion adapter would, but it is keyed by a raw id instead of
        // a DBWorkInfo, so callers don't need the object in hand.
        final String _query = "delete from WorkInfo where workID = ?";
        return _query;
      }
    };
  }

  /**
   * Returns a future holding the row id SQLite reports for the written row. For workID 0 that is a
   * newly assigned id; for an existing workID it is that same id after the old row was replaced.
   * The true flag asks GuavaRoom to run the Callable as transactional work, and the Callable also
   * opens its own transaction explicitly.
   */
  @Override
  public ListenableFuture<Long> insert(final DBWorkInfo workInfo) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // All the writes follow this order: begin, run the statement, mark the transaction
        // successful, then end it in finally. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped, endTransaction rolls the insert back, and the
        // exception fails the returned future.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDBWorkInfo.insertAndReturnId(workInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The future holds the number of rows removed, which is 0 when no row has the object's workID.
   * No exception is raised for a missing row, so callers must check the count themselves.
   */
  @Override
  public ListenableFuture<Integer> delete(final DBWorkInfo workInfo) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // _total starts at 0 and adds the count returned by handle(). With the single object
          // passed here, it is just that one count.
          int _total = 0;
          _total +=__deletionAdapterOfDBWorkInfo.handle(workInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The future holds the number of rows changed. A result of 0 means no row had the object's
   * workID and nothing was written, unlike insert, whose OR REPLACE would create the row.
   */
  @Override
  public ListenableFuture<Integer> update(final DBWorkInfo workInfo) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfDBWorkInfo.handle(workInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Counts the rows in HistoryRecords, not WorkInfo, whose record column equals the argument. The
   * query is acquired and bound immediately on the calling thread, but it only runs later when the
   * future executes its Callable.
   */
  @Override
  public ListenableFuture<Integer> countByRecord(final String record) {
    final String _sql = "SELECT COUNT(*) FROM HistoryRecords WHERE record = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. In SQL, record = NULL is never true, so a null argument counts
    // nothing and yields 0.
    if (record == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, record);
    }
    // GuavaRoom ties this signal to the returned future, so cancelling the future can interrupt
    // the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query is not wrapped in a transaction. The trailing arguments pass
    // _statement with release set to true, so the pooled query is released once the future
    // completes, and this method never releases it itself.
    return GuavaRoom.createListenableFuture(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY always produces exactly one row with a non-NULL value. The
          // null branches therefore only guard against an empty cursor, and an empty table gives
          // 0, not null.
          if (_cursor.moveToFirst()) {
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
          // The cursor is closed in finally even if reading throws. The statement is left for the
          // future to release.
          _cursor.close();
        }
      }
    }, _statement, true, _cancellationSignal);
  }

  /**
   * Returns LiveData that re-queries whenever WorkInfo is written. The query has no ORDER BY, so
   * the list order is whatever SQLite returns and callers must not rely on it.
   */
  @Override
  public LiveData<List<DBWorkInfo>> getAll() {
    final String _sql = "select * from WorkInfo";
    // Acquired once and reused on every rerun of the Callable below. It is released only in
    // finalize, not after each query, because the LiveData may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table's changes trigger a reload,
    // and false keeps each reload outside a transaction. Reloads reach observers only while the
    // LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WorkInfo"}, false, new Callable<List<DBWorkInfo>>() {
      @Override
      public List<DBWorkInfo> call() throws Exception {
        // The null cancellation signal means a reload, once started, runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the physical column order of the
          // table doesn't matter. A column missing from the result makes getColumnIndexOrThrow
          // throw, and that reload fails.
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "workID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          // The key field is read from the keyField column, matching how the adapters write it.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfImagesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesUrl");
          final int _cursorIndexOfImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocal");
          final int _cursorIndexOfVideoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLocal");
          final int _cursorIndexOfMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Url");
          final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Url");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfSrtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srtUrl");
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfMainIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainIdea");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImageSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSavePath");
          final int _cursorIndexOfTtsSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsSavePath");
          final int _cursorIndexOfAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorId");
          final int _cursorIndexOfAnchorName = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorName");
          final int _cursorIndexOfAnchorSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorSpeed");
          final int _cursorIndexOfAnchorVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorVolume");
          final int _cursorIndexOfBgmPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmPath");
          final int _cursorIndexOfBgmVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmVolume");
          // Looked up like every other column, but read below with getFloat rather than getString.
          final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRatio");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfVideoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitle");
          final int _cursorIndexOfVideoSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitlePosition");
          final int _cursorIndexOfVideoSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleColor");
          final int _cursorIndexOfVideoSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleSize");
          final int _cursorIndexOfMp4CachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4CachePath");
          final int _cursorIndexOfMp4ExportPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4ExportPath");
          final int _cursorIndexOfFrameRate = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfBgmTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmTemplate");
          // Pre-sized to the cursor's row count. An empty table yields an empty list, never null.
          final List<DBWorkInfo> _result = new ArrayList<DBWorkInfo>(_cursor.getCount());
          // moveToNext starts from the position before the first row, so the first call lands on
          // row one and the loop ends after the last row.
          while(_cursor.moveToNext()) {
            final DBWorkInfo _item;
            _item = new DBWorkInfo();
            // workID, timeStamp, videoRatio, frameRate and type are assigned without an isNull
            // check, unlike the String fields around them.
            _item.workID = _cursor.getInt(_cursorIndexOfWorkID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            // A NULL in a String column stays a Java null rather than becoming an empty string, so
            // a field written as null reads back as null.
            if (_cursor.isNull(_cursorIndexOfField)) {
              _item.field = null;
            } else {
              _item.field = _cursor.getString(_cursorIndexOfField);
            }
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _item.key = null;
            } else {
              _item.key = _cursor.getString(_cursorIndexOfKey);
            }
            if (_cursor.isNull(_cursorIndexOfImagesUrl)) {
              _item.imagesUrl = null;
            } else {
              _item.imagesUrl = _cursor.getString(_cursorIndexOfImagesUrl);
            }
            if (_cursor.isNull(_cursorIndexOfImageLocal)) {
              _item.imageLocal = null;
            } else {
              _item.imageLocal = _cursor.getString(_cursorIndexOfImageLocal);
            }
            if (_cursor.isNull(_cursorIndexOfVideoLocal)) {
              _item.videoLocal = null;
            } else {
              _item.videoLocal = _cursor.getString(_cursorIndexOfVideoLocal);
            }
            if (_cursor.isNull(_cursorIndexOfMp3Url)) {
              _item.mp3Url = null;
            } else {
              _item.mp3Url = _cursor.getString(_cursorIndexOfMp3Url);
            }
            if (_cursor.isNull(_cursorIndexOfMp4Url)) {
              _item.mp4Url = null;
            } else {
              _item.mp4Url = _cursor.getString(_cursorIndexOfMp4Url);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            if (_cursor.isNull(_cursorIndexOfSrtUrl)) {
              _item.srtUrl = null;
            } else {
              _item.srtUrl = _cursor.getString(_cursorIndexOfSrtUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTxt)) {
              _item.txt = null;
            } else {
              _item.txt = _cursor.getString(_cursorIndexOfTxt);
            }
            if (_cursor.isNull(_cursorIndexOfMainIdea)) {
              _item.mainIdea = null;
            } else {
              _item.mainIdea = _cursor.getString(_cursorIndexOfMainIdea);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfImageSavePath)) {
              _item.imageSavePath = null;
            } else {
              _item.imageSavePath = _cursor.getString(_cursorIndexOfImageSavePath);
            }
            if (_cursor.isNull(_cursorIndexOfTtsSavePath)) {
              _item.ttsSavePath = null;
            } else {
              _item.ttsSavePath = _cursor.getString(_cursorIndexOfTtsSavePath);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorId)) {
              _item.anchorId = null;
            } else {
              _item.anchorId = _cursor.getString(_cursorIndexOfAnchorId);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorName)) {
              _item.anchorName = null;
            } else {
              _item.anchorName = _cursor.getString(_cursorIndexOfAnchorName);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorSpeed)) {
              _item.anchorSpeed = null;
            } else {
              _item.anchorSpeed = _cursor.getString(_cursorIndexOfAnchorSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorVolume)) {
              _item.anchorVolume = null;
            } else {
              _item.anchorVolume = _cursor.getString(_cursorIndexOfAnchorVolume);
            }
            if (_cursor.isNull(_cursorIndexOfBgmPath)) {
              _item.bgmPath = null;
            } else {
              _item.bgmPath = _cursor.getString(_cursorIndexOfBgmPath);
            }
            if (_cursor.isNull(_cursorIndexOfBgmVolume)) {
              _item.bgmVolume = null;
            } else {
              _item.bgmVolume = _cursor.getString(_cursorIndexOfBgmVolume);
            }
            // Read with getFloat, so a value written through bindDouble comes back at float
            // precision. For example, 0.5625 survives the round trip exactly.
            _item.videoRatio = _cursor.getFloat(_cursorIndexOfVideoRatio);
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _item.resolution = null;
            } else {
              _item.resolution = _cursor.getString(_cursorIndexOfResolution);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitle)) {
              _item.videoSubtitle = null;
            } else {
              _item.videoSubtitle = _cursor.getString(_cursorIndexOfVideoSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitlePosition)) {
              _item.videoSubtitlePosition = null;
            } else {
              _item.videoSubtitlePosition = _cursor.getString(_cursorIndexOfVideoSubtitlePosition);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleColor)) {
              _item.videoSubtitleColor = null;
            } else {
              _item.videoSubtitleColor = _cursor.getString(_cursorIndexOfVideoSubtitleColor);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleSize)) {
              _item.videoSubtitleSize = null;
            } else {
              _item.videoSubtitleSize = _cursor.getString(_cursorIndexOfVideoSubtitleSize);
            }
            if (_cursor.isNull(_cursorIndexOfMp4CachePath)) {
              _item.mp4CachePath = null;
            } else {
              _item.mp4CachePath = _cursor.getString(_cursorIndexOfMp4CachePath);
            }
            if (_cursor.isNull(_cursorIndexOfMp4ExportPath)) {
              _item.mp4ExportPath = null;
            } else {
              _item.mp4ExportPath = _cursor.getString(_cursorIndexOfMp4ExportPath);
            }
            // frameRate and type come back through getInt, the counterpart of the bindLong calls
            // that wrote them.
            _item.frameRate = _cursor.getInt(_cursorIndexOfFrameRate);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfError)) {
              _item.error = null;
            } else {
              _item.error = _cursor.getString(_cursorIndexOfError);
            }
            if (_cursor.isNull(_cursorIndexOfBgmTemplate)) {
              _item.bgmTemplate = null;
            } else {
              _item.bgmTemplate = _cursor.getString(_cursorIndexOfBgmTemplate);
            }
            _result.add(_item);
          }
          // The returned list is a new object on every run; the LiveData hands it to its active
          // observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when this Callable object is garbage collected, which can happen
      // only after the LiveData holding it is no longer referenced. Until then every reload reuses
      // the same acquired query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one page of rows, newest first. Example: offset 20 with limit 10 yields the 21st
   * through 30th rows by descending timeStamp. The arguments are bound once, so the LiveData keeps
   * tracking that same slice as rows are added or removed.
   */
  @Override
  public LiveData<List<DBWorkInfo>> getLatestPage(final long offset, final long limit) {
    // SQLite's "limit a, b" takes the offset first
    final String _sql = "select  * from WorkInfo order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Example: offset 0 with limit 5 yields the five newest rows. In SQLite a negative limit
    // removes the upper bound, so offset 5 with limit -1 returns every row after the first five.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Rows that share a timeStamp have no defined order among themselves. Consecutive pages may
    // therefore place them differently, and a reload can move a row between two neighbouring
    // pages.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WorkInfo"}, false, new Callable<List<DBWorkInfo>>() {
      @Override
      public List<DBWorkInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "workID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfImagesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesUrl");
          final int _cursorIndexOfImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocal");
          final int _cursorIndexOfVideoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLocal");
          final int _cursorIndexOfMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Url");
          final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Url");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfSrtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srtUrl");
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfMainIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainIdea");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImageSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSavePath");
          final int _cursorIndexOfTtsSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsSavePath");
          final int _cursorIndexOfAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorId");
          final int _cursorIndexOfAnchorName = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorName");
          final int _cursorIndexOfAnchorSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorSpeed");
          final int _cursorIndexOfAnchorVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorVolume");
          final int _cursorIndexOfBgmPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmPath");
          final int _cursorIndexOfBgmVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmVolume");
          final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRatio");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfVideoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitle");
          final int _cursorIndexOfVideoSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitlePosition");
          final int _cursorIndexOfVideoSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleColor");
          final int _cursorIndexOfVideoSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleSize");
          final int _cursorIndexOfMp4CachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4CachePath");
          final int _cursorIndexOfMp4ExportPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4ExportPath");
          final int _cursorIndexOfFrameRate = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfBgmTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmTemplate");
          // At most limit rows can arrive, since the cursor holds only the page SQLite selected.
          final List<DBWorkInfo> _result = new ArrayList<DBWorkInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBWorkInfo _item;
            _item = new DBWorkInfo();
            // Each row becomes a fresh DBWorkInfo, so objects in one reload's list are never
            // shared with another reload's list and can be changed by the caller without affecting
            // later results.
            _item.workID = _cursor.getInt(_cursorIndexOfWorkID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfField)) {
              _item.field = null;
            } else {
              _item.field = _cursor.getString(_cursorIndexOfField);
            }
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _item.key = null;
            } else {
              _item.key = _cursor.getString(_cursorIndexOfKey);
            }
            if (_cursor.isNull(_cursorIndexOfImagesUrl)) {
              _item.imagesUrl = null;
            } else {
              _item.imagesUrl = _cursor.getString(_cursorIndexOfImagesUrl);
            }
            if (_cursor.isNull(_cursorIndexOfImageLocal)) {
              _item.imageLocal = null;
            } else {
              _item.imageLocal = _cursor.getString(_cursorIndexOfImageLocal);
            }
            if (_cursor.isNull(_cursorIndexOfVideoLocal)) {
              _item.videoLocal = null;
            } else {
              _item.videoLocal = _cursor.getString(_cursorIndexOfVideoLocal);
            }
            if (_cursor.isNull(_cursorIndexOfMp3Url)) {
              _item.mp3Url = null;
            } else {
              _item.mp3Url = _cursor.getString(_cursorIndexOfMp3Url);
            }
            if (_cursor.isNull(_cursorIndexOfMp4Url)) {
              _item.mp4Url = null;
            } else {
              _item.mp4Url = _cursor.getString(_cursorIndexOfMp4Url);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            if (_cursor.isNull(_cursorIndexOfSrtUrl)) {
              _item.srtUrl = null;
            } else {
              _item.srtUrl = _cursor.getString(_cursorIndexOfSrtUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTxt)) {
              _item.txt = null;
            } else {
              _item.txt = _cursor.getString(_cursorIndexOfTxt);
            }
            if (_cursor.isNull(_cursorIndexOfMainIdea)) {
              _item.mainIdea = null;
            } else {
              _item.mainIdea = _cursor.getString(_cursorIndexOfMainIdea);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfImageSavePath)) {
              _item.imageSavePath = null;
            } else {
              _item.imageSavePath = _cursor.getString(_cursorIndexOfImageSavePath);
            }
            if (_cursor.isNull(_cursorIndexOfTtsSavePath)) {
              _item.ttsSavePath = null;
            } else {
              _item.ttsSavePath = _cursor.getString(_cursorIndexOfTtsSavePath);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorId)) {
              _item.anchorId = null;
            } else {
              _item.anchorId = _cursor.getString(_cursorIndexOfAnchorId);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorName)) {
              _item.anchorName = null;
            } else {
              _item.anchorName = _cursor.getString(_cursorIndexOfAnchorName);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorSpeed)) {
              _item.anchorSpeed = null;
            } else {
              _item.anchorSpeed = _cursor.getString(_cursorIndexOfAnchorSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorVolume)) {
              _item.anchorVolume = null;
            } else {
              _item.anchorVolume = _cursor.getString(_cursorIndexOfAnchorVolume);
            }
            if (_cursor.isNull(_cursorIndexOfBgmPath)) {
              _item.bgmPath = null;
            } else {
              _item.bgmPath = _cursor.getString(_cursorIndexOfBgmPath);
            }
            if (_cursor.isNull(_cursorIndexOfBgmVolume)) {
              _item.bgmVolume = null;
            } else {
              _item.bgmVolume = _cursor.getString(_cursorIndexOfBgmVolume);
            }
            _item.videoRatio = _cursor.getFloat(_cursorIndexOfVideoRatio);
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _item.resolution = null;
            } else {
              _item.resolution = _cursor.getString(_cursorIndexOfResolution);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitle)) {
              _item.videoSubtitle = null;
            } else {
              _item.videoSubtitle = _cursor.getString(_cursorIndexOfVideoSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitlePosition)) {
              _item.videoSubtitlePosition = null;
            } else {
              _item.videoSubtitlePosition = _cursor.getString(_cursorIndexOfVideoSubtitlePosition);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleColor)) {
              _item.videoSubtitleColor = null;
            } else {
              _item.videoSubtitleColor = _cursor.getString(_cursorIndexOfVideoSubtitleColor);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleSize)) {
              _item.videoSubtitleSize = null;
            } else {
              _item.videoSubtitleSize = _cursor.getString(_cursorIndexOfVideoSubtitleSize);
            }
            if (_cursor.isNull(_cursorIndexOfMp4CachePath)) {
              _item.mp4CachePath = null;
            } else {
              _item.mp4CachePath = _cursor.getString(_cursorIndexOfMp4CachePath);
            }
            if (_cursor.isNull(_cursorIndexOfMp4ExportPath)) {
              _item.mp4ExportPath = null;
            } else {
              _item.mp4ExportPath = _cursor.getString(_cursorIndexOfMp4ExportPath);
            }
            _item.frameRate = _cursor.getInt(_cursorIndexOfFrameRate);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfError)) {
              _item.error = null;
            } else {
              _item.error = _cursor.getString(_cursorIndexOfError);
            }
            if (_cursor.isNull(_cursorIndexOfBgmTemplate)) {
              _item.bgmTemplate = null;
            } else {
              _item.bgmTemplate = _cursor.getString(_cursorIndexOfBgmTemplate);
            }
            _result.add(_item);
          }
          // An offset past the end of the table yields an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This release pairs with the acquire at the top of getLatestPage. Without it the pooled
      // query would never be handed back.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes a single row by workID. The LiveData value is null while no row has that id, and it
   * becomes the row once one is written, because every write to WorkInfo triggers a reload.
   */
  @Override
  public LiveData<DBWorkInfo> getById(final long workID) {
    final String _sql = "select  * from WorkInfo where workID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once at creation, so this LiveData always follows the same workID; watching
    // another id needs another call.
    _statement.bindLong(_argIndex, workID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"WorkInfo"}, false, new Callable<DBWorkInfo>() {
      @Override
      public DBWorkInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "workID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfImagesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesUrl");
          final int _cursorIndexOfImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocal");
          final int _cursorIndexOfVideoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLocal");
          final int _cursorIndexOfMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Url");
          final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Url");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfSrtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srtUrl");
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfMainIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainIdea");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImageSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSavePath");
          final int _cursorIndexOfTtsSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsSavePath");
          final int _cursorIndexOfAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorId");
          final int _cursorIndexOfAnchorName = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorName");
          final int _cursorIndexOfAnchorSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorSpeed");
          final int _cursorIndexOfAnchorVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorVolume");
          final int _cursorIndexOfBgmPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmPath");
          final int _cursorIndexOfBgmVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmVolume");
          final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRatio");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfVideoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitle");
          final int _cursorIndexOfVideoSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitlePosition");
          final int _cursorIndexOfVideoSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleColor");
          final int _cursorIndexOfVideoSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleSize");
          final int _cursorIndexOfMp4CachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4CachePath");
          final int _cursorIndexOfMp4ExportPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4ExportPath");
          final int _cursorIndexOfFrameRate = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfBgmTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmTemplate");
          final DBWorkInfo _result;
          // Only the first row is read. Because the query matches on workID, at most one row is
          // expected, and any extra rows would be ignored.
          if (_cursor.moveToFirst()) {
            _result = new DBWorkInfo();
            _result.workID = _cursor.getInt(_cursorIndexOfWorkID);
            _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfField)) {
              _result.field = null;
            } else {
              _result.field = _cursor.getString(_cursorIndexOfField);
            }
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _result.key = null;
            } else {
              _result.key = _cursor.getString(_cursorIndexOfKey);
            }
            if (_cursor.isNull(_cursorIndexOfImagesUrl)) {
              _result.imagesUrl = null;
            } else {
              _result.imagesUrl = _cursor.getString(_cursorIndexOfImagesUrl);
            }
            if (_cursor.isNull(_cursorIndexOfImageLocal)) {
              _result.imageLocal = null;
            } else {
              _result.imageLocal = _cursor.getString(_cursorIndexOfImageLocal);
            }
            if (_cursor.isNull(_cursorIndexOfVideoLocal)) {
              _result.videoLocal = null;
            } else {
              _result.videoLocal = _cursor.getString(_cursorIndexOfVideoLocal);
            }
            if (_cursor.isNull(_cursorIndexOfMp3Url)) {
              _result.mp3Url = null;
            } else {
              _result.mp3Url = _cursor.getString(_cursorIndexOfMp3Url);
            }
            if (_cursor.isNull(_cursorIndexOfMp4Url)) {
              _result.mp4Url = null;
            } else {
              _result.mp4Url = _cursor.getString(_cursorIndexOfMp4Url);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _result.resultUrl = null;
            } else {
              _result.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            if (_cursor.isNull(_cursorIndexOfSrtUrl)) {
              _result.srtUrl = null;
            } else {
              _result.srtUrl = _cursor.getString(_cursorIndexOfSrtUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTxt)) {
              _result.txt = null;
            } else {
              _result.txt = _cursor.getString(_cursorIndexOfTxt);
            }
            if (_cursor.isNull(_cursorIndexOfMainIdea)) {
              _result.mainIdea = null;
            } else {
              _result.mainIdea = _cursor.getString(_cursorIndexOfMainIdea);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.title = null;
            } else {
              _result.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _result.userId = null;
            } else {
              _result.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.status = null;
            } else {
              _result.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfImageSavePath)) {
              _result.imageSavePath = null;
            } else {
              _result.imageSavePath = _cursor.getString(_cursorIndexOfImageSavePath);
            }
            if (_cursor.isNull(_cursorIndexOfTtsSavePath)) {
              _result.ttsSavePath = null;
            } else {
              _result.ttsSavePath = _cursor.getString(_cursorIndexOfTtsSavePath);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorId)) {
              _result.anchorId = null;
            } else {
              _result.anchorId = _cursor.getString(_cursorIndexOfAnchorId);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorName)) {
              _result.anchorName = null;
            } else {
              _result.anchorName = _cursor.getString(_cursorIndexOfAnchorName);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorSpeed)) {
              _result.anchorSpeed = null;
            } else {
              _result.anchorSpeed = _cursor.getString(_cursorIndexOfAnchorSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorVolume)) {
              _result.anchorVolume = null;
            } else {
              _result.anchorVolume = _cursor.getString(_cursorIndexOfAnchorVolume);
            }
            if (_cursor.isNull(_cursorIndexOfBgmPath)) {
              _result.bgmPath = null;
            } else {
              _result.bgmPath = _cursor.getString(_cursorIndexOfBgmPath);
            }
            if (_cursor.isNull(_cursorIndexOfBgmVolume)) {
              _result.bgmVolume = null;
            } else {
              _result.bgmVolume = _cursor.getString(_cursorIndexOfBgmVolume);
            }
            _result.videoRatio = _cursor.getFloat(_cursorIndexOfVideoRatio);
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _result.resolution = null;
            } else {
              _result.resolution = _cursor.getString(_cursorIndexOfResolution);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitle)) {
              _result.videoSubtitle = null;
            } else {
              _result.videoSubtitle = _cursor.getString(_cursorIndexOfVideoSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitlePosition)) {
              _result.videoSubtitlePosition = null;
            } else {
              _result.videoSubtitlePosition = _cursor.getString(_cursorIndexOfVideoSubtitlePosition);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleColor)) {
              _result.videoSubtitleColor = null;
            } else {
              _result.videoSubtitleColor = _cursor.getString(_cursorIndexOfVideoSubtitleColor);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleSize)) {
              _result.videoSubtitleSize = null;
            } else {
              _result.videoSubtitleSize = _cursor.getString(_cursorIndexOfVideoSubtitleSize);
            }
            if (_cursor.isNull(_cursorIndexOfMp4CachePath)) {
              _result.mp4CachePath = null;
            } else {
              _result.mp4CachePath = _cursor.getString(_cursorIndexOfMp4CachePath);
            }
            if (_cursor.isNull(_cursorIndexOfMp4ExportPath)) {
              _result.mp4ExportPath = null;
            } else {
              _result.mp4ExportPath = _cursor.getString(_cursorIndexOfMp4ExportPath);
            }
            _result.frameRate = _cursor.getInt(_cursorIndexOfFrameRate);
            _result.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfError)) {
              _result.error = null;
            } else {
              _result.error = _cursor.getString(_cursorIndexOfError);
            }
            if (_cursor.isNull(_cursorIndexOfBgmTemplate)) {
              _result.bgmTemplate = null;
            } else {
              _result.bgmTemplate = _cursor.getString(_cursorIndexOfBgmTemplate);
            }
          } else {
            // When no row matches, for instance after deleteById removed it, the value is null
            // rather than an empty DBWorkInfo.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to the pool once the Callable is collected, like the other LiveData
        // reads.
        _statement.release();
      }
    });
  }

  /**
   * The future holds the number of rows deleted, which is 0 when no row has the given workID.
   * Unlike delete(), no DBWorkInfo is needed, only the id.
   */
  @Override
  public ListenableFuture<Integer> deleteById(final long workID) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement when no other call is using it, and a
        // fresh one otherwise. Binding happens before the transaction starts; that works because
        // binding only sets values and runs no SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, workID);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows this DELETE affected, which is boxed
          // into the future's Integer.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction inside finally, so the statement is handed back
          // even when execution throws. If the release were skipped, the shared statement would
          // stay marked as in use and every later call would build a new one.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns the newest limit rows by timeStamp. Example: limit 3 over four rows stamped 10, 40, 20
   * and 30 yields 40, 30, 20 in that order. The result is the same as getLatestPage with offset 0.
   */
  @Override
  public LiveData<List<DBWorkInfo>> getLatest(final long limit) {
    final String _sql = "select  * from WorkInfo order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound once, so the LiveData always shows at most that many rows, even as newer
    // rows push older ones out of the window.
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"WorkInfo"}, false, new Callable<List<DBWorkInfo>>() {
      @Override
      public List<DBWorkInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "workID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfImagesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesUrl");
          final int _cursorIndexOfImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocal");
          final int _cursorIndexOfVideoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLocal");
          final int _cursorIndexOfMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Url");
          final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Url");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfSrtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srtUrl");
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfMainIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainIdea");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImageSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSavePath");
          final int _cursorIndexOfTtsSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsSavePath");
          final int _cursorIndexOfAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorId");
          final int _cursorIndexOfAnchorName = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorName");
          final int _cursorIndexOfAnchorSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorSpeed");
          final int _cursorIndexOfAnchorVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorVolume");
          final int _cursorIndexOfBgmPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmPath");
          final int _cursorIndexOfBgmVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmVolume");
          final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRatio");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfVideoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitle");
          final int _cursorIndexOfVideoSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitlePosition");
          final int _cursorIndexOfVideoSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleColor");
          final int _cursorIndexOfVideoSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleSize");
          final int _cursorIndexOfMp4CachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4CachePath");
          final int _cursorIndexOfMp4ExportPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4ExportPath");
          final int _cursorIndexOfFrameRate = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfBgmTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmTemplate");
          // Capacity never exceeds the bound limit, because the cursor holds no more rows than the
          // LIMIT allows.
          final List<DBWorkInfo> _result = new ArrayList<DBWorkInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBWorkInfo _item;
            _item = new DBWorkInfo();
            _item.workID = _cursor.getInt(_cursorIndexOfWorkID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfField)) {
              _item.field = null;
            } else {
              _item.field = _cursor.getString(_cursorIndexOfField);
            }
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _item.key = null;
            } else {
              _item.key = _cursor.getString(_cursorIndexOfKey);
            }
            if (_cursor.isNull(_cursorIndexOfImagesUrl)) {
              _item.imagesUrl = null;
            } else {
              _item.imagesUrl = _cursor.getString(_cursorIndexOfImagesUrl);
            }
            if (_cursor.isNull(_cursorIndexOfImageLocal)) {
              _item.imageLocal = null;
            } else {
              _item.imageLocal = _cursor.getString(_cursorIndexOfImageLocal);
            }
            if (_cursor.isNull(_cursorIndexOfVideoLocal)) {
              _item.videoLocal = null;
            } else {
              _item.videoLocal = _cursor.getString(_cursorIndexOfVideoLocal);
            }
            if (_cursor.isNull(_cursorIndexOfMp3Url)) {
              _item.mp3Url = null;
            } else {
              _item.mp3Url = _cursor.getString(_cursorIndexOfMp3Url);
            }
            if (_cursor.isNull(_cursorIndexOfMp4Url)) {
              _item.mp4Url = null;
            } else {
              _item.mp4Url = _cursor.getString(_cursorIndexOfMp4Url);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            if (_cursor.isNull(_cursorIndexOfSrtUrl)) {
              _item.srtUrl = null;
            } else {
              _item.srtUrl = _cursor.getString(_cursorIndexOfSrtUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTxt)) {
              _item.txt = null;
            } else {
              _item.txt = _cursor.getString(_cursorIndexOfTxt);
            }
            if (_cursor.isNull(_cursorIndexOfMainIdea)) {
              _item.mainIdea = null;
            } else {
              _item.mainIdea = _cursor.getString(_cursorIndexOfMainIdea);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfImageSavePath)) {
              _item.imageSavePath = null;
            } else {
              _item.imageSavePath = _cursor.getString(_cursorIndexOfImageSavePath);
            }
            if (_cursor.isNull(_cursorIndexOfTtsSavePath)) {
              _item.ttsSavePath = null;
            } else {
              _item.ttsSavePath = _cursor.getString(_cursorIndexOfTtsSavePath);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorId)) {
              _item.anchorId = null;
            } else {
              _item.anchorId = _cursor.getString(_cursorIndexOfAnchorId);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorName)) {
              _item.anchorName = null;
            } else {
              _item.anchorName = _cursor.getString(_cursorIndexOfAnchorName);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorSpeed)) {
              _item.anchorSpeed = null;
            } else {
              _item.anchorSpeed = _cursor.getString(_cursorIndexOfAnchorSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorVolume)) {
              _item.anchorVolume = null;
            } else {
              _item.anchorVolume = _cursor.getString(_cursorIndexOfAnchorVolume);
            }
            if (_cursor.isNull(_cursorIndexOfBgmPath)) {
              _item.bgmPath = null;
            } else {
              _item.bgmPath = _cursor.getString(_cursorIndexOfBgmPath);
            }
            if (_cursor.isNull(_cursorIndexOfBgmVolume)) {
              _item.bgmVolume = null;
            } else {
              _item.bgmVolume = _cursor.getString(_cursorIndexOfBgmVolume);
            }
            _item.videoRatio = _cursor.getFloat(_cursorIndexOfVideoRatio);
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _item.resolution = null;
            } else {
              _item.resolution = _cursor.getString(_cursorIndexOfResolution);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitle)) {
              _item.videoSubtitle = null;
            } else {
              _item.videoSubtitle = _cursor.getString(_cursorIndexOfVideoSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitlePosition)) {
              _item.videoSubtitlePosition = null;
            } else {
              _item.videoSubtitlePosition = _cursor.getString(_cursorIndexOfVideoSubtitlePosition);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleColor)) {
              _item.videoSubtitleColor = null;
            } else {
              _item.videoSubtitleColor = _cursor.getString(_cursorIndexOfVideoSubtitleColor);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleSize)) {
              _item.videoSubtitleSize = null;
            } else {
              _item.videoSubtitleSize = _cursor.getString(_cursorIndexOfVideoSubtitleSize);
            }
            if (_cursor.isNull(_cursorIndexOfMp4CachePath)) {
              _item.mp4CachePath = null;
            } else {
              _item.mp4CachePath = _cursor.getString(_cursorIndexOfMp4CachePath);
            }
            if (_cursor.isNull(_cursorIndexOfMp4ExportPath)) {
              _item.mp4ExportPath = null;
            } else {
              _item.mp4ExportPath = _cursor.getString(_cursorIndexOfMp4ExportPath);
            }
            _item.frameRate = _cursor.getInt(_cursorIndexOfFrameRate);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfError)) {
              _item.error = null;
            } else {
              _item.error = _cursor.getString(_cursorIndexOfError);
            }
            if (_cursor.isNull(_cursorIndexOfBgmTemplate)) {
              _item.bgmTemplate = null;
            } else {
              _item.bgmTemplate = _cursor.getString(_cursorIndexOfBgmTemplate);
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

  /**
   * Selects the same slice as getLatestPage(offset, limit) but uses the limit ? offset ? form.
   * Example: offset 10 with limit 5 gives rows 11 to 15 by newest timeStamp.
   */
  @Override
  public LiveData<List<DBWorkInfo>> getLatestOffset(final long offset, final long limit) {
    final String _sql = "select  * from WorkInfo order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The binding order is the reverse of getLatestPage's: here placeholder 1 takes limit and
    // placeholder 2 takes offset, following the order they appear in this SQL text.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return __db.getInvalidationTracker().createLiveData(new String[]{"WorkInfo"}, false, new Callable<List<DBWorkInfo>>() {
      @Override
      public List<DBWorkInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "workID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfImagesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesUrl");
          final int _cursorIndexOfImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocal");
          final int _cursorIndexOfVideoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLocal");
          final int _cursorIndexOfMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Url");
          final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Url");
          final int _cursorIndexOfResultUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUrl");
          final int _cursorIndexOfSrtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srtUrl");
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfMainIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainIdea");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImageSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSavePath");
          final int _cursorIndexOfTtsSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsSavePath");
          final int _cursorIndexOfAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorId");
          final int _cursorIndexOfAnchorName = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorName");
          final int _cursorIndexOfAnchorSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorSpeed");
          final int _cursorIndexOfAnchorVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorVolume");
          final int _cursorIndexOfBgmPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmPath");
          final int _cursorIndexOfBgmVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmVolume");
          final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRatio");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfVideoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitle");
          final int _cursorIndexOfVideoSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitlePosition");
          final int _cursorIndexOfVideoSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleColor");
          final int _cursorIndexOfVideoSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleSize");
          final int _cursorIndexOfMp4CachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4CachePath");
          final int _cursorIndexOfMp4ExportPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4ExportPath");
          final int _cursorIndexOfFrameRate = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfBgmTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmTemplate");
          final List<DBWorkInfo> _result = new ArrayList<DBWorkInfo>(_cursor.getCount());
          // If the offset is at or beyond the row count, the cursor is empty and the loop never
          // runs.
          while(_cursor.moveToNext()) {
            final DBWorkInfo _item;
            _item = new DBWorkInfo();
            _item.workID = _cursor.getInt(_cursorIndexOfWorkID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfField)) {
              _item.field = null;
            } else {
              _item.field = _cursor.getString(_cursorIndexOfField);
            }
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _item.key = null;
            } else {
              _item.key = _cursor.getString(_cursorIndexOfKey);
            }
            if (_cursor.isNull(_cursorIndexOfImagesUrl)) {
              _item.imagesUrl = null;
            } else {
              _item.imagesUrl = _cursor.getString(_cursorIndexOfImagesUrl);
            }
            if (_cursor.isNull(_cursorIndexOfImageLocal)) {
              _item.imageLocal = null;
            } else {
              _item.imageLocal = _cursor.getString(_cursorIndexOfImageLocal);
            }
            if (_cursor.isNull(_cursorIndexOfVideoLocal)) {
              _item.videoLocal = null;
            } else {
              _item.videoLocal = _cursor.getString(_cursorIndexOfVideoLocal);
            }
            if (_cursor.isNull(_cursorIndexOfMp3Url)) {
              _item.mp3Url = null;
            } else {
              _item.mp3Url = _cursor.getString(_cursorIndexOfMp3Url);
            }
            if (_cursor.isNull(_cursorIndexOfMp4Url)) {
              _item.mp4Url = null;
            } else {
              _item.mp4Url = _cursor.getString(_cursorIndexOfMp4Url);
            }
            if (_cursor.isNull(_cursorIndexOfResultUrl)) {
              _item.resultUrl = null;
            } else {
              _item.resultUrl = _cursor.getString(_cursorIndexOfResultUrl);
            }
            if (_cursor.isNull(_cursorIndexOfSrtUrl)) {
              _item.srtUrl = null;
            } else {
              _item.srtUrl = _cursor.getString(_cursorIndexOfSrtUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTxt)) {
              _item.txt = null;
            } else {
              _item.txt = _cursor.getString(_cursorIndexOfTxt);
            }
            if (_cursor.isNull(_cursorIndexOfMainIdea)) {
              _item.mainIdea = null;
            } else {
              _item.mainIdea = _cursor.getString(_cursorIndexOfMainIdea);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfImageSavePath)) {
              _item.imageSavePath = null;
            } else {
              _item.imageSavePath = _cursor.getString(_cursorIndexOfImageSavePath);
            }
            if (_cursor.isNull(_cursorIndexOfTtsSavePath)) {
              _item.ttsSavePath = null;
            } else {
              _item.ttsSavePath = _cursor.getString(_cursorIndexOfTtsSavePath);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorId)) {
              _item.anchorId = null;
            } else {
              _item.anchorId = _cursor.getString(_cursorIndexOfAnchorId);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorName)) {
              _item.anchorName = null;
            } else {
              _item.anchorName = _cursor.getString(_cursorIndexOfAnchorName);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorSpeed)) {
              _item.anchorSpeed = null;
            } else {
              _item.anchorSpeed = _cursor.getString(_cursorIndexOfAnchorSpeed);
            }
            if (_cursor.isNull(_cursorIndexOfAnchorVolume)) {
              _item.anchorVolume = null;
            } else {
              _item.anchorVolume = _cursor.getString(_cursorIndexOfAnchorVolume);
            }
            if (_cursor.isNull(_cursorIndexOfBgmPath)) {
              _item.bgmPath = null;
            } else {
              _item.bgmPath = _cursor.getString(_cursorIndexOfBgmPath);
            }
            if (_cursor.isNull(_cursorIndexOfBgmVolume)) {
              _item.bgmVolume = null;
            } else {
              _item.bgmVolume = _cursor.getString(_cursorIndexOfBgmVolume);
            }
            _item.videoRatio = _cursor.getFloat(_cursorIndexOfVideoRatio);
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _item.resolution = null;
            } else {
              _item.resolution = _cursor.getString(_cursorIndexOfResolution);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitle)) {
              _item.videoSubtitle = null;
            } else {
              _item.videoSubtitle = _cursor.getString(_cursorIndexOfVideoSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitlePosition)) {
              _item.videoSubtitlePosition = null;
            } else {
              _item.videoSubtitlePosition = _cursor.getString(_cursorIndexOfVideoSubtitlePosition);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleColor)) {
              _item.videoSubtitleColor = null;
            } else {
              _item.videoSubtitleColor = _cursor.getString(_cursorIndexOfVideoSubtitleColor);
            }
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleSize)) {
              _item.videoSubtitleSize = null;
            } else {
              _item.videoSubtitleSize = _cursor.getString(_cursorIndexOfVideoSubtitleSize);
            }
            if (_cursor.isNull(_cursorIndexOfMp4CachePath)) {
              _item.mp4CachePath = null;
            } else {
              _item.mp4CachePath = _cursor.getString(_cursorIndexOfMp4CachePath);
            }
            if (_cursor.isNull(_cursorIndexOfMp4ExportPath)) {
              _item.mp4ExportPath = null;
            } else {
              _item.mp4ExportPath = _cursor.getString(_cursorIndexOfMp4ExportPath);
            }
            _item.frameRate = _cursor.getInt(_cursorIndexOfFrameRate);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfError)) {
              _item.error = null;
            } else {
              _item.error = _cursor.getString(_cursorIndexOfError);
            }
            if (_cursor.isNull(_cursorIndexOfBgmTemplate)) {
              _item.bgmTemplate = null;
            } else {
              _item.bgmTemplate = _cursor.getString(_cursorIndexOfBgmTemplate);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query acquired at the top of getLatestOffset to the pool once the Callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column is bound as a plain long, double, string or NULL
   * and read back the same way, so no converter class takes part in the mapping.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
