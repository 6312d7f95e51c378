package com.dalmeria.sdk.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.PackedIntsMessage;
import com.dalmeria.sdk.storage.DbManager;
import com.dalmeria.sdk.util.AdTypeUtils;
import com.dalmeria.sdk.util.StringUtils;

/**
 * Persists one report row, then sends it. The send happens even when the row could not be written.
 */
public final class ReportInsertTask implements Runnable {
    public final ReportManager manager;
    public final EventType action;
    public final BidRequest adInfo;
    public final Q1 responder;
    public final long createTime;
    public final long expireTime;

    public ReportInsertTask(ReportManager eventReporter, EventType eventType, BidRequest bIdRequest, Q1 responseGetter, long l, long l2) {
        this.manager = eventReporter;
        this.action = eventType;
        this.adInfo = bIdRequest;
        this.responder = responseGetter;
        this.createTime = l;
        this.expireTime = l2;
    }

    @Override
    public final void run() {

        EventType eventType = this.action;
        BidRequest request = this.adInfo;
        com.dalmeria.sdk.g0.c responseGetter = (com.dalmeria.sdk.g0.c) this.responder;

        String string2 = StringUtils.bytesToHex(responseGetter.j());
        ChannelConfig channelConfig = this.manager.config.device.getAdConfig();
        PackedIntsMessage version;
        if (channelConfig.hasNetwork()) {
            version = channelConfig.network;
            if (version == null) {
                version = PackedIntsMessage.defaultInstance;
            }
        } else {
            version = null;
        }

        // The retry limit is 1 without network config. Otherwise it is the configured weight, with
        // negatives clamped to 0.
        int n = version == null ? 1 : Math.max(0, version.weight);
        ReportRecord eventReporter = new ReportRecord(eventType, request, string2, n, this.createTime, this.expireTime, false);
        ContentValues obj = new ContentValues();
        obj.put("action", Integer.valueOf(AdTypeUtils.getCode(eventType)));
        if (request != null) {
            obj.put("bid", StringUtils.bytesToHex(request.j()));
        } else {
            obj.put("bid", "");
        }
        obj.put("event", string2);
        obj.put("max_retry", n);
        obj.put("create_time", this.createTime);
        obj.put("exp_time", this.expireTime);
        DbManager.drainQueue();
        SQLiteDatabase database = DbManager.database;
        long insert;
        if (database != null) {
            try {
                // SQLiteDatabase.insert returns -1 on error. A missing database or a thrown
                // exception gives id 0, and the report is still sent under that id.
                insert = database.insert("report_tb", null, obj);
            } catch (Throwable e) {
                insert = 0L;
            }
        } else {
            insert = 0L;
        }
        eventReporter.recordId = insert;

        // Registered before sending so the callback can find and remove it by id.
        this.manager.pendingReports.put(eventReporter.recordId, eventReporter);
        this.manager.sender.dispatch(eventReporter.build(), eventReporter, this.manager);
    }
}
