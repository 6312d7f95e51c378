/*
 * Forwards the outcome of one ReportTracker request to an EventReporter, along with the report and
 * its ReportRecord. Success calls reportWith with the parsed ReportResponse, and failure calls
 * report with the HTTP error. With a null reporter both outcomes are dropped, and the request id
 * is not used.
 */
package com.dalmeria.sdk.reporting;

import com.dalmeria.sdk.ad.base.EventReporter;
import com.dalmeria.sdk.db.ReportRecord;
import com.dalmeria.sdk.proto.EventReport;
import com.dalmeria.sdk.proto.ReportResponse;
import com.dalmeria.sdk.request2.BaseRequest;
import com.dalmeria.sdk.request2.ReportTracker;
import com.dalmeria.sdk.request2.TrackerListener;
import com.dalmeria.sdk.http.HttpException;

/**
 * 报告跟踪监听器，实现TrackerListener接口，用于处理报告请求的回调
 *
 */

public final class ReportListener implements TrackerListener {
    public final EventReporter handler;
    public final EventReport config;
    public final ReportRecord adSpace;

    /**
     * 构造方法
     *
     * @param eventReporter 事件处理程序
     * @param eventReport 事件报告配置
     * @param reportRecord 报告记录
     */
    public ReportListener(EventReporter eventReporter, EventReport eventReport, ReportRecord reportRecord) {
        this.handler = eventReporter;
        this.config = eventReport;
        this.adSpace = reportRecord;
    }

    /**
     * 请求开始时的回调方法
     *
     * @param request 基础请求对象
     */
    @Override
    public final void onStart(BaseRequest request) {
        // Only casts the request; a request that is not a ReportTracker throws ClassCastException.
        ReportTracker reportRequest = (ReportTracker) request;
    }

    /**
     * 请求成功时的回调方法
     *
     * @param requestId 请求ID
     * @param request 基础请求对象
     * @param responseData 响应数据
     */
    @Override
    public final void onSuccess(long requestId, BaseRequest request, com.dalmeria.sdk.g0.c responseData) {
        ReportTracker reportRequest = (ReportTracker) request;
        // ReportTracker.parseResponse parses with the ReportResponse parser, so responses from
        // that request pass this cast.
        ReportResponse reportResponse = (ReportResponse) responseData;
        if (handler != null) {
            handler.reportWith(this.config, reportResponse, this.adSpace);
        }
    }

    /**
     * 请求失败时的回调方法
     *
     * @param requestId 请求ID
     * @param error HTTP异常
     */
    @Override
    public final void onFailure(long requestId, HttpException error) {
        if (handler != null) {
            // Passes the same report and record as the success path, so the reporter can match
            // either result to its record.
            handler.report(this.config, this.adSpace, error);
        }
    }
}
