/*
 * Base for report delivery. enqueueReport drops event types the config does not allow, sets an
 * expiry and posts a ReportInsertTask. flush posts a ReportCacheRefresher, and the uploader
 * callbacks report and reportWith post a ReportCallbackTask or a ReportResponseTask. Each of these
 * tasks runs on WorkThreadHolder.workHandler, where handleSendResult decides whether a record is
 * deleted, resent or dropped from memory.
 */
package com.dalmeria.sdk.db;

import com.dalmeria.sdk.ad.base.Flushable;
import com.dalmeria.sdk.core.ReportUploader;
import com.dalmeria.sdk.device.EventAccessor;
import com.dalmeria.sdk.executor.WorkThreadHolder;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.PackedIntsMessage;
import com.dalmeria.sdk.proto.ReportResponse;
import com.dalmeria.sdk.util.AdTypeUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

public abstract class ReportManager implements Flushable, com.dalmeria.sdk.ad.base.EventReporter {
    /**
     * Records inserted this session, keyed by report_tb row id.
     */
    public final HashMap<Long, ReportRecord> pendingReports = new HashMap();
    /**
     * Records reloaded from report_tb by ReportCacheRefresher, keyed by row id.
     */
    public final HashMap<Long, ReportRecord> failedReports = new HashMap<Long, ReportRecord>();
    public final EventAccessor config;
    public final ReportUploader sender;
    /**
     * Timestamp passed to ReportDao.loadExpired; it starts at construction time and is advanced by
     * the refresher.
     */
    public long lastLoadTime;

    public ReportManager(EventAccessor eventAccessor, ReportUploader sender) {
        this.config = eventAccessor;
        this.sender = sender;
        this.lastLoadTime = System.currentTimeMillis();
    }

    public final void enqueueReport(BidRequest adInfo, EventType eventType, Q1 responder) {
        int actionCode = AdTypeUtils.getCode(eventType);

        ChannelConfig channelConfig = this.config.device.getAdConfig();
        PackedIntsMessage networkConfig;
        if (channelConfig.hasNetwork()) {
            networkConfig = channelConfig.network;
            if (networkConfig == null) {
                networkConfig = PackedIntsMessage.defaultInstance;
            }
        } else {
            networkConfig = null;
        }

        // Without a configured action list only action 100 is reported
        if (networkConfig != null && networkConfig.values != null ? !networkConfig.values.contains(Integer.valueOf(actionCode)) : actionCode != 100) {
            Objects.toString(eventType);
            return;
        }

        long now = System.currentTimeMillis();
        int configuredExpiry = 0;
        ChannelConfig expiryConfig = this.config.device.getAdConfig();
        PackedIntsMessage expiryNetworkConfig;
        if (expiryConfig.hasNetwork()) {
            expiryNetworkConfig = expiryConfig.network;
            if (expiryNetworkConfig == null) {
                expiryNetworkConfig = PackedIntsMessage.defaultInstance;
            }
        } else {
            expiryNetworkConfig = null;
        }
        if (expiryNetworkConfig != null) {
            configuredExpiry = expiryNetworkConfig.value;
        }

        // Reports expire after one hour unless configured otherwise
        int expiryMillis = (int) (1 * 3600000L);
        // A positive configured value wins: 600000 gives ten minutes. A value of 0 or below keeps
        // one hour (3600000).
        expiryMillis = configuredExpiry > 0 ? configuredExpiry : expiryMillis;
        long expireTime = now + (long) expiryMillis;
        ReportInsertTask task = new ReportInsertTask(this, eventType, adInfo, responder, now, expireTime);

        // The work thread is started before posting, because the task goes to its handler.
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(task);
    }

    @Override
    public final void flush() {

        ReportCacheRefresher refresher = new ReportCacheRefresher(this);
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(refresher);
    }

    @Override
    public final void report(com.dalmeria.sdk.g0.c data, Object payload, HttpException error) {

        ReportCallbackTask task = new ReportCallbackTask(this, (ReportRecord) payload, error);
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(task);
    }

    @Override
    public final void reportWith(com.dalmeria.sdk.g0.c data, Q1 response, Object payload) {

        ReportResponseTask task = new ReportResponseTask(this, (ReportResponse) response, (ReportRecord) payload);
        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(task);
    }

    /**
     * The checks run in order. An expired record, or an error with code 900, deletes the row and
     * drops the record. Any other result increments retryCount and resends while it is at most
     * maxRetry. A null error, which ReportResponseTask passes for a non-success reply, also takes
     * the retry path.
     */
    public final void handleSendResult(ReportRecord record, HttpException error) {
        HashSet<Long> hashSet;
        long id;
        if (record.expireTime < System.currentTimeMillis()) {
            id = record.recordId;
            hashSet = new HashSet<Long>();
            hashSet.add(id);
            ReportDao.deleteByIds(hashSet);
            this.removeReport(record);
            return;
        }
        if (error != null && error.code == 900) {
            id = record.recordId;
            hashSet = new HashSet();
            hashSet.add(id);
            ReportDao.deleteByIds(hashSet);
            this.removeReport(record);
            return;
        }
        int retryCount = record.retryCount + 1;
        record.retryCount = retryCount;
        // For example, with maxRetry 1 the first failure sets retryCount to 1 and resends, and the
        // second failure sets it to 2 and stops.
        if (retryCount <= record.maxRetry) {
            this.sender.dispatch(record.build(), record, this);
            return;
        }
        // Out of retries, only the in-memory entry is removed; the row stays in report_tb until it
        // expires.
        this.removeReport(record);
    }

    public final void removeReport(ReportRecord record) {
        // fromDb picks which map holds the record, so a record is removed from the map it was
        // added to.
        if (record.fromDb) {
            this.failedReports.remove(record.recordId);
        } else {
            this.pendingReports.remove(record.recordId);
        }
    }
}
