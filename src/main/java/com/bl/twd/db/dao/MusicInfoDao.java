/*
 * Declares Room queries on the MusicInfo table: live-updating reads of all rows, one row, or a
 * slice of rows sorted newest timeStamp first, plus an asynchronous delete by recordID that
 * returns the number of rows removed.
 */
package com.bl.twd.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.bl.twd.network.bean.DBMusicInfo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Android Room管理音乐列表表的接口
 */
@Dao
public interface MusicInfoDao extends BaseDao<DBMusicInfo> {

    @Query("select * from MusicInfo")
    public LiveData<List<DBMusicInfo>> getAllMusic();

    @Query("delete from MusicInfo where recordID = :recordID")
    public ListenableFuture<Integer> deleteMusicById(long recordID);

    /**
     * The LiveData emits null when no row has this recordID.
     */
    @Query("select  * from MusicInfo where recordID = :recordID")
    public LiveData<DBMusicInfo> getMusicById(long recordID);

    //分页
    @Query("select  * from MusicInfo order by timeStamp desc limit :start, :queryQuantity")
    public LiveData<List<DBMusicInfo>> getMusicPage(long start, long queryQuantity);

    /**
     * Returns the queryQuantity rows with the largest timeStamp; e.g. 5 gives the five newest.
     */
    @Query("select  * from MusicInfo order by timeStamp desc limit :queryQuantity")
    public LiveData<List<DBMusicInfo>> getLatestMusic(long queryQuantity);

    /**
     * 从指定位置闭区间开始取指定数量的数据
     * @param start    起始位置，从0开始
     * @param queryQuantity 数据数量
     */
    @Query("select  * from MusicInfo order by timeStamp desc limit :queryQuantity offset :start")
    public LiveData<List<DBMusicInfo>> getMusicPageWithOffset(long start, long queryQuantity);
}
