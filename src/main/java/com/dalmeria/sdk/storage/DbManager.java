/*
 * Holds the process-wide report database state: the open database, a ready flag and a TaskQueue of
 * pending work. drainQueue runs queued Runnables on the calling thread one at a time, and does
 * nothing once ready is true or the queue has been dropped. deleteCorruptDatabase logs the
 * database file's path and attributes with the error, then deletes the database so a fresh open
 * can recreate it.
 */
package com.dalmeria.sdk.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalmeria.sdk.log.Logger2;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DbManager {
	
	public static SQLiteDatabase database;
	
	public static final AtomicBoolean ready = new AtomicBoolean(false);
	
	public static com.dalmeria.sdk.storage.TaskQueue taskQueue;
	
	public DbManager() {   }
	
	public static final void drainQueue() {
		final TaskQueue queue = taskQueue;
		if ((queue != null && ready.get() == false)) {
			Runnable task;
			while (true) {
				// The lock is held only for the poll; each task runs unlocked, and tasks added
				// meanwhile are drained by the same loop until poll returns null.
				synchronized (queue.lock) {
					task = (Runnable)queue.tasks.poll();
				}
				if (task == null) {
					break;
				}
				task.run();
			}
		}
	}
	
	public static void deleteCorruptDatabase(Context ctx, String errMsg) {
	    File dbFile = ctx.getDatabasePath("bm_sdk.db");
        // The attributes are read before deletion so the log records the file's state at the
        // failure.
        boolean dbExists = dbFile.exists();
        boolean dbExistAsFile = dbFile.isFile();
        boolean dbFileReadable = dbFile.canRead();
        boolean dbFileWritable = dbFile.canWrite();
        boolean dbFileExecutable = dbFile.canExecute();
        boolean dbFileHidden = dbFile.isHidden();
        String dbPathStr = dbFile.getPath();
        Logger2.error("db", "deleteDbWithError, path=" + dbPathStr + ", " + "exists=" + dbExists + ", " +
                "isFile=" + dbExistAsFile + ", " + "canRead=" + dbFileReadable + ", " + "canWrite=" +
                dbFileWritable + ", " + "canExecute=" + dbFileExecutable + ", " + "isHidden=" + dbFileHidden +
                ", " + "errorMsg=" + errMsg + "." );
        ctx.deleteDatabase("bm_sdk.db");
	}
}
