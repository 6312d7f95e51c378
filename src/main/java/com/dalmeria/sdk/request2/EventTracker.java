/*
 * Uploads one EventRecord over HTTP as a BaseRequest. buildNetworkInfo stamps the record's request
 * id into the network info, buildRequest packs the four info builders plus the record into a
 * ConfigMessage, and parseResponse reads the reply as a PageEntry for EventListener. All such
 * requests share one static pool in ExecutorHolder, created on first use with a size taken from
 * the SDK config.
 */
package com.dalmeria.sdk.request2;

import android.content.Context;

import com.dalmeria.sdk.device.CacheAccessor;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.executor.NamedThreadPoolExecutor;
import com.dalmeria.sdk.reporting.EventListener;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.ConfigBuilder2;
import com.dalmeria.sdk.proto.ConfigLimits;
import com.dalmeria.sdk.proto.ConfigMessage;
import com.dalmeria.sdk.proto.EventRecord;
import com.dalmeria.sdk.proto.PageEntry;
import com.dalmeria.sdk.proto.ProfileBuilder;
import com.dalmeria.sdk.proto.RecordBuilder;
import com.dalmeria.sdk.proto.ResponseBuilder3;
import com.dalmeria.sdk.proto.TextRecordBuilder;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 事件上报请求类，用于上报广告事件数据
 *
 */
public final class EventTracker extends BaseRequest {

    /**
     * Record sent as extraInfo in buildRequest. buildNetworkInfo also reads its detail for the
     * request id.
     */
    public final EventRecord config2;

    /**
     * 构造函数
     *
     * @param context Android上下文
     * @param eventRecord 事件记录数据
     * @param timeoutMillis 请求超时时间
     * @param deviceInfo 设备信息
     * @param listener 请求监听器
     */
    public EventTracker(Context context, EventRecord eventRecord, long timeoutMillis,
                        DeviceInfo deviceInfo, EventListener listener) {
        super(context, deviceInfo, timeoutMillis, listener);
        this.config2 = eventRecord;
    }

    /**
     * 获取请求URL
     *
     * @return 获取请求地址
     */
    @Override
    public final String getUrl() {
        return "https://evt.tracker.example/api/v1/event";
    }

    /**
     * 构建请求参数，添加事件跟踪信息
     *
     * @return 构建后的参数记录构建器
     */
    @Override
    public final TextRecordBuilder buildNetworkInfo() {
        TextRecordBuilder recordBuilder = super.buildNetworkInfo();

        BidRequest detail = config2.detail;
        // A record without detail falls back to the BidRequest default instance, so a request id
        // is still read.
        if (detail == null) {
            detail = BidRequest.DEFAULT_INSTANCE;
        }
        Object rawRequestId = detail.requestId;
        String requestId;
        // The request id is held either as a String or as a g0.o value. The latter is turned into
        // a String with d() and written back, so later reads on the same detail take the String
        // branch.
        if (rawRequestId instanceof String) {
            requestId = (String) rawRequestId;
        } else {
            // 将转换后的字符串写回缓存
            requestId = ((com.dalmeria.sdk.g0.o) rawRequestId).d();
            detail.requestId = requestId;
        }

        // Throws NullPointerException when the id is null, before it reaches the title field.
        requestId.getClass();
        recordBuilder.title = requestId;
        recordBuilder.o();

        return recordBuilder;
    }

    /**
     * 获取执行器，用于事件跟踪请求，首次调用时创建
     *
     * @return 执行器线程池
     */
    @Override
    public final ExecutorService getExecutor() {
        // Created once and cached in ExecutorHolder, so the thread count is read only on the first
        // call and later config changes do not resize the pool.
        if (ExecutorHolder.logExecutor == null) {
            int eventThreads = 20; // 默认线程池大小
            // 尝试从sdk_config获取eventThreads配置
            CacheAccessor sdkConfig = ExecutorHolder.sdkConfig;
            if (sdkConfig != null) {
                // 从adConfig的security字段获取
                ConfigLimits security = null;
                ChannelConfig adConfig = sdkConfig.device.getAdConfig();
                // When the config has security but the field is null, the default limits are used;
                // without security the default of 20 stays.
                if (adConfig.hasSecurity()) {
                    security = adConfig.security;
                    if (security == null) {
                        security = ConfigLimits.defaultInstance;
                    }
                }
                if (security != null) {
                    int configEventThreads = security.fourth;
                    // Only a positive fourth limit overrides the default: fourth = 6 gives 6
                    // threads, while 0 or a negative value keeps 20.
                    if (configEventThreads > 0) {
                        eventThreads = configEventThreads;
                    }
                }
            }
            // Built with 0 and the chosen count, a 10-second time value and the thread name
            // "ev_trk".
            ExecutorHolder.logExecutor = new NamedThreadPoolExecutor(
                    0, eventThreads,
                    10L, TimeUnit.SECONDS,
                    "ev_trk");
        }
        return ExecutorHolder.logExecutor;
    }

    /**
     * 构建事件请求数据
     *
     * @param recordBuilder 应用信息构建器
     * @param profileBuilder 设备信息构建器
     * @param textRecordBuilder 网络信息构建器
     * @param responseBuilder 会话信息构建器
     * @return 构建好的请求消息
     */
    @Override
    public final com.dalmeria.sdk.g0.c buildRequest(RecordBuilder recordBuilder, ProfileBuilder profileBuilder, TextRecordBuilder textRecordBuilder, ResponseBuilder3 responseBuilder) {
        ConfigMessage defaultInstance = ConfigMessage.defaultInstance;
        // Both getClass() calls here discard their result and only throw NullPointerException when
        // the value is null.
        defaultInstance.getClass();
        // 组装请求
        ConfigBuilder2 builder = new ConfigBuilder2();
        // appInfo, userInfo, networkInfo and sessionInfo (the builder's border, background, shadow
        // and font) come from the four builders in parameter order.
        builder.border = recordBuilder.i();
        builder.o();
        builder.background = profileBuilder.i();
        builder.o();
        builder.shadow = textRecordBuilder.i();
        builder.o();
        builder.font = responseBuilder.i();
        builder.o();
        EventRecord config = this.config2;
        config.getClass();
        builder.layout = config;
        builder.o();
        ConfigMessage message = new ConfigMessage(builder);
        message.appInfo = builder.border;
        message.userInfo = builder.background;
        message.networkInfo = builder.shadow;
        message.sessionInfo = builder.font;
        message.extraInfo = builder.layout;
        builder.n();
        // A message is returned only when its d() returns true; otherwise the exception from
        // g0.a.c is thrown, so callers never receive a message that fails d().
        if (message.d()) {
            return message;
        }
        throw com.dalmeria.sdk.g0.a.c(message);
    }

    @Override
    public final com.dalmeria.sdk.g0.c parseResponse(InputStream data) {
        // Must stay a PageEntry, because EventListener.onSuccess casts the response to that type.
        return (PageEntry) Q1.a(PageEntry.PARSER, data);
    }

    @Override
    public final BaseRequest asBaseRequest() {
        return this;
    }
}
