/*
 * Sends one event record per dispatch call. It wraps the record, its EventEntry and the reporter
 * in an EventListener, builds an EventTracker, attaches the storage record flusher and sends it.
 * Subclasses must be EventUploader instances, since dispatch reaches the flusher through that
 * cast.
 */
package com.dalmeria.sdk.reporting;

import android.content.Context;

import com.dalmeria.sdk.ad.base.EventReporter;
import com.dalmeria.sdk.ad.base.Flushable;
import com.dalmeria.sdk.core.EventUploader;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.proto.EventRecord;
import com.dalmeria.sdk.request2.EventTracker;
import com.dalmeria.sdk.store.EventEntry;
import com.dalmeria.sdk.util.CollectionUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 事件调度器，负责创建和发送事件请求
 *
 */
public abstract class EventDispatcher {
    public final Context context;
    public final DeviceInfo transport;
    public final long timeoutMillis;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param transport 设备信息
     * @param timeoutMillis 超时时间
     */
    public EventDispatcher(Context context, DeviceInfo transport, long timeoutMillis) {
        this.context = context;
        this.transport = transport;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * 调度事件请求
     *
     * @param data 请求数据
     * @param adSpace 广告空间
     * @param handler 事件处理程序
     */
    public final void dispatch(Q1 data, Object adSpace, EventReporter handler) {
        // Callers must pass an EventRecord and an EventEntry; any other type throws
        // ClassCastException here.
        EventRecord eventRecord = (EventRecord) data;
        EventEntry entry = (EventEntry) adSpace;
        EventTracker request = new EventTracker(context, eventRecord, timeoutMillis, transport, new EventListener(handler, eventRecord, entry));

        // 添加Flushable
        List<Flushable> flushables = Arrays.asList(
                ((EventUploader) this).storage.recordFlusher
        );
        if (!CollectionUtils.isEmpty(flushables)) {
            for (Flushable flush : flushables) {
                // A null flusher is skipped, so the request is then sent with no flush listener.
                if (flush == null) {
                    continue;
                }

                request.addListener(flush);
            }
        }

        // Sending comes after the flusher is attached, so it is registered before the request
        // starts.
        request.send();
    }
}
