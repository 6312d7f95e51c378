/*
 * Sends one event report per dispatch call. It wraps the report, its ReportRecord and the reporter
 * in a ReportListener, builds a ReportTracker, attaches the storage store flusher and sends it. It
 * mirrors EventDispatcher with report types, and subclasses must be ReportUploader instances
 * because dispatch reaches the flusher through that cast.
 */
package com.dalmeria.sdk.reporting;

import android.content.Context;

import com.dalmeria.sdk.ad.base.EventReporter;
import com.dalmeria.sdk.ad.base.Flushable;
import com.dalmeria.sdk.core.ReportUploader;
import com.dalmeria.sdk.db.ReportRecord;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.proto.EventReport;
import com.dalmeria.sdk.request2.ReportTracker;
import com.dalmeria.sdk.util.CollectionUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 报告调度器，负责创建和发送报告请求
 *
 */
public abstract class ReportDispatcher {
    public final Context context; // 上下文
    public final DeviceInfo transport; // 设备信息
    public final long timeoutMillis; // 超时时间

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param transport 设备信息
     * @param timeoutMillis 超时时间
     */
    public ReportDispatcher(Context context, DeviceInfo transport, long timeoutMillis) {
        this.context = context; // 上下文
        this.transport = transport; // 设备信息
        this.timeoutMillis = timeoutMillis; // 超时时间
    }

    /**
     * 调度报告请求
     *
     * @param data 请求数据
     * @param adSpace 广告空间
     * @param handler 事件处理程序
     */
    public final void dispatch(Q1 data, Object adSpace, EventReporter handler) {
        // Callers must pass an EventReport and a ReportRecord; other types throw
        // ClassCastException.
        EventReport eventReport = (EventReport) data;
        ReportRecord reportRecord = (ReportRecord) adSpace;
        ReportTracker request = new ReportTracker(context, eventReport, timeoutMillis, transport
                , new ReportListener(handler, eventReport, reportRecord));

        // 添加Flushable列表
        List<Flushable> flushables = Arrays.asList(
                ((ReportUploader) this).storage.storeFlusher
        );
        // 添加Flushable列表到请求中
        if (!CollectionUtils.isEmpty(flushables)) {
            for (Flushable flushable : flushables) {
                // A null store flusher is skipped rather than added to the request.
                if (flushable == null) {
                    continue;
                }

                request.addListener(flushable);
            }
        }
        // Sending comes last, so the flusher is already attached when the request runs.
        request.send(); // 发送请求

    }
}
