/*
 * Room entity for the MusicInfo table that holds one music track's metadata as text. Every string
 * column starts non-null: empty, or "0" for type. recordID is the generated key, separate from the
 * id column.
 */
package com.bl.twd.network.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "MusicInfo")
public class DBMusicInfo {
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "recordID")
	public int recordID;//数据库的ID
	@ColumnInfo(name = "timeStamp")//默认时间戳
	public long timeStamp = System.currentTimeMillis();
	@ColumnInfo(name = "url")
	public String url = "";
	@ColumnInfo(name = "typeid")
	public String typeid = "";
	@ColumnInfo(name = "typename")
	public String typename = "";
	@ColumnInfo(name = "name")
	public String name = "";
	@ColumnInfo(name = "md5")
	public String md5 = "";
	@ColumnInfo(name = "score")
	public String score = "";
	@ColumnInfo(name = "size")
	public String size = "";
	@ColumnInfo(name = "provider")
	public String provider = "";
	/**
	 * Stored as its own text column next to recordID; it is not the primary key.
	 */
	@ColumnInfo(name = "id")
	public String id = "";
	@ColumnInfo(name = "type")
	public String type = "0";
}
