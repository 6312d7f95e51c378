/*
 * Process-wide SQLiteOpenHelper for bm_sdk.db at schema version 1, whose entries list decides
 * which tables the open callbacks build. createTable turns TrackTableSchema.columns into one
 * CREATE TABLE IF NOT EXISTS for report_tb with an autoincrement _id first. onCreate builds a
 * table per entry, onUpgrade changes nothing, and onDowngrade drops and rebuilds report_tb per
 * entry. Entries are read under the list's own lock, the one DatabaseInitTask holds while
 * refilling it.
 */
package com.dalmeria.sdk.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalmeria.sdk.db.TrackTableSchema;
import com.dalmeria.sdk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReportDbHelper extends SQLiteOpenHelper {
	
	public static ReportDbHelper instance;
	
	public final ArrayList entries;
	
	/**
	 * Synchronized so concurrent first calls share one helper; only the first caller's context is
	 * used.
	 */
	public static synchronized ReportDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new ReportDbHelper(context);
		}
		return instance;
	}
	
	public ReportDbHelper(Context ctx) {
		super(ctx, "bm_sdk.db", null, 1);
		entries = new ArrayList();
	}
	
	public static void createTable(SQLiteDatabase db, DbTask entry) {
		((TrackTableSchema)entry).getClass();
		// Columns come from a static list, so every entry yields the same report_tb; the cast only
		// requires the entry to be a TrackTableSchema.
		final ArrayList list = TrackTableSchema.columns;
		Iterator it;
		if (!CollectionUtils.isEmpty(list)) {
			// LONG and INTEGER get DEFAULT 0 NOT NULL, DATETIME defaults to CURRENT_TIMESTAMP,
			// TEXT or any other type is plain TEXT. Columns (a, LONG) and (b, TEXT) give "_id
			// INTEGER PRIMARY KEY AUTOINCREMENT, a LONG DEFAULT 0 NOT NULL, b TEXT"; an empty list
			// creates no table.
			StringBuilder colBuilder = new StringBuilder("_id INTEGER PRIMARY KEY AUTOINCREMENT");
			it = list.iterator();
			while (it.hasNext()) {
				Column col = (Column) it.next();
				colBuilder.append(", ");
				colBuilder.append(col.name);
				switch (col.type) {
					case "LONG": {
						colBuilder.append(" LONG DEFAULT 0 NOT NULL");
						break;
					}
					case "INTEGER": {
						colBuilder.append(" INTEGER DEFAULT 0 NOT NULL");
						break;
					}
					case "DATETIME": {
						colBuilder.append(" DATETIME DEFAULT CURRENT_TIMESTAMP");
						break;
					}
					case "TEXT":
					default: {
						colBuilder.append(" TEXT");
						continue;
					}
				}
			}
			db.execSQL(String.format("CREATE TABLE IF NOT EXISTS %s (%s);", "report_tb", colBuilder));
		}
	}
	
	public void onCreate(SQLiteDatabase db) {
		synchronized (entries) {
			Iterator it = entries.iterator();
			while (it.hasNext()) {
				DbTask taskEntity = (DbTask) it.next();
				createTable(db, taskEntity);
			}
		}
	}
	
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		synchronized (entries) {
			// no upgrade steps are defined; the entries are only walked
			Iterator it = entries.iterator();
			while (it.hasNext()) {
				DbTask taskEntity = (DbTask) it.next();
			}
		}
	}
	
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		synchronized (entries) {
			Iterator it = entries.iterator();
			while (it.hasNext()) {
				DbTask taskEntity = (DbTask) it.next();
				String tableName = "report_tb";
				// With several entries the table is dropped and recreated once per entry.
				db.execSQL("DROP TABLE IF EXISTS ".concat(tableName));
				createTable(db, taskEntity);
			}
		}
	}
}
