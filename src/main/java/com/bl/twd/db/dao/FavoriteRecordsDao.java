/*
 * Room DAO for the FavoriteRecords table that projects rows into RecordEntity (recordID,
 * timeStamp, record). Reads return LiveData, which re-emits when the table changes. Writes and
 * deletes return futures.
 */
package com.bl.twd.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.bl.twd.db.entity.RecordEntity;
import com.bl.twd.network.bean.DBFavoriteRecords;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

@Dao
public interface FavoriteRecordsDao extends BaseDao<DBFavoriteRecords> {

    @Query("delete from FavoriteRecords")
    ListenableFuture<Integer> deleteAll();

    /**
     * Unordered. The paged queries below sort newest first by timeStamp.
     */
    @Query("select recordID, timeStamp, record from FavoriteRecords")
    LiveData<List<RecordEntity>> getAll();

    /**
     * In SQLite, "limit a, b" means skip a rows, then take b. So getLatestPage(20, 10) yields the
     * 21st to 30th newest rows.
     */
    @Query("select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<RecordEntity>> getLatestPage(long start, long queryQuantity);

    @Query("delete from FavoriteRecords where recordID = :recordID")
    ListenableFuture<Integer> deleteById(long recordID);

    /**
     * getLatest(5) returns the five rows with the highest timeStamp, or fewer if the table holds
     * fewer.
     */
    @Query("select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit :queryQuantity")
    LiveData<List<RecordEntity>> getLatest(long queryQuantity);

    /**
     * Same rows as getLatestPage with the same arguments, written with LIMIT/OFFSET.
     * getLatestOffset(20, 10) also skips 20 and takes 10.
     */
    @Query("select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<RecordEntity>> getLatestOffset(long start, long queryQuantity);

}
