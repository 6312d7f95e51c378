/*
 * Runs on the work thread to delete rows in report_tb whose exp_time is before now, then reload
 * stored reports and dispatch them again. It reads and writes the manager's failedReports,
 * pendingReports and lastLoadTime. These HashMaps are not synchronized, and they are only touched
 * by tasks posted to WorkThreadHolder.workHandler.
 */
package com.dalmeria.sdk.db;

import android.database.sqlite.SQLiteDatabase;

import com.dalmeria.sdk.storage.DbManager;
import com.dalmeria.sdk.util.CollectionUtils;

import java.util.ArrayList;

public final class ReportCacheRefresher implements Runnable {
    public final ReportManager manager;

    public ReportCacheRefresher(ReportManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // The cutoff is taken once, before the delete, so only rows already past their expiry are
        // removed.
        String where = "exp_time < " + System.currentTimeMillis();
        DbManager.drainQueue();
        SQLiteDatabase database = DbManager.database;
        if (database != null) {
            try {
                // A failed delete does not stop the reload below.
                database.delete("report_tb", where, null);
            } catch (Throwable ignored) {
                // a failed cleanup is ignored
            }
        }
        // Reloading only happens when no reloaded records are still in flight, so a record is not
        // dispatched twice from the store.
        if (this.manager.failedReports == null || this.manager.failedReports.isEmpty()) {
            ArrayList<ReportRecord> records = ReportDao.loadExpired(this.manager.lastLoadTime);
            if (CollectionUtils.isEmpty(records)) {
                this.manager.lastLoadTime = System.currentTimeMillis();
                // When the query at lastLoadTime finds nothing, lastLoadTime moves to now and the
                // query runs once more.
                records = ReportDao.loadExpired(this.manager.lastLoadTime);
            }
            if (!CollectionUtils.isEmpty(records)) {
                for (ReportRecord record : records) {

                    // Records inserted this session are already tracked by pendingReports, so they
                    // are skipped here.
                    if (this.manager.pendingReports.containsKey(record.recordId)) continue;
                    this.manager.failedReports.put(record.recordId, record);
                    this.manager.sender.dispatch(record.build(), record, this.manager);
                }
            }
        }
    }
}
