/*
 * Room row holder: each field maps to its named column, and the record text starts as an empty
 * string, not null.
 */
package com.bl.twd.db.entity;

import androidx.room.ColumnInfo;

public class RecordEntity {

    @ColumnInfo(name = "recordID")
    public int recordId;

    @ColumnInfo(name = "timeStamp")
    public long timeStamp;

    @ColumnInfo(name = "record")
    public String recordText = "";

}
