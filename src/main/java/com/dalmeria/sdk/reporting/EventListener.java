/*
 * Carries one event record and its EventEntry from EventDispatcher to the EventTracker callbacks
 * and forwards the outcome to an EventReporter. Failures go to report with the HTTP error, and
 * successes go to reportWith with the parsed PageEntry. The request id argument is ignored in
 * both.
 */
package com.dalmeria.sdk.reporting;

import com.dalmeria.sdk.ad.base.EventReporter;
import com.dalmeria.sdk.proto.EventRecord;
import com.dalmeria.sdk.proto.PageEntry;
import com.dalmeria.sdk.request2.BaseRequest;
import com.dalmeria.sdk.request2.EventTracker;
import com.dalmeria.sdk.request2.TrackerListener;
import com.dalmeria.sdk.store.EventEntry;
import com.dalmeria.sdk.http.HttpException;

/**
 * 事件跟踪监听器，实现TrackerListener接口，用于处理事件跟踪请求的回调
 *
 */
public final class EventListener implements TrackerListener {
    public final EventReporter handler; // 事件处理程序
    public final EventRecord config; // 事件记录配置
    public final EventEntry adSpace; // 广告空间

    /**
     * 构造方法
     *
     * @param handler 事件处理程序
     * @param config 事件记录配置
     * @param adSpace 广告空间
     */
    public EventListener(EventReporter handler, EventRecord config, EventEntry adSpace) {
        this.handler = handler;
        this.config = config;
        this.adSpace = adSpace;
    }

    /**
     * 请求失败时的回调方法
     *
     * @param requestId 请求ID
     * @param error HTTP异常
     */
    @Override
    public final void onFailure(long requestId, HttpException error) {
        // With a null reporter the failure is dropped silently.
        if (handler != null) {
            handler.report(this.config, this.adSpace, error);
        }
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
        EventTracker eventRequest = (EventTracker) request;
        // EventTracker.parseResponse yields a PageEntry, so this cast holds for responses from
        // that request.
        PageEntry pageEntry = (PageEntry) responseData;
        if (handler != null) {
            handler.reportWith(this.config, pageEntry, this.adSpace);
        }
    }

    /**
     * 请求开始时的回调方法
     *
     * @param request 基础请求对象
     */
    @Override
    public final void onStart(BaseRequest request) {
        // Only casts the request, so a request that is not an EventTracker throws
        // ClassCastException; nothing else happens on start.
        EventTracker eventRequest = (EventTracker) request;
    }
}
