/*
 * Uploads one EventReport over HTTP as a BaseRequest, as the report counterpart of EventTracker.
 * buildRequest packs the four info builders plus the report into an Envelope2, and parseResponse
 * reads the reply as a ReportResponse for ReportListener. All report requests share a static pool
 * in ExecutorHolder, sized from the SDK config on first use. Unlike EventTracker it does not
 * override buildNetworkInfo.
 */
package com.dalmeria.sdk.request2;

import android.content.Context;

import com.dalmeria.sdk.device.CacheAccessor;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.executor.NamedThreadPoolExecutor;
import com.dalmeria.sdk.reporting.ReportListener;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.ConfigLimits;
import com.dalmeria.sdk.proto.Envelope2;
import com.dalmeria.sdk.proto.EventReport;
import com.dalmeria.sdk.proto.ProfileBuilder;
import com.dalmeria.sdk.proto.RecordBuilder;
import com.dalmeria.sdk.proto.ReportResponse;
import com.dalmeria.sdk.proto.ResponseBuilder3;
import com.dalmeria.sdk.proto.SettingsBuilder;
import com.dalmeria.sdk.proto.TextRecordBuilder;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 报告请求类，用于上报广告报告数据
 *
 */
public final class ReportTracker extends BaseRequest {

    public final EventReport config3;

    /**
     * 构造函数
     *
     * @param context Android上下文
     * @param eventReport 事件报告数据
     * @param timeoutMillis 请求超时时间
     * @param deviceInfo 设备信息
     * @param listener 请求监听器
     */
    public ReportTracker(Context context, EventReport eventReport, long timeoutMillis,
                         DeviceInfo deviceInfo, ReportListener listener) {
        super(context, deviceInfo, timeoutMillis, listener);
        this.config3 = eventReport;
    }

    /**
     * 获取请求URL
     *
     * @return 获取请求地址
     */
    @Override
    public final String getUrl() {
        return "https://rpt.tracker.example/api/v1/report";
    }


    /**
     * 获取执行器，用于报告请求，首次调用时创建
     *
     * @return 执行器线程池
     */
    @Override
    public final ExecutorService getExecutor() {
        // Cached in ExecutorHolder.cfgExecutor, so the pool size is fixed by the config seen on
        // the first call.
        if (ExecutorHolder.cfgExecutor == null) {
            int reportThreads = 20; // 默认线程池大小
            // 尝试从sdk_config获取reportThreads配置
            CacheAccessor sdkConfig = ExecutorHolder.sdkConfig;
            if (sdkConfig != null) {
                // 从adConfig的security字段获取
                ConfigLimits security = null;
                com.dalmeria.sdk.proto.ChannelConfig adConfig =
                        sdkConfig.device.getAdConfig();
                // Security that is present but null falls back to the default limits; no security
                // leaves the default of 20.
                if (adConfig.hasSecurity()) {
                    security = adConfig.security;
                    if (security == null) {
                        security = ConfigLimits.defaultInstance;
                    }
                }
                if (security != null) {
                    int configReportThreads = security.third;
                    // Reads the third limit, where EventTracker reads the fourth: third = 4 gives
                    // 4 threads, while 0 keeps 20.
                    if (configReportThreads > 0) {
                        reportThreads = configReportThreads;
                    }
                }
            }
            // Same shape as the event pool, but named "cfg_report" and stored in its own field, so
            // report and event requests use distinct pools.
            ExecutorHolder.cfgExecutor = new NamedThreadPoolExecutor(
                    0, reportThreads,
                    10L, TimeUnit.SECONDS,
                    "cfg_report");
        }
        return ExecutorHolder.cfgExecutor;
    }

    @Override
    public final com.dalmeria.sdk.g0.c buildRequest(RecordBuilder recordBuilder, ProfileBuilder profileBuilder,
                                           TextRecordBuilder textRecordBuilder, ResponseBuilder3 responseBuilder) {
        Envelope2 defaultInstance = Envelope2.defaultInstance;
        // The getClass() calls here only throw NullPointerException on a null value; their results
        // are unused.
        defaultInstance.getClass();
        SettingsBuilder builder = new SettingsBuilder();
        builder.header = recordBuilder.i();
        builder.o();
        builder.profile = profileBuilder.i();
        builder.o();
        builder.options = textRecordBuilder.i();
        builder.o();
        builder.limits = responseBuilder.i();
        builder.o();
        EventReport config = this.config3;
        config.getClass();
        builder.extras = config;
        builder.o();
        // Builder fields map to envelope fields under different names: profile becomes body,
        // options becomes config and limits becomes options.
        Envelope2 envelope = new Envelope2(builder);
        envelope.header = builder.header;
        envelope.body = builder.profile;
        envelope.config = builder.options;
        envelope.options = builder.limits;
        envelope.extras = builder.extras;
        builder.n();
        // An envelope is returned only when its d() returns true; otherwise the exception from
        // g0.a.c is thrown.
        if (envelope.d()) {
            return envelope;
        }
        throw com.dalmeria.sdk.g0.a.c(envelope);
    }

    @Override
    public final com.dalmeria.sdk.g0.c parseResponse(InputStream data) {
        // Must stay a ReportResponse, because ReportListener.onSuccess casts the response to that
        // type.
        return (ReportResponse) Q1.a(ReportResponse.parser, data);
    }

    @Override
    public final BaseRequest asBaseRequest() {
        return this;
    }
}
