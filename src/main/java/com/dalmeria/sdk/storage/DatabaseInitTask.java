/*
 * Opens the report database once and publishes it through DbManager's static fields. It first
 * replaces the helper's entries with the given DbTask array under the list's lock, so that
 * onCreate or onDowngrade run by getWritableDatabase builds tables from them. If opening fails,
 * the database file is deleted and opening is tried once more; a second failure leaves
 * DbManager.database null. Either way ready is then set and the queue dropped, and only with an
 * open database is a report cache refresh posted to the work thread.
 */
package com.dalmeria.sdk.storage;

import android.content.Context;
import android.util.Log;

import com.dalmeria.sdk.app.AppComponent;
import com.dalmeria.sdk.db.ReportCacheRefresher;
import com.dalmeria.sdk.executor.WorkThreadHolder;
import com.dalmeria.sdk.log.Logger2;

public final class DatabaseInitTask implements Runnable {
	
	public final AppComponent appComponent;
	
	public final DbTask[] entries;
	
	public final Context context;
	
	public DatabaseInitTask(Context context, DbTask[] entries, AppComponent appComponent) {
		this.context = context;
		this.entries = entries;
		this.appComponent = appComponent;
	}
	
	@Override
	final public void run() {
		final ReportDbHelper dbHelper = ReportDbHelper.getInstance(this.context);
		final java.util.ArrayList entries = dbHelper.entries;
		synchronized (entries) {
			entries.clear();
			int i = 0;
			final com.dalmeria.sdk.storage.DbTask[] tasks = this.entries;
			final int length = tasks.length;
			while (i < length) {
				final com.dalmeria.sdk.storage.DbTask dbTask = tasks[i];
				i++;
				dbHelper.entries.add(dbTask);
			}
		}
		try {
			android.database.sqlite.SQLiteDatabase db = ReportDbHelper.getInstance(this.context).getWritableDatabase();
			com.dalmeria.sdk.storage.DbManager.database = db;
		}
		catch (Throwable tr) {
			String stackTrace = Log.getStackTraceString(tr);
			com.dalmeria.sdk.storage.DbManager.deleteCorruptDatabase(this.context, stackTrace);
			try {
				android.database.sqlite.SQLiteDatabase retryDb = ReportDbHelper.getInstance(this.context).getWritableDatabase();
				com.dalmeria.sdk.storage.DbManager.database = retryDb;
			}
			catch (Throwable error) {
				Logger2.error("db","can't get db final," + error.getMessage());
				com.dalmeria.sdk.storage.DbManager.database = null;
			}
		}
		// ready marks that the open attempt is over, not that it worked; database may still be
		// null here.
		com.dalmeria.sdk.storage.DbManager.ready.set(true);
		com.dalmeria.sdk.storage.DbManager.taskQueue = null;
		if (com.dalmeria.sdk.storage.DbManager.database != null) {
			final com.dalmeria.sdk.db.ReportCacheRefresher refresher = new ReportCacheRefresher(this.appComponent.reportHolder.reporter);
			WorkThreadHolder.startWorkThread();
			WorkThreadHolder.workHandler.post(refresher);
		}
	}
}
