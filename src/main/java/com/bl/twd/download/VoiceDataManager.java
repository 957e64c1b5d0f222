/*
 * Keeps a local SQLite store of generated speech works in the TTSData table, plus per-thread
 * download ranges in download_info, in a database file under the configured voice data path. Each
 * read maps rows into WorkRecord through readVoiceRecord, whose field names do not match the
 * column names. Each write goes through execSql, which opens and then closes the writable database
 * for every statement. insertVoice adds a row and then patches columns with updates matched on the
 * time column, which the record keeps in baseName, so that value serves as the row key for every
 * update. onCreate builds both tables, and onUpgrade adds columns in steps for databases from
 * older versions.
 */
package com.bl.twd.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bl.twd.anchor.WorkRecord;
import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.StringUtil;
import com.bl.twd.utils.LogUtils;
import java.util.ArrayList;

/**
 * 管理本地数据
 */
public class VoiceDataManager extends SQLiteOpenHelper {
    private static final String LOG_TAG = "VoiceDataManage";
    private static final String DB_NAME = "TextToSpeech1.0.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on databases that store a lower version.
     * Tables built by onCreate already have every column the upgrade steps add.
     */
    private static final int DB_VERSION = 7; /*数据版本号*/
    /**
     * Filled lazily by getInstance. The constructor is public, so other code can still create
     * separate helpers.
     */
    private static VoiceDataManager instance;

    public VoiceDataManager(Context context) {
        // Passes the combined directory-plus-file path from buildDbPath as the database name, with
        // the default cursor factory and DB_VERSION.
        super(context, buildDbPath(), null, DB_VERSION);
    }

    private static String buildDbPath() {
        // This is plain concatenation, so the configured path must already end with a separator
        // for the file to land inside that directory.
        String dbPathName = CommonConfig.getVoiceDataPath() + DB_NAME;
        LogUtils.debug(LOG_TAG, "getDbPathName: " + dbPathName);
        return dbPathName;
    }

    private void createVoiceTable(SQLiteDatabase db) {
        // The desc column name is quoted because DESC is an SQL keyword. The uploadId, status and
        // authorid columns are filtered on by the author and local queries, but insertVoice and
        // updateVoice never set them, so their rows keep NULL there.
        db.execSQL("CREATE TABLE IF NOT EXISTS TTSData ("
                 + "ID INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "type INTEGER,"/*类型*/
                + "text TEXT,"/*文字内容*/
                + "textLength INTEGER,"
                + "title TEXT,"
                + "'desc' TEXT,"/*描述*/
                + "rawPcmFileName TEXT,"/*生成好的文件名称*/
                + "mixPcmFileName TEXT,"/*混合pcm文件*/
                + "lrcFileName TEXT,"/*歌词文件名称*/
                + "voiceName TEXT,"/*声音名称*/
                + "bgMusicName TEXT,"/*背景音乐名称*/
                + "time TEXT,"/*时间*/
                + "duration REAL,"
                + "ossMp3Url TEXT,"
                + "ossLrcUrl TEXT,"
                + "shareUrl TEXT,"
                + "mp3Purchased INTEGER,"/*购买标签，！0已经购买*/
                + "lrcPurchased INTEGER,"/*购买标签，！0已经购买*/
                + "isVip INTEGER,"/*是否需要vip*/
                + "mp3worksName TEXT,"/*mp3下载文件名称*/
                + "isCash INTEGER,"/*是否需要支付*/
                + "orderId TEXT,"/*支付成功时订单号*/
                + "voiceId TEXT,"
                + "uploadId INTEGER,"
                + "status INTEGER,"
                + "authorid TEXT"
                + ")");
    }

    /**
     * Synchronized so that concurrent first calls create only one shared helper. The context
     * passed on that first call is the one kept.
     */
    public static synchronized VoiceDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new VoiceDataManager(context);
        }

        return instance;
    }

    private void createDownloadTable(SQLiteDatabase db) {
        // Each row holds one thread's byte range and the bytes done so far for a URL. IF NOT
        // EXISTS lets onUpgrade run this again without failing when the table is already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS download_info("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "thread_id INTEGER, "
                + "start_pos INTEGER, "
                + "end_pos INTEGER, "
                + "compelete_size INTEGER, "
                + "url TEXT"
                + ");");
    }

    /**
     * Copies the current cursor row into record under different field names: ID goes to
     * sampleRate, time to baseName, rawPcmFileName to createTime, mixPcmFileName to thumbnail, and
     * lrcFileName to imageUrl. deleteVoice relies on sampleRate as the row ID, and updateVoice
     * relies on baseName as the time key. voiceId, uploadId, status and authorid are not copied.
     */
    @SuppressLint("Range")
    private void readVoiceRecord(WorkRecord record, Cursor cursor) {
        record.sampleRate = cursor.getInt(cursor.getColumnIndex("ID"));
        record.durationMs = cursor.getDouble(cursor.getColumnIndex("duration"));
        record.state = cursor.getInt(cursor.getColumnIndex("type"));
        record.description = cursor.getString(cursor.getColumnIndex("text"));
        record.progress = cursor.getInt(cursor.getColumnIndex("textLength"));
        record.lyricsFileName = cursor.getString(cursor.getColumnIndex("title"));
        record.title = cursor.getString(cursor.getColumnIndex("desc"));
        record.createTime = cursor.getString(cursor.getColumnIndex("rawPcmFileName"));
        record.thumbnail = cursor.getString(cursor.getColumnIndex("mixPcmFileName"));
        record.imageUrl = cursor.getString(cursor.getColumnIndex("lrcFileName"));
        record.coverUrl = cursor.getString(cursor.getColumnIndex("voiceName"));
        record.creator = cursor.getString(cursor.getColumnIndex("bgMusicName"));
        record.baseName = cursor.getString(cursor.getColumnIndex("time"));
        record.audioUrl = cursor.getString(cursor.getColumnIndex("ossLrcUrl"));
        record.modelId = cursor.getString(cursor.getColumnIndex("ossMp3Url"));
        record.voice = cursor.getString(cursor.getColumnIndex("shareUrl"));
        // The stored integer becomes true for any nonzero value. A NULL column reads as 0 through
        // getInt, so rows from before these columns existed come out false.
        record.exported = (0 != cursor.getInt(cursor.getColumnIndex("mp3Purchased")));
        record.favorite = (0 != cursor.getInt(cursor.getColumnIndex("lrcPurchased")));
        record.selected = (0 != cursor.getInt(cursor.getColumnIndex("isVip")));
        record.audioFileName = cursor.getString(cursor.getColumnIndex("mp3worksName"));
        record.completed = (0 != cursor.getInt(cursor.getColumnIndex("isCash")));
        record.prompt = cursor.getString(cursor.getColumnIndex("orderId"));
    }

    /**
     * Returns every row whose type is not 2, highest ID first; getDraftVoices returns the type-2
     * rows. In SQL, NULL != 2 is not true, so rows with a NULL type are left out as well.
     */
    public ArrayList<WorkRecord> getAllVoices() {
        ArrayList<WorkRecord> result = new ArrayList<WorkRecord>();
        SQLiteDatabase w = null;
        Cursor cursor = null;

        try {
            w = getReadableDatabase();
            cursor = w.rawQuery("SELECT * FROM TTSData WHERE type != 2 order by ID DESC", null);
            // Rows are copied one by one. If an exception stops the loop, the catch below logs it
            // and the rows already added are still returned.
            while (cursor != null && cursor.moveToNext()) {
                WorkRecord item = new WorkRecord();
                readVoiceRecord(item, cursor);
                result.add(item);
            }
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }

        try {
            if (cursor != null) {
                cursor.close();
            }
            if (w != null) {
                // The database is closed after every read. The next getReadableDatabase or
                // getWritableDatabase call opens it again.
                w.close();
            }
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }

        return result;
    }

    /**
     * Returns only the first matching row. Returns null when nothing matches or the query throws.
     */
    public WorkRecord getVoiceByUploadId(String id) {
        WorkRecord result = null;

        SQLiteDatabase w = null;
        Cursor cursor = null;
        try {
            String sql = "SELECT * FROM TTSData where uploadId=?";
            w = getReadableDatabase();
            cursor = w.rawQuery(sql, new String[]{id});

            if (cursor.moveToFirst()) {
                result = new WorkRecord();
                readVoiceRecord(result, cursor);
            }
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            // If opening the database failed, w is null here, and the resulting exception is
            // caught and logged by this block.
            w.close();
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }
        return result;
    }

    /**
     * Removes the record's mixed PCM, raw PCM and lyrics files, and its audio file through
     * getAudioFullPath. Each file is removed only when its name is non-empty. The row is then
     * deleted by the ID kept in sampleRate.
     */
    public void deleteVoice(WorkRecord voice) {
        if (voice.thumbnail != null && voice.thumbnail.length() > 0)
            FileDeleter.deleteFile(voice.thumbnail);
        if (voice.createTime != null && voice.createTime.length() > 0)
            FileDeleter.deleteFile(voice.createTime);
        if (voice.imageUrl != null && voice.imageUrl.length() > 0)
            FileDeleter.deleteFile(voice.imageUrl);
        if (voice.audioFileName != null && voice.audioFileName.length() > 0)
            FileDeleter.deleteFile(voice.getAudioFullPath());

        // The ID is formatted straight into the SQL as an integer. execSql then runs it without
        // bind parameters.
        String sql = String.format("delete from TTSData where ID = %d;", voice.sampleRate);
        execSql(sql, null);
    }

    /**
     * sampleRate holds the row ID. It is zeroed because AUTOINCREMENT assigns the real ID, and the
     * new ID is never read back into the record.
     */
    public void insertVoice(WorkRecord voice) {
        if (voice.sampleRate > 0)
            voice.sampleRate = 0;
        // orderId is stored as "0" when no order number is set.
        if (StringUtil.isEmpty(voice.prompt))
            voice.prompt = "0";
        // Strips both quote characters from the text, for example he said "hi" becomes he said hi.
        // description must not be null.
        String text = voice.description.replace("\"", "").replace("'", "");//对特殊字段进行消除
        String sql = "insert into TTSData('type','duration','text', 'textLength', 'rawPcmFileName','voiceName','time', 'mp3Purchased','lrcPurchased','isVip','isCash','orderId') VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
        // Booleans are stored as 1 or 0 to match the INTEGER columns that readVoiceRecord turns
        // back into booleans.
        execSql(sql, new Object[]{voice.state, voice.durationMs, text, voice.progress, voice.createTime, voice.coverUrl, voice.baseName, voice.exported?1:0, voice.favorite?1:0, voice.selected?1:0, voice.completed?1:0, voice.prompt});

        //非空时更新混合文件名、歌词文件名和背景音乐名
        if (voice.thumbnail != null) {
            // These follow-up updates match on time, so every row sharing that time value is
            // changed, and none is changed if baseName matches no row.
            sql = "update TTSData set mixPcmFileName= ? where time = ?;";
            execSql(sql, new Object[]{voice.thumbnail, voice.baseName});
        }

        if (voice.imageUrl != null) {
            sql = "update TTSData set lrcFileName = ? where time = ?;";
            execSql(sql, new Object[]{voice.imageUrl, voice.baseName});
        }
        if (voice.creator != null) {
            sql = "update TTSData set bgMusicName = ? where time = ?;";
            execSql(sql, new Object[]{voice.creator, voice.baseName});
        }
        // Writes the remaining non-null fields, such as title, desc and the URLs, again keyed by
        // time.
        updateVoice(voice);
    }

    /**
     * Returns false only when the statement itself throws; a failure while closing is logged but
     * does not change the result. Statements from different calls are not grouped in a
     * transaction, so a multi-step write that fails partway keeps its earlier steps.
     */
    protected boolean execSql(String sql, Object[] params) {
        boolean result = true;
        SQLiteDatabase w = null;

        try {
            w = this.getWritableDatabase();
            // A null params array runs the SQL as-is; deleteVoice uses this path.
            if (params != null) {
                w.execSQL(sql, params);
            } else {
                w.execSQL(sql);
            }
        } catch (Exception e) {
            result = false;
            LogUtils.error(LOG_TAG, "", e);
        }
        try {
            w.close();
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }
        return result;
    }

    /**
     * Selects uploaded rows (uploadId above zero) of the given author whose status is 0. time is a
     * TEXT column, so the newest-first order is string order.
     */
    public ArrayList<WorkRecord> getVoicesByAuthor(String id) {
        ArrayList<WorkRecord> result = new ArrayList<WorkRecord>();

        SQLiteDatabase w = null;
        Cursor cursor = null;
        try {
            w = getReadableDatabase();

            String sql = "SELECT * FROM TTSData where uploadId>0 and authorid = ? and status = 0 order by time DESC ";
            cursor = w.rawQuery(sql, new String[]{id});
            while (cursor != null && cursor.moveToNext()) {
                WorkRecord item = new WorkRecord();
                readVoiceRecord(item, cursor);
                result.add(item);
            }
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            w.close();
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }
        return result;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtils.info(LOG_TAG, "onCreate ");
        createVoiceTable(db);
        createDownloadTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.info(LOG_TAG, "onUpgrade ver:" + oldVersion + "=>" + newVersion);
        // 有意贯穿：从旧版本依次执行后续所有升级步骤
        switch (oldVersion) {
            // Example: a database at version 3 skips this case, enters at case 3, and adds isVip,
            // isCash, orderId and voiceId in that order.
            case 2:
                db.execSQL("ALTER TABLE TTSData ADD mp3worksName TEXT");
                oldVersion++;
            case 3:
                db.execSQL("ALTER TABLE TTSData ADD isVip INTEGER");
                oldVersion++;
            case 4:
                db.execSQL("ALTER TABLE TTSData ADD isCash INTEGER");
                db.execSQL("ALTER TABLE TTSData ADD orderId TEXT");
                oldVersion++;
            case 5:
                db.execSQL("ALTER TABLE TTSData ADD voiceId TEXT");
            // Versions other than 2 to 5, including 6, add no columns here.
            default:
                break;
        }

        // Runs after every upgrade path, so older databases also gain the download table.
        createDownloadTable(db);
    }

    /**
     * Because of the parentheses, this returns the given author's rows whose status is 0 or NULL,
     * plus every row whose uploadId is NULL or 0 regardless of author. Rows from insertVoice,
     * which leaves uploadId NULL, always appear here.
     */
    public ArrayList<WorkRecord> getDraftsByAuthor(String id) {
        ArrayList<WorkRecord> result = new ArrayList<WorkRecord>();

        SQLiteDatabase w = null;
        Cursor cursor = null;

        try {
            w = getReadableDatabase();

            String sql = "SELECT * FROM TTSData where ((status = 0 or status is null) and authorid = ?) or (uploadId is null or uploadId = 0 ) order by time DESC";
            cursor = w.rawQuery(sql, new String[]{id});
            while (cursor != null && cursor.moveToNext()) {
                WorkRecord item = new WorkRecord();
                readVoiceRecord(item, cursor);
                result.add(item);
            }
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            w.close();
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }
        return result;
    }

    /**
     * 使用WorkRecord按time更新Voice数据
     *
     * @param workRecord voice
     */
    public void updateVoice(WorkRecord workRecord) {
        // Each non-null field is written by its own statement matched on time, so fields left null
        // keep their stored values.
        String sql;

        if (workRecord.lyricsFileName != null) {
            sql = "update TTSData set title= ? where time = ?;";
            execSql(sql, new Object[]{workRecord.lyricsFileName, workRecord.baseName});
        }
        if (workRecord.thumbnail != null) {
            sql = "update TTSData set mixPcmFileName= ? where time = ?;";
            execSql(sql, new Object[]{workRecord.thumbnail, workRecord.baseName});
        }
        if (workRecord.createTime != null) {
            sql = "update TTSData set rawPcmFileName= ? where time = ?;";
            execSql(sql, new Object[]{workRecord.createTime, workRecord.baseName});
        }
        if (workRecord.title != null) {
            // desc is quoted as an identifier because it is an SQL keyword.
            sql = "update TTSData set \"desc\"= ? where time = ?;";
            execSql(sql, new Object[]{workRecord.title, workRecord.baseName});
        }
        if (workRecord.modelId != null) {
            sql = "update TTSData set ossMp3Url= ? where time = ?;";
            execSql(sql, new Object[]{workRecord.modelId, workRecord.baseName});
        }
        if (workRecord.audioUrl != null) {
            sql = "update TTSData set ossLrcUrl= ? where time = ?;";
            execSql(sql, new Object[]{workRecord.audioUrl, workRecord.baseName});
        }
        if (workRecord.voice != null) {
            sql = "update TTSData set shareUrl= ? where time = ?;";
            execSql(sql, new Object[]{workRecord.voice, workRecord.baseName});
        }
        // The flag columns are written only when the flag is true. A flag that is already stored
        // as set is not cleared by this method.
        int i = (workRecord.selected ? 1 : 0);
        if (0 != i) {
            sql = "update TTSData set isVip= ? where time = ?;";
            execSql(sql, new Object[]{i, workRecord.baseName});
        }
        i = (workRecord.exported ? 1 : 0);
        if (0 != i) {
            sql = "update TTSData set mp3Purchased= ? where time = ?;";
            execSql(sql, new Object[]{i, workRecord.baseName});
        }
        i = (workRecord.favorite ? 1 : 0);
        if (0 != i) {
            sql = "update TTSData set lrcPurchased= ? where time = ?;";
            execSql(sql, new Object[]{i, workRecord.baseName});
        }

        if (workRecord.audioFileName != null) {
            sql = "update TTSData set mp3worksName= ? where time = ?;";
            execSql(sql, new Object[]{workRecord.audioFileName, workRecord.baseName});
        }
        i = (workRecord.completed ? 1 : 0);
        if (0 != i) {
            sql = "update TTSData set isCash= ? where time = ?;";
            execSql(sql, new Object[]{i, workRecord.baseName});
        }
        if (workRecord.prompt != null) {
            sql = "update TTSData set orderId= ? where time = ?;";
            execSql(sql, new Object[]{workRecord.prompt, workRecord.baseName});
        }

        // type is written on every call, even when it has not changed.
        sql = "update TTSData set type= ? where time = ?;";
        execSql(sql, new Object[]{workRecord.state, workRecord.baseName});
    }

    /**
     * Returns rows never given an uploadId, newest time first by string order.
     */
    public ArrayList<WorkRecord> getLocalVoices() {
        ArrayList<WorkRecord> result = new ArrayList<WorkRecord>();
        SQLiteDatabase w = null;
        Cursor cursor = null;
        try {
            w = getReadableDatabase();
            String sql = "SELECT * FROM TTSData where uploadId is null order by time DESC";
            cursor = w.rawQuery(sql, null);
            while (cursor != null && cursor.moveToNext()) {
                WorkRecord item = new WorkRecord();
                readVoiceRecord(item, cursor);
                result.add(item);
            }
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            w.close();
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }
        return result;
    }

    /**
     * Returns an empty string when no row matches or the query fails. Otherwise it returns the
     * stored text with surrounding whitespace removed.
     */
    public String getVoiceTextById(int id) {
        return queryVoiceText(String.valueOf(id)).trim();
    }

    /**
     * Selects the type-2 rows that getAllVoices leaves out, highest ID first.
     */
    public ArrayList<WorkRecord> getDraftVoices() {
        ArrayList<WorkRecord> result = new ArrayList<WorkRecord>();

        SQLiteDatabase w = null;
        Cursor cursor = null;
        try {
            w = getReadableDatabase();
            cursor = w.rawQuery("SELECT * FROM TTSData WHERE type is '2' order by ID DESC", null);
            while (cursor != null && cursor.moveToNext()) {
                WorkRecord record = new WorkRecord();
                readVoiceRecord(record, cursor);
                result.add(record);
            }
        } catch (Exception e) {
            // Only a fixed message is logged here, without the exception. The rows read before the
            // failure are still returned.
            LogUtils.info(LOG_TAG, "Get draft from database fail.");
        } finally {
            // Unlike the other readers, this one closes in a finally block. The effect is the
            // same, because the catch above never rethrows.
            try {
                if (cursor != null) {
                    cursor.close();
                }
                w.close();
            } catch (Exception e) {
                LogUtils.error(LOG_TAG, "", e);
            }
        }

        return result;
    }

    /**
     * Looks up one row by ID, passed as a bound string. Returns the text column of the first
     * match, or an empty string when there is no match or the query fails.
     */
    @SuppressLint("Range")
    public String queryVoiceText(String id) {
        SQLiteDatabase w = null;
        Cursor cursor = null;
        String text = "";

        try {
            String sql = "SELECT * FROM TTSData where ID=?";
            w = getReadableDatabase();
            cursor = w.rawQuery(sql, new String[]{id});
            if (cursor.moveToFirst()) {
                text = cursor.getString(cursor.getColumnIndex("text"));
            }
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            w.close();
        } catch (Exception e) {
            LogUtils.error(LOG_TAG, "", e);
        }
        return text;
    }

}
