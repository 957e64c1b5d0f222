/*
 * Generic Room DAO contract that each entity DAO extends: insert, update and delete act on one
 * entity and return a ListenableFuture, so callers get row IDs or counts asynchronously.
 */
package com.bl.twd.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.google.common.util.concurrent.ListenableFuture;

public interface BaseDao<T> {

    /**
     * REPLACE means inserting an entity whose key already exists overwrites that row; the future
     * yields the inserted row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    ListenableFuture<Long> insert(T entity);

    @Update
    ListenableFuture<Integer> update(T entity);

    // Always counts in HistoryRecords, whatever the entity type.
    @Query("SELECT COUNT(*) FROM HistoryRecords WHERE record = :record")
    ListenableFuture<Integer> countByRecord(String record);

    @Delete
    ListenableFuture<Integer> delete(T entity);

}
