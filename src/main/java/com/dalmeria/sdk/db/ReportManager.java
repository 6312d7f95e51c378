package com.dalmeria.sdk.db;

import android.os.Handler;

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

/**
 * pendingReports holds reports created this session and failedReports holds records reloaded from
 * storage, both keyed by row id. removeReport picks the map by fromDb, and ReportInsertTask always
 * builds records with fromDb false.
 */
public abstract class ReportManager implements Flushable, com.dalmeria.sdk.ad.base.EventReporter {
    public final HashMap<Long, ReportRecord> pendingReports = new HashMap();
    public final HashMap<Long, ReportRecord> failedReports = new HashMap<Long, ReportRecord>();
    public final EventAccessor config;
    public final ReportUploader sender;
    public long lastLoadTime;

    public ReportManager(EventAccessor eventAccessor, ReportUploader sender) {
        this.config = eventAccessor;
        this.sender = sender;
        this.lastLoadTime = System.currentTimeMillis();
    }

    /**
     * Drops events outside the configured action list. It then fixes the expiry and posts the
     * insert-and-send to the work thread.
     */
    public final void enqueueReport(BidRequest adInfo, EventType eventType, Q1 responder) {
        int n = AdTypeUtils.getCode(eventType);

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
        if (networkConfig != null && networkConfig.values != null ? !networkConfig.values.contains(Integer.valueOf(n)) : n != 100) {
            Objects.toString(eventType);
            return;
        }

        long l = System.currentTimeMillis();
        int n3 = 0;
        ChannelConfig numberConfig = this.config.device.getAdConfig();
        PackedIntsMessage number;
        if (numberConfig.hasNetwork()) {
            number = numberConfig.network;
            if (number == null) {
                number = PackedIntsMessage.defaultInstance;
            }
        } else {
            number = null;
        }
        if (number != null) {
            n3 = number.value;
        }

        // Reports expire after one hour unless configured otherwise
        int n2 = (int) (1 * 3600000L);
        n2 = n3 > 0 ? n3 : n2;
        long l4 = l + (long) n2;
        ReportInsertTask eventReporter = new ReportInsertTask(this, eventType, adInfo, responder, l, l4);

        WorkThreadHolder.startWorkThread();
        ((Handler) WorkThreadHolder.workHandler).post(eventReporter);
    }

    /**
     * Posts a refresher so stored reports are cleaned up and resent on the work thread.
     */
    @Override
    public final void flush() {

        ReportCacheRefresher eventReporter = new ReportCacheRefresher(this);
        WorkThreadHolder.startWorkThread();
        ((Handler) WorkThreadHolder.workHandler).post((Runnable) eventReporter);
    }

    @Override
    public final void report(com.dalmeria.sdk.g0.c graphicData, Object eventReportData, HttpException graphicErrorSnapshot) {

        ReportCallbackTask eventReporter = new ReportCallbackTask(this, (ReportRecord) eventReportData, graphicErrorSnapshot);
        WorkThreadHolder.startWorkThread();
        ((Handler) WorkThreadHolder.workHandler).post((Runnable) eventReporter);
    }

    @Override
    public final void reportWith(com.dalmeria.sdk.g0.c graphicData, Q1 responseGetter, Object eventReportData) {

        ReportResponseTask eventReporter = new ReportResponseTask(this, (ReportResponse) responseGetter, (ReportRecord) eventReportData);
        WorkThreadHolder.startWorkThread();
        ((Handler) WorkThreadHolder.workHandler).post((Runnable) eventReporter);
    }

    /**
     * Checks run in order: an expired record is deleted and dropped, then error code 900 is
     * deleted and dropped without retry. Otherwise the record is resent while the incremented
     * retryCount stays within maxRetry.
     */
    public final void handleSendResult(ReportRecord eventReporter, HttpException graphicErrorSnapshot) {
        HashSet<Long> hashSet;
        long l;
        if (eventReporter.expireTime < System.currentTimeMillis()) {
            l = eventReporter.recordId;
            hashSet = new HashSet<Long>();
            hashSet.add(l);
            ReportDao.deleteByIds(hashSet);
            this.removeReport(eventReporter);
            return;
        }
        if (graphicErrorSnapshot != null && graphicErrorSnapshot.code == 900) {
            l = eventReporter.recordId;
            hashSet = new HashSet();
            hashSet.add(l);
            ReportDao.deleteByIds(hashSet);
            this.removeReport(eventReporter);
            return;
        }
        int n = eventReporter.retryCount + 1;
        eventReporter.retryCount = n;
        int n2 = n;
        // With maxRetry 1, the first failure makes retryCount 1 and resends. The second failure
        // makes it 2, which drops the record from memory but keeps its row until exp_time passes.
        // With maxRetry 0 there is no resend.
        if (n2 <= eventReporter.maxRetry) {
            this.sender.dispatch(eventReporter.build(), eventReporter, this);
            return;
        }
        this.removeReport(eventReporter);
    }

    public final void removeReport(ReportRecord eventReporter) {
        if (eventReporter.fromDb) {
            this.failedReports.remove(eventReporter.recordId);
        } else {
            this.pendingReports.remove(eventReporter.recordId);
        }
    }
}
