/*
 * Puts two rows into report_tb, one still valid and one expired, then runs DatabaseInitTask. The
 * test checks that the valid row is queued for resending and stays stored, while the expired row
 * is deleted. The static singletons for the database helper, the database manager and the HTTP
 * client are reset first, so the database opens fresh in this test. A latch holds the work thread,
 * so the check task runs right after start-up has queued its work and before anything a reply
 * brings back.
 */
package com.dalmeria.sdk.db;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalmeria.sdk.app.AppComponent;
import com.dalmeria.sdk.core.ReportUploader;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.executor.WorkThreadHolder;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.net.HttpClient;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.storage.DatabaseInitTask;
import com.dalmeria.sdk.storage.DbManager;
import com.dalmeria.sdk.storage.DbTask;
import com.dalmeria.sdk.storage.ReportDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Reports a past run left in report_tb, when the database opens at start-up. */
@RunWith(RobolectricTestRunner.class)
public class StoredReportsTest {

    /**
     * Inserts one EVENT row with a single retry and the given create and expiry times, and returns
     * its row ID.
     */
    private static long insert(SQLiteDatabase db, long createTime, long expireTime) {
        ContentValues row = new ContentValues();
        row.put("action", EventType.EVENT.a());
        row.put("bid", "");
        row.put("event", "");
        row.put("max_retry", 1);
        row.put("create_time", createTime);
        row.put("exp_time", expireTime);
        return db.insert("report_tb", null, row);
    }

    /**
     * True if a row with this ID is still in report_tb. The cursor is closed in finally, whatever
     * moveToFirst returns.
     */
    private static boolean stored(long id) {
        Cursor cursor = DbManager.database.query("report_tb", null, "_id = ?", new String[]{String.valueOf(id)},
                null, null, null);
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    @Test
    public void unexpiredReportIsSentAgainAndExpiredOneDeleted() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing these statics makes getInstance and DatabaseInitTask build a new helper,
        // database and task queue.
        ReportDbHelper.instance = null;
        DbManager.database = null;
        DbManager.taskQueue = null;
        DbManager.ready.set(false);
        ClientHolder.httpClient = new HttpClient(null);
        DeviceInfo deviceInfo = new DeviceInfo(context, "app-id");
        final EventReporter reporter = new EventReporter(deviceInfo.eventAccessor,
                new ReportUploader(context, deviceInfo, 0L));
        ReportDbHelper helper = ReportDbHelper.getInstance(context);
        // The schema is added before getWritableDatabase, so report_tb exists when the rows are
        // inserted.
        helper.entries.add(new TrackTableSchema());
        long now = System.currentTimeMillis();
        // The kept row was created a minute ago and expires in an hour. The expired row was
        // created two minutes ago and expired a second ago.
        long kept = insert(helper.getWritableDatabase(), now - 60000, now + 3600000);
        long expired = insert(helper.getWritableDatabase(), now - 120000, now - 1000);

        // Hold the work thread until start-up has queued its resend, so nothing a reply brings
        // back runs before the check.
        final CountDownLatch gate = new CountDownLatch(1);
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    gate.await();
                } catch (InterruptedException ignored) {
                }
            }
        });
        // Runs the init task on the test thread while the work thread is blocked by the gate.
        new DatabaseInitTask(context, new DbTask[]{new TrackTableSchema()}, new AppComponent(reporter)).run();
        final boolean[] sentAgain = new boolean[1];
        final long keptId = kept;
        final CountDownLatch checked = new CountDownLatch(1);
        // Posted after the gate task, so this check runs only once the gate opens and the work
        // posted during start-up has run.
        WorkThreadHolder.workHandler.post(new Runnable() {
            @Override
            public void run() {
                // A stored report that was sent again shows up in failedReports under its row ID.
                sentAgain[0] = reporter.failedReports.containsKey(keptId);
                checked.countDown();
            }
        });
        gate.countDown();
        // Waits up to 10 seconds for the check to run.
        assertTrue(checked.await(10, TimeUnit.SECONDS));

        assertTrue(sentAgain[0]);
        assertTrue(stored(kept));
        assertFalse(stored(expired));
    }
}
