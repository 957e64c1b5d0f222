/*
 * Exercises the app's Room database under Robolectric through the shared DBManager singleton. A
 * row inserted through a DAO future is counted and read back, a file downgraded in place to
 * version 6 is reopened to run its migration, and a voice saved through VoiceDataManager is
 * queried back. The observe helper waits for the LiveData results.
 */
package com.bl.twd.db;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bl.twd.anchor.WorkRecord;
import com.bl.twd.db.dao.HistoryRecordsDao;
import com.bl.twd.db.entity.RecordEntity;
import com.bl.twd.network.bean.DBHistoryRecords;
import com.bl.twd.download.VoiceDataManager;
import com.bl.twd.network.bean.DBWorkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Room database the app opens in BaseApplication: a row written and read through a DAO; a version 6 file migrating to 7. The voice database's local voice listed as a draft. */
@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @Test
    public void rowWrittenThroughTheDaoReadsBack() throws Exception {
        HistoryRecordsDao dao = DBManager.getInstance().historyRecordsDao();
        DBHistoryRecords row = new DBHistoryRecords();
        row.timeStamp = 42L;
        row.record = "漫剧草稿";
        // insert yields a future of the new row id; the 5-second timeout makes a stuck write fail
        // instead of hanging the test.
        long id = dao.insert(row).get(5, TimeUnit.SECONDS);

        assertEquals(1, (int) dao.countByRecord("漫剧草稿").get(5, TimeUnit.SECONDS));
        // The id returned by insert is used to fetch the same row through LiveData.
        RecordEntity read = observe(dao.getById(id));
        assertEquals("漫剧草稿", read.recordText);
        assertEquals(42L, read.timeStamp);
    }

    @Test
    public void version6DatabaseMigratesTo7KeepingItsWorks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // an installed version 6 database: the version 7 tables without WorkInfo.bgmTemplate, holding one work
        SupportSQLiteDatabase db = DBManager.getInstance().getOpenHelper().getWritableDatabase();
        // The work is written before the column drop so it exists in the old-shaped table that the
        // migration must keep.
        db.execSQL("INSERT INTO WorkInfo (timeStamp, title, videoRatio, frameRate, type) VALUES (7, '旧作品', 1.0, 25, -1)");
        db.execSQL("ALTER TABLE WorkInfo DROP COLUMN bgmTemplate");
        // With version 6 stored, reopening makes Room see an older file and run the 6-to-7
        // migration.
        db.setVersion(6);
        // Closing releases the open helper so init opens the file afresh.
        DBManager.getInstance().close();

        DBManager.init(context);
        // Expects the single inserted work to have id 1.
        DBWorkInfo work = observe(DBManager.getInstance().workInfoDao().getById(1));
        assertEquals("旧作品", work.title);
        assertNull(work.bgmTemplate);
    }

    @Test
    public void voiceSavedLocallyIsListedAsALocalVoiceAndADraft() {
        VoiceDataManager voices = new VoiceDataManager(RuntimeEnvironment.getApplication());
        WorkRecord voice = new WorkRecord();
        voice.description = "配音文本";
        voice.baseName = "20261217";
        voices.insertVoice(voice);

        assertEquals(1, voices.getLocalVoices().size());
        assertEquals(1, voices.getDraftsByAuthor("u1").size());
    }

    private static <T> T observe(LiveData<T> live) throws InterruptedException {
        List<T> values = new ArrayList<>();
        live.observeForever(values::add);
        // Up to 100 rounds, each idling the main looper 100 ms and sleeping 100 ms of real time,
        // so background queries can deliver; about 10 seconds at most.
        for (int i = 0; i < 100 && values.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue("no value", !values.isEmpty());
        return values.get(0);
    }
}
