/*
 * Room DAO for the HistoryRecords table. Reads map rows into RecordEntity and return LiveData that
 * re-runs when the table changes. Deletes and the inherited insert, update and count run
 * asynchronously as futures. HistoryRecordsDaoImpl in this package implements every method by
 * hand.
 */
package com.bl.twd.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.bl.twd.db.entity.RecordEntity;
import com.bl.twd.network.bean.DBHistoryRecords;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

@Dao
public interface HistoryRecordsDao extends BaseDao<DBHistoryRecords> {
    @Query("select recordID, timeStamp, record from HistoryRecords")
    LiveData<List<RecordEntity>> getAll();

    /**
     * "limit :start, :queryQuantity" puts the offset first: start 0 with quantity 20 gives the 20
     * newest rows, and start 20 gives the next 20.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<RecordEntity>> getLatestPage(long start, long queryQuantity);

    @Query("delete from HistoryRecords where recordID = :recordID")
    ListenableFuture<Integer> deleteById(long recordID);

    /**
     * Emits null when no row has this ID.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords where recordID = :recordID")
    LiveData<RecordEntity> getById(long recordID);

    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :queryQuantity")
    LiveData<List<RecordEntity>> getLatest(long queryQuantity);

    /**
     * Equivalent to getLatestPage with LIMIT/OFFSET syntax. The parameter order stays (start,
     * queryQuantity), even though queryQuantity is bound first in the SQL.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<RecordEntity>> getLatestOffset(long start, long queryQuantity);
}
