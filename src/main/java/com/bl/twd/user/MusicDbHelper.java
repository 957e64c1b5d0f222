/*
 * Opens the SQLite database "music.db" under the voice data path at schema version 1, creating the
 * MusicData and ChoiceMusic tables with identical columns.
 */
package com.bl.twd.user;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.bl.twd.utils.CommonConfig;

public class MusicDbHelper extends SQLiteOpenHelper {
    private static MusicDbHelper instance;

    public MusicDbHelper(@Nullable Context context) {
        // The file name is appended directly, so the configured path must end with a separator.
        super(context, CommonConfig.getVoiceDataPath()+"music.db", null, 1);
    }

    private void createMusicDataTable(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run on an existing file without failing.
        String sql="CREATE TABLE IF NOT EXISTS MusicData (ID INTEGER PRIMARY KEY AUTOINCREMENT,singer TEXT,name TEXT,path TEXT,pathUrl TEXT,duration INTEGER,size LONG)";
        db.execSQL( sql);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createMusicDataTable(db);
        createChoiceMusicTable(db);
    }

    private void createChoiceMusicTable(SQLiteDatabase db) {
        String sql="CREATE TABLE IF NOT EXISTS ChoiceMusic (ID INTEGER PRIMARY KEY AUTOINCREMENT,singer TEXT,name TEXT,path TEXT,pathUrl TEXT,duration INTEGER,size LONG)";
        db.execSQL( sql);
    }

    /**
     * Only called when the version passed above is raised, and it currently changes nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * The context from the first call is kept; later contexts are ignored.
     */
    public static synchronized MusicDbHelper getInstance(Context context){
        if(instance==null){
            instance=new MusicDbHelper(context);
        }
        return instance;
    }

}
