/*
 * Room DAO for the WorkInfo table, keyed by workID, mapping full rows into DBWorkInfo. Reads are
 * LiveData that re-emit on table changes. Deletes and the inherited writes return futures. Paging
 * orders by timeStamp descending.
 */
package com.bl.twd.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.bl.twd.network.bean.DBWorkInfo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

@Dao
public interface WorkInfoDao extends BaseDao<DBWorkInfo> {
    @Query("select * from WorkInfo")
    LiveData<List<DBWorkInfo>> getAll();

    /**
     * The first value after limit is the offset: (30, 10) skips 30 rows, then returns 10.
     */
    @Query("select  * from WorkInfo order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<DBWorkInfo>> getLatestPage(long start, long queryQuantity);

    @Query("delete from WorkInfo where workID = :workID")
    ListenableFuture<Integer> deleteById(long workID);

    /**
     * Emits null when workID matches no row.
     */
    @Query("select  * from WorkInfo where workID = :workID")
    LiveData<DBWorkInfo> getById(long workID);

    @Query("select  * from WorkInfo order by timeStamp desc limit :queryQuantity")
    LiveData<List<DBWorkInfo>> getLatest(long queryQuantity);

    /**
     * LIMIT/OFFSET form of getLatestPage; same arguments give the same rows.
     */
    @Query("select  * from WorkInfo order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<DBWorkInfo>> getLatestOffset(long start, long queryQuantity);
}
