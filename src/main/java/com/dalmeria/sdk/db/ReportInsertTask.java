/*
 * Stores one report on the work thread and dispatches it at once. It hex-encodes the event message
 * and, when present, the BidRequest. It then writes a report_tb row with the action code, retry
 * limit, creation time and expiry time. Finally it records a ReportRecord in pendingReports under
 * the row id before calling sender.dispatch. The retry limit is read from the current network
 * config each time the task runs.
 */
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

public final class ReportInsertTask implements Runnable {
    public final ReportManager manager;
    public final EventType action;
    public final BidRequest adInfo;
    public final Q1 responder;
    public final long createTime;
    public final long expireTime;

    public ReportInsertTask(ReportManager manager, EventType action, BidRequest adInfo, Q1 responder, long createTime, long expireTime) {
        this.manager = manager;
        this.action = action;
        this.adInfo = adInfo;
        this.responder = responder;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }

    @Override
    public final void run() {

        EventType eventType = this.action;
        BidRequest request = this.adInfo;

        String eventHex = StringUtils.bytesToHex(this.responder.j());
        ChannelConfig channelConfig = this.manager.config.device.getAdConfig();
        PackedIntsMessage networkConfig;
        if (channelConfig.hasNetwork()) {
            networkConfig = channelConfig.network;
            if (networkConfig == null) {
                networkConfig = PackedIntsMessage.defaultInstance;
            }
        } else {
            networkConfig = null;
        }

        // Without a network config the limit is 1. Otherwise it is the configured weight, raised
        // to 0 if negative: weight -3 gives 0 and weight 5 gives 5.
        int maxRetry = networkConfig == null ? 1 : Math.max(0, networkConfig.weight);
        ReportRecord record = new ReportRecord(eventType, request, eventHex, maxRetry, this.createTime, this.expireTime, false);
        ContentValues values = new ContentValues();
        values.put("action", Integer.valueOf(AdTypeUtils.getCode(eventType)));
        if (request != null) {
            values.put("bid", StringUtils.bytesToHex(request.j()));
        } else {
            // Events sent without a BidRequest, such as reportEvent, store an empty bid.
            values.put("bid", "");
        }
        values.put("event", eventHex);
        values.put("max_retry", maxRetry);
        values.put("create_time", this.createTime);
        values.put("exp_time", this.expireTime);
        DbManager.drainQueue();
        SQLiteDatabase database = DbManager.database;
        long insert;
        if (database != null) {
            try {
                insert = database.insert("report_tb", null, values);
            } catch (Throwable e) {
                // The row id becomes the record's key, so a missing database or a thrown insert
                // leaves it at 0.
                insert = 0L;
            }
        } else {
            insert = 0L;
        }
        record.recordId = insert;

        // The record is put into the map before dispatch, so a send callback can find and remove
        // it and ReportCacheRefresher skips it.
        this.manager.pendingReports.put(record.recordId, record);
        this.manager.sender.dispatch(record.build(), record, this.manager);
    }
}
