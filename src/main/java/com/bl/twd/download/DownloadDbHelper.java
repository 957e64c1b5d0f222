/*
 * Opens a SQLite database file in the voice data directory at version 2 and creates its one
 * download_info table, which holds start, end and completed positions per thread_id for a url.
 */
package com.bl.twd.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bl.twd.utils.CommonConfig;

public class DownloadDbHelper extends SQLiteOpenHelper {

    private final static int DATABASE_VERSION = 2;// 数据库版本

    public DownloadDbHelper(Context context) {
        super(context, getDbPath(), null, DATABASE_VERSION);
    }

    private static String getDbPath() {
        // The file name is appended with no separator, so the configured path must already end
        // with one.
        return CommonConfig.getVoiceDataPath() + "TextToSpeech1.0.db";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets this statement run against a file that already holds the table.
        db.execSQL("create table  IF NOT EXISTS download_info(_id integer PRIMARY KEY AUTOINCREMENT, thread_id integer, start_pos integer, end_pos integer, compelete_size integer,url char)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
