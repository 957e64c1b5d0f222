package com.bl.twd.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bl.twd.db.dao.FavoriteRecordsDao;
import com.bl.twd.db.dao.HistoryRecordsDao;
import com.bl.twd.db.dao.MaterialBeanDao;
import com.bl.twd.db.dao.MigrationAddBgmTemplate;
import com.bl.twd.db.dao.MigrationAddFrameRate;
import com.bl.twd.db.dao.MigrationAddImageLocal;
import com.bl.twd.db.dao.MigrationAddTitle;
import com.bl.twd.db.dao.MusicInfoDao;
import com.bl.twd.db.dao.WorkInfoDao;
import com.bl.twd.db.dao.WorkInfoMigration4To5;
import com.bl.twd.db.dao.WorkInfoMigration5To6;
import com.bl.twd.network.bean.DBFavoriteRecords;
import com.bl.twd.network.bean.DBHistoryRecords;
import com.bl.twd.network.bean.DBMaterialBean;
import com.bl.twd.network.bean.DBMusicInfo;
import com.bl.twd.network.bean.DBWorkInfo;

/**
 * Room 数据库（版本 7），实现类 DBManager_Impl
 */
@Database(entities = {DBFavoriteRecords.class, DBHistoryRecords.class, DBWorkInfo.class, DBMaterialBean.class, DBMusicInfo.class}, version = 7, exportSchema = false)
public abstract class DBManager extends RoomDatabase {
    private static final String DB_NAME = "twd.db";
    // Set only by init(); getInstance() returns null until then.
    private static volatile DBManager instance;

    public static void init(Context context) {
        // Each init() builds a new database object and replaces the previous one. No destructive
        // fallback is set, so an upgrade with no migration path throws instead of dropping data.
        instance = Room.databaseBuilder(context.getApplicationContext(), DBManager.class, DB_NAME)
                .addMigrations(new MigrationAddImageLocal(), new MigrationAddTitle(), new MigrationAddFrameRate(),
                        new WorkInfoMigration4To5(), new WorkInfoMigration5To6(), new MigrationAddBgmTemplate())
                .build();
    }

    public static DBManager getInstance() {
        return instance;
    }

    // Implemented by Room's generated code. Package-private, so only classes in this package call
    // the DAO getters directly.
    abstract HistoryRecordsDao historyRecordsDao();

    abstract FavoriteRecordsDao favoriteRecordsDao();

    abstract WorkInfoDao workInfoDao();

    abstract MusicInfoDao musicInfoDao();

    abstract MaterialBeanDao materialBeanDao();

}
