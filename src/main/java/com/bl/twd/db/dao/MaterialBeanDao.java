/*
 * Room DAO for the MaterialBean table. "select *" maps each column straight into DBMaterialBean.
 * Reads return LiveData that updates when the table changes; deletes and the inherited writes
 * return futures. The paged queries sort newest first by timeStamp.
 */
package com.bl.twd.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.bl.twd.network.bean.DBMaterialBean;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

@Dao
public interface MaterialBeanDao extends BaseDao<DBMaterialBean> {
    @Query("select * from MaterialBean")
    LiveData<List<DBMaterialBean>> getAll();

    /**
     * "limit :start, :queryQuantity" is offset then count: (0, 10) returns the 10 newest rows.
     */
    @Query("select  * from MaterialBean order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<DBMaterialBean>> getLatestPage(long start, long queryQuantity);

    @Query("delete from MaterialBean where recordID = :recordID")
    ListenableFuture<Integer> deleteById(long recordID);

    /**
     * Emits null when no row carries this recordID.
     */
    @Query("select  * from MaterialBean where recordID = :recordID")
    LiveData<DBMaterialBean> getById(long recordID);

    @Query("select  * from MaterialBean order by timeStamp desc limit :queryQuantity")
    LiveData<List<DBMaterialBean>> getLatest(long queryQuantity);

    /**
     * Same page as getLatestPage(start, queryQuantity), written with LIMIT/OFFSET.
     */
    @Query("select  * from MaterialBean order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<DBMaterialBean>> getLatestOffset(long start, long queryQuantity);
}
