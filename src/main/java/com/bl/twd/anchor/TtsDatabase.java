/*
 * A SQLiteOpenHelper keeps synthesized speech work records in the TTSData table and download
 * ranges in download_info, inside a file under the voice data directory. Reads map each row to a
 * WorkRecord through bindRecord. Writes go through executeWrite, and every read or write opens the
 * database and closes it again. A row is created by an insert, then filled in by updates that find
 * it by its time column rather than its ID, so each record's time value has to single out its row.
 * One shared helper is handed out by getInstance, and renewInstance replaces it.
 */
package com.bl.twd.anchor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bl.twd.utils.CommonConfig;
import com.bl.twd.utils.FileUtil;
import com.bl.twd.utils.StringUtil;

import java.util.ArrayList;

/**
 * 语音合成数据管理类
 */
public class TtsDatabase extends SQLiteOpenHelper {

	/**
	 * The name is joined to the voice data path with no separator, so the configured directory
	 * string has to end with one.
	 */
	private static final String DB_NAME = "TextToSpeech1.0.db";
	private static final String TAG = "TTSDataManager";
	private static TtsDatabase instance;
	/**
	 * When this number rises above the version stored in the file, onUpgrade runs.
	 */
	private static final int DB_VERSION = 6;// 通过更新版本

	public TtsDatabase(Context context) {
		// The helper gets a full path instead of a bare name, so SQLite opens the file at that
		// location and not in the app's default database folder.
		super(context, getDbPath(), null, DB_VERSION);
	}

	private static String getDbPath() {
		String filePath = CommonConfig.getVoiceDataPath();
		return filePath + DB_NAME;
	}

	private void createTtsTable(SQLiteDatabase db){
		String create_tts_table = "CREATE TABLE IF NOT EXISTS TTSData " +
				"(ID INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "type INTEGER,"
				+ "text TEXT,"
				+ "textLength INTEGER,"
				+ "title TEXT,"
				+ "desc TEXT,"
				+ "rawPcmFileName TEXT,"
				+ "mixPcmFileName TEXT,"
				+ "lrcFileName TEXT,"
				+ "voiceName TEXT,"
				+ "bgMusicName TEXT,"
				+ "time TEXT,"
				+ "duration REAL,"
				+ "ossMp3Url TEXT,"
				+ "ossLrcUrl TEXT,"
				+ "shareUrl TEXT,"
				+ "mp3Purchased INTEGER,"
				+ "lrcPurchased INTEGER,"
				+ "isVip INTEGER,"
				+ "mp3worksName TEXT,"
				+ "isCash INTEGER,"
				+ "orderId TEXT,"
				+ "uploadId INTEGER,"
				+ "status INTEGER,"
				+ "authorid TEXT"
				+ ")";
		db.execSQL(create_tts_table);
	}

	/**
	 * The instance is created lazily under the class lock, and it keeps the Context from the first
	 * call. Later calls ignore their context argument.
	 */
	public static synchronized TtsDatabase getInstance(Context context) {
		if (instance == null) {
			instance = new TtsDatabase(context);
		}
		return instance;
	}

	private void createDownloadTable(SQLiteDatabase db) {
		String sql = "CREATE TABLE IF NOT EXISTS download_info("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "thread_id INTEGER, " + "start_pos INTEGER, "
				+ "end_pos INTEGER, " + "compelete_size INTEGER, "
				+ "url TEXT);";
		db.execSQL(sql);
	}

	@SuppressLint("Range")
	private void bindRecord(WorkRecord record, Cursor cursor) {
		record.id = cursor.getInt(cursor.getColumnIndex("ID"));
		record.duration = cursor.getDouble(cursor.getColumnIndex("duration"));
		record.type = cursor.getInt(cursor.getColumnIndex("type"));
		record.textLength = cursor.getInt(cursor.getColumnIndex("textLength"));
		record.title = cursor.getString(cursor.getColumnIndex("title"));
		record.desc = cursor.getString(cursor.getColumnIndex("desc"));
		record.rawPcmFileName = cursor.getString(cursor.getColumnIndex("rawPcmFileName"));
		record.mixPcmFileName = cursor.getString(cursor.getColumnIndex("mixPcmFileName"));
		record.lrcFileName = cursor.getString(cursor.getColumnIndex("lrcFileName"));
		record.voiceName = cursor.getString(cursor.getColumnIndex("voiceName"));
		record.bgMusicName = cursor.getString(cursor.getColumnIndex("bgMusicName"));
		record.time = cursor.getString(cursor.getColumnIndex("time"));
		record.ossLrcUrl = cursor.getString(cursor.getColumnIndex("ossLrcUrl"));
		record.ossMp3Url = cursor.getString(cursor.getColumnIndex("ossMp3Url"));
		record.shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"));
		record.mp3Purchased = cursor.getInt(cursor.getColumnIndex("mp3Purchased"))!=0;
		record.lrcPurchased = cursor.getInt(cursor.getColumnIndex("lrcPurchased"))!=0;
		record.isVip = cursor.getInt(cursor.getColumnIndex("isVip"))!=0;
		record.mp3worksName = cursor.getString(cursor.getColumnIndex("mp3worksName"));
		record.isCash = cursor.getInt(cursor.getColumnIndex("isCash"))!=0;
		record.orderId = cursor.getString(cursor.getColumnIndex("orderId"));
		record.text = cursor.getString(cursor.getColumnIndex("text"));
	}

	/**
	 * This replaces the shared instance, so later getInstance calls receive the new helper. The
	 * object it is called on stays usable.
	 */
	public void renewInstance(Context context){
		instance = new TtsDatabase(context);
	}

	/**
	 * 根据上传id查询本地数据库记录
	 */
	public WorkRecord findByUploadId(String uploadId) {
		Cursor cursor = null;
		SQLiteDatabase db = null;
		WorkRecord voiceRecord = null;
		try {
			db = getReadableDatabase();
			cursor = db.rawQuery("SELECT * FROM TTSData where uploadId=?", new String[] {uploadId});
			if (cursor.moveToFirst()) {
				voiceRecord = new WorkRecord();
				bindRecord(voiceRecord, cursor);
			}
		} catch (Exception e) {
		}
		// This cleanup runs whether or not the query succeeded. If the database never opened, db
		// is null and the exception is swallowed.
		try {
			if(cursor != null) {
				cursor.close();
			}
			db.close();
		} catch (Exception e) {
		}
		return voiceRecord;
	}

	/**
	 * 删除一条记录及其相关文件
	 */
	public void deleteRecord(WorkRecord voiceRecord) {
		// A file is deleted only when its stored name is non-empty. The mp3 file is located
		// through getMp3WorksPath, not through the raw name.
		if (voiceRecord.mixPcmFileName != null && voiceRecord.mixPcmFileName.length() > 0)
			FileUtil.deleteFileFromPath(voiceRecord.mixPcmFileName);
		if (voiceRecord.rawPcmFileName != null && voiceRecord.rawPcmFileName.length() > 0)
			FileUtil.deleteFileFromPath(voiceRecord.rawPcmFileName);
		if (voiceRecord.lrcFileName != null
				&& voiceRecord.lrcFileName.length() > 0) {
			FileUtil.deleteFileFromPath(voiceRecord.lrcFileName);
		}
		if(voiceRecord.mp3worksName != null && voiceRecord.mp3worksName.length() > 0){
			FileUtil.deleteFileFromPath(voiceRecord.getMp3WorksPath());
		}

		// The integer ID is formatted straight into the SQL, so no binding is needed.
		String execSql = String.format("delete from TTSData where ID = %d;",
				voiceRecord.id);
		executeWrite(execSql, null);
	}
	/**
	 * 插入一条合成成功的记录
	 */
	public void saveRecord(WorkRecord record) {
		// ID is left out of the insert and AUTOINCREMENT assigns it. The new row id is not written
		// back into record.id.
		if(record.id > 0)
			record.id = 0;
		if(StringUtil.isEmpty(record.orderId)){
			record.orderId = "0";
		}
		// Double and single quotes are removed from the text before it is stored. A null text
		// throws a NullPointerException.
		String text = record.text.replace("\"", "").replace("'", "");
		// Only the core columns are inserted. The file names, URLs and title are written
		// afterwards by updates keyed on time.
		String exeSql = "insert into TTSData('type','duration','text', 'textLength', 'rawPcmFileName','voiceName','time', " +
					"'mp3Purchased','lrcPurchased','isVip','isCash','orderId') VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
		executeWrite(exeSql, new Object[] {
				record.type, record.duration, text, record.textLength, record.rawPcmFileName, record.voiceName,
				record.time, record.mp3Purchased?1:0, record.lrcPurchased?1:0, record.isVip?1:0, record.isCash?1:0, record.orderId});
		// These updates change every row whose time equals record.time.
		if (record.mixPcmFileName != null) {
			executeWrite("update TTSData set mixPcmFileName= ?"
							+ " where time = ?;", new Object[] {record.mixPcmFileName
							, record.time});
		}
		if (record.lrcFileName != null) {
			executeWrite("update TTSData set lrcFileName = ?"
							+ " where time = ?;", new Object[] {record.lrcFileName,
					record.time});
		}

		if (record.bgMusicName != null) {
			executeWrite("update TTSData set bgMusicName = ?"
							+ " where time = ?;", new Object[] {record.bgMusicName,
					record.time});
		}

		// This repeats the mixPcmFileName and lrcFileName writes and then adds the remaining
		// fields. Each call is a separate write, so the steps are not atomic.
		updateRecordFields(record);
	}

	/**
	 * A writable database is opened and closed on every call. The result is false on any
	 * exception, and the callers in this class ignore it. If opening failed, the null close error
	 * is swallowed.
	 */
	protected boolean executeWrite(String sql, Object[] bindArgs) {
		SQLiteDatabase sqLiteDatabase = null;
		boolean success;
		try {
			sqLiteDatabase = getWritableDatabase();
			if (bindArgs != null)
				sqLiteDatabase.execSQL(sql, bindArgs);
			else
				sqLiteDatabase.execSQL(sql);
			success = true;
		} catch (Exception e) {
			success = false;
		}
		try {
			sqLiteDatabase.close();
		} catch (Exception e) {
		}
		return success;
	}

	/**
	 * getTextById returns "" for a missing row, but it returns null for a row whose text column is
	 * null, and trim then throws.
	 */
	public String getTrimmedText(int id) {
		String text = getTextById(String.valueOf(id));
		text = text.trim();
		return text;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTtsTable(db);
		createDownloadTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		createDownloadTable(db);
	}

	/**
	 * 查询该作者的记录以及未上传的记录
	 */
	public ArrayList<WorkRecord> listRecordsByAuthor(
			String userId) {
		ArrayList<WorkRecord> records = new ArrayList<WorkRecord>();
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			db = getReadableDatabase();
			cursor = db
					.rawQuery(
							"SELECT * FROM TTSData where ((status = 0 or status is null) and authorid = ?) or (uploadId is null or uploadId = 0 ) order by time DESC",
							new String[] { userId });
			while (cursor != null && cursor.moveToNext()) {
				WorkRecord voiceRecord = new WorkRecord();
				bindRecord(voiceRecord, cursor);
				records.add(voiceRecord);
			}
		} catch (Exception e) {
		}
		try {
			if(cursor != null) {
				cursor.close();
			}
			db.close();
		} catch (Exception e) {
		}
		return records;
	}

	/**
	 * Only the stored row changes. voiceRecord.time keeps its old value, so later time-keyed
	 * updates made with this object still target the old time.
	 */
	public void updateRecordTime(WorkRecord voiceRecord, String timeText) {
		if (!StringUtil.isEmpty(timeText)) {
			executeWrite(
					"update TTSData set time= ?" + " where time = ?;",
					new Object[] {timeText, voiceRecord.time});
		}
	}

	/**
	 * String fields are written only when non-null. The flags are written only when true, so these
	 * calls cannot reset a flag to 0. type is always written. Every field is a separate write
	 * keyed on time.
	 */
	public void updateRecordFields(WorkRecord voiceRecord) {
		if (voiceRecord.title != null) {
			executeWrite(
					"update TTSData set title= ? where time = ?;", new Object[] {voiceRecord.title, voiceRecord.time});
		}
		if (voiceRecord.mixPcmFileName != null) {
			executeWrite(
					"update TTSData set mixPcmFileName= ? where time = ?;",
					new Object[] {voiceRecord.mixPcmFileName, voiceRecord.time});
		}
		if (voiceRecord.lrcFileName != null) {
			executeWrite(
					"update TTSData set lrcFileName= ? where time = ?;",
					new Object[] {voiceRecord.lrcFileName, voiceRecord.time});
		}
		if (voiceRecord.rawPcmFileName != null) {
			executeWrite(
					"update TTSData set rawPcmFileName= ? where time = ?;",
					new Object[] {voiceRecord.rawPcmFileName, voiceRecord.time});
		}
		if (voiceRecord.desc != null) {
			executeWrite(
					"update TTSData set desc= ? where time = ?;",
					new Object[] {voiceRecord.desc, voiceRecord.time});
		}
		if (voiceRecord.ossMp3Url != null) {
			executeWrite(
					"update TTSData set ossMp3Url= ? where time = ?;",
					new Object[] {voiceRecord.ossMp3Url, voiceRecord.time});
		}
		if (voiceRecord.ossLrcUrl != null) {
			executeWrite(
					"update TTSData set ossLrcUrl= ? where time = ?;",
					new Object[] {voiceRecord.ossLrcUrl, voiceRecord.time});
		}
		if (voiceRecord.shareUrl != null) {
			executeWrite(
					"update TTSData set shareUrl= ? where time = ?;",
					new Object[] {voiceRecord.shareUrl, voiceRecord.time});
		}
		int updateInt = voiceRecord.isVip ? 1 : 0;
		if (updateInt != 0) {
			executeWrite(
					"update TTSData set isVip= ? where time = ?;",
					new Object[] {updateInt, voiceRecord.time});
		}

		updateInt = voiceRecord.mp3Purchased ? 1 : 0;
		if (updateInt != 0) {
			executeWrite(
					"update TTSData set mp3Purchased= ? where time = ?;",
					new Object[] {updateInt, voiceRecord.time});
		}

		updateInt = voiceRecord.lrcPurchased ? 1 : 0;
		if (updateInt != 0) {
			executeWrite(
					"update TTSData set lrcPurchased= ? where time = ?;",
					new Object[] {updateInt, voiceRecord.time});
		}

		if(voiceRecord.mp3worksName != null){
			executeWrite(
					"update TTSData set mp3worksName= ? where time = ?;",
					new Object[] {voiceRecord.mp3worksName, voiceRecord.time});
		}

		updateInt = voiceRecord.isCash ? 1 : 0;
		if (updateInt != 0) {
			executeWrite(
					"update TTSData set isCash= ? where time = ?;",
					new Object[] {updateInt, voiceRecord.time});
		}

		if(voiceRecord.orderId != null){
			executeWrite(
					"update TTSData set orderId= ? where time = ?;",
					new Object[] {voiceRecord.orderId, voiceRecord.time});
		}

		executeWrite("update TTSData set type= ? where time = ?;",
				new Object[] {voiceRecord.type, voiceRecord.time});
	}

	/**
	 * 查询已经上传成功的记录
	 */
	public ArrayList<WorkRecord> listUploadedRecords(
			String userId) {
		ArrayList<WorkRecord> records = new ArrayList<WorkRecord>();
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			db = getReadableDatabase();
			cursor = db.rawQuery(
					"SELECT * FROM TTSData where uploadId>0 and authorid = ? and status = 0 order by time DESC ",
					new String[] { userId });
			while (cursor != null && cursor.moveToNext()) {
				WorkRecord voiceRecord = new WorkRecord();
				bindRecord(voiceRecord, cursor);
				records.add(voiceRecord);
			}
		} catch (Exception e) {
		}
		try {
			if(cursor != null) {
				cursor.close();
			}
			db.close();
		} catch (Exception e) {
		}
		return records;
	}

	/**
	 * 查询所有本地生成的记录
	 */
	public ArrayList<WorkRecord> listLocalRecords() {
		ArrayList<WorkRecord> records = new ArrayList<WorkRecord>();
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			db = getReadableDatabase();
			cursor = db.rawQuery("SELECT * FROM TTSData where uploadId is null or uploadId = 0 order by time DESC", null);
			while (cursor != null && cursor.moveToNext()) {
				WorkRecord voiceRecord = new WorkRecord();
				bindRecord(voiceRecord, cursor);
				records.add(voiceRecord);
			}
		} catch (Exception e) {
		}
		try {
			if(cursor != null) {
				cursor.close();
			}
			db.close();
		} catch (Exception e) {
		}
		return records;
	}

	/**
	 * 查询类型不为2的记录
	 */
	public ArrayList<WorkRecord> listNonType2Records() {
		ArrayList<WorkRecord> records = new ArrayList<WorkRecord>();
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try {
			db = getReadableDatabase();
			cursor = db.rawQuery("SELECT * FROM TTSData WHERE type != 2 order by ID DESC", null);
			while (cursor != null && cursor.moveToNext()) {
				WorkRecord voiceRecord = new WorkRecord();
				bindRecord(voiceRecord, cursor);
				records.add(voiceRecord);
			}
		} catch (Exception e) {
		}
		try {
			if(cursor != null) {
				cursor.close();
			}
			db.close();
		} catch (Exception e) {
		}
		return records;
	}

	/**
	 * 根据记录ID查询合成文本
	 */
	@SuppressLint("Range")
	public String getTextById(String IDStr) {
		String resultStr = "";
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = getReadableDatabase();
			cursor = db.rawQuery("SELECT * FROM TTSData where ID=?", new String[] { IDStr });
			if (cursor.moveToFirst()) {
				resultStr = cursor.getString(cursor.getColumnIndex("text"));
			}
		} catch (Exception e) {
		}
		try {
			if(cursor != null) {
				cursor.close();
			}
			db.close();
		} catch (Exception e) {
		}
		return resultStr;
	}
}
