/*
 * Reads pending report rows from the report_tb SQLite table and deletes rows by id. loadExpired
 * turns each row into a ReportRecord and collects the ids of rows it cannot read, then passes them
 * to deleteByIds once the cursor is closed. Both methods call DbManager.drainQueue before reading
 * DbManager.database. Both treat a null database, or a Throwable from the query or delete, as an
 * empty result rather than an error, and deleteByIds returns the number of rows removed.
 */
package com.dalmeria.sdk.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.storage.DbManager;
import com.dalmeria.sdk.util.CollectionUtils;
import com.dalmeria.sdk.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class ReportDao {

    /**
     * Returns at most 10 records, newest first, whose exp_time is not yet past and whose
     * create_time is before expTime. For example, expTime 5000 keeps a row created at 4000 but not
     * one created at 5000. Returns an empty list when the database is missing or the query fails.
     */
    public static ArrayList loadExpired(long expTime) {
        // Both bounds are pasted in as numbers rather than bound arguments. With a clock of 1000
        // and expTime 5000 the clause reads exp_time >= 1000 AND create_time < 5000, so a row
        // whose exp_time equals the current time is still returned.
        String selection = "exp_time >= " + System.currentTimeMillis() + " AND create_time < " + expTime;

        DbManager.drainQueue();
        SQLiteDatabase database = DbManager.database;
        Cursor cursor;
        if (database != null) {
            try {
                cursor = database.query("report_tb", null, selection, null, null, null, "create_time DESC", Integer.toString(10));
            } catch (Throwable e) {
                // Any Throwable from the query, not only an SQL error, ends up here and yields the
                // same empty list as a missing database.
                cursor = null;
            }
        } else {
            cursor = null;
        }
        ArrayList content = new ArrayList();
        if (cursor == null) {
            return content;
        }
        cursor.getCount();
        // rows that cannot be read are removed afterwards
        HashSet<Long> delIds = new HashSet<>();
        while (cursor.moveToNext()) {
            Long recordId = null;
            ReportRecord record = null;
            try {
                int rowIdx;

                rowIdx = cursor.getColumnIndexOrThrow("_id");
                recordId = cursor.getLong(rowIdx);

                EventType type;
                int typeValue = cursor.getInt(cursor.getColumnIndexOrThrow("action"));
                // An action number that forNumber does not know maps to REPORT_ACTION_UN instead
                // of dropping the row; only a thrown exception drops a row.
                type = EventType.forNumber(typeValue);
                if (type == null) {
                    type = EventType.REPORT_ACTION_UN;
                }

                BidRequest bidRequest = null;
                String bidHex = cursor.getString(cursor.getColumnIndexOrThrow("bid"));

                // An empty or null bid column leaves bidRequest null and the row is still kept,
                // while a malformed hex string or protobuf throws and marks the row unreadable.
                if (!TextUtils.isEmpty(bidHex)) {
                    byte[] bytes = StringUtils.hexToBytes(bidHex);
                    bidRequest = (BidRequest) BidRequest.PARSER.parseFrom(bytes);
                }

                String data = cursor.getString(cursor.getColumnIndexOrThrow("event"));
                int maxRetry = cursor.getInt(cursor.getColumnIndexOrThrow("max_retry"));
                long createTime = cursor.getLong(cursor.getColumnIndexOrThrow("create_time"));
                long expireTime = cursor.getLong(cursor.getColumnIndexOrThrow("exp_time"));

                record = new ReportRecord(type, bidRequest, data, maxRetry, createTime, expireTime, true);
                record.recordId = recordId;

            } catch (Throwable ignore) {
            }
            if (record == null) {
                try {
                    // The id is read again in its own try because the first read may be what
                    // failed; if this read also throws, the row is neither returned nor deleted.
                    delIds.add(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                } catch (Throwable ignore) {
                }
            } else {
                content.add(record);
            }
        }
        cursor.close();
        deleteByIds(delIds);
        return content;
    }

    public static long deleteByIds(HashSet<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return 0;
        }
        String[] args = new String[ids.size()];
        // For ids {3, 7} the clause becomes _id in (?,?) with args {"3", "7"}. The HashSet's
        // iteration order does not matter, because each placeholder is appended in the same step
        // as its argument.
        StringBuilder where = new StringBuilder("_id").append(" in (");
        int idx = 0;
        for (Long id : ids) {
            if (idx == 0) {
                where.append("?");
            } else {
                where.append(",?");
            }
            args[idx++] = String.valueOf(id);
        }
        where.append(")");
        DbManager.drainQueue();
        SQLiteDatabase database = DbManager.database;
        int deleted;
        if (database != null) {
            try {
                deleted = database.delete("report_tb", where.toString(), args);
            } catch (Throwable e) {
                deleted = 0;
            }
        } else {
            deleted = 0;
        }
        return deleted;
    }

}
