package com.bl.twd.network.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "HistoryRecords")
public class DBHistoryRecords {
	/**
	 * autoGenerate: leave recordID at 0 on insert and Room assigns the next id.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "recordID")
	public long recordID;
	@ColumnInfo(name = "timeStamp")
	public long timeStamp;
	@ColumnInfo(name = "record")
	public String record;
}
