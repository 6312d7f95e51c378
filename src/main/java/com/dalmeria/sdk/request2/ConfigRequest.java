/*
 * Sends the shared request to the config endpoint on a single lazily created "cfg_report" pool
 * shared by all instances. The pool's maximum thread count comes from the server-side ad config.
 * buildRequest wraps the four sections from BaseRequest.send() in an Envelope and throws if it
 * fails the d() check; replies are parsed only when ResponseHandler receives a response.
 */
package com.dalmeria.sdk.request2;

import android.content.Context;

import com.dalmeria.sdk.common.ComponentCallback;
import com.dalmeria.sdk.device.CacheAccessor;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.executor.NamedThreadPoolExecutor;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.ConfigLimits;
import com.dalmeria.sdk.proto.ConfigResponse;
import com.dalmeria.sdk.proto.Envelope;
import com.dalmeria.sdk.proto.ProfileBuilder;
import com.dalmeria.sdk.proto.RecordBuilder;
import com.dalmeria.sdk.proto.ResponseBuilder;
import com.dalmeria.sdk.proto.ResponseBuilder3;
import com.dalmeria.sdk.proto.TextRecordBuilder;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Configuration request. The body carries only the four common sections, and the reply is parsed
 * as ConfigResponse.
 */
public final class ConfigRequest extends BaseRequest {

    public ConfigRequest(Context context, ComponentCallback config, long timeout, TrackerListener listener) {
        super(context, config, timeout, listener);
    }

    @Override
    public final String getUrl() {
        return "https://cfg.adservice.example/api/v1/config";
    }

    @Override
    public final ExecutorService getExecutor() {
        // Created on first use and stored in ExecutorHolder.cfgExecutor, so later calls reuse it.
        // The thread limit is fixed at creation, and later config changes do not resize the pool.
        if (ExecutorHolder.cfgExecutor == null) {
            int threadSize;
            CacheAccessor sdkConfig = ExecutorHolder.sdkConfig;
            if (sdkConfig != null) {
                threadSize = 0;
                ChannelConfig adConfig = sdkConfig.device.getAdConfig();
                ConfigLimits configLimits;
                if (adConfig.hasSecurity()) {
                    configLimits = adConfig.security;
                    if (configLimits == null) {
                        configLimits = ConfigLimits.defaultInstance;
                    }
                } else {
                    configLimits = null;
                }
                if (configLimits != null) {
                    threadSize = configLimits.third;
                }
                // Uses the Config thread count (security.third) when present and positive;
                // otherwise, or before sdkConfig exists, the maximum is 20 threads.
                if (threadSize <= 0) {
                    threadSize = 20;
                }
            } else {
                threadSize = 20;
            }
            // Core size 0 lets every thread exit after 10 seconds idle, so an unused pool holds no
            // threads.
            ExecutorHolder.cfgExecutor = new NamedThreadPoolExecutor(0, threadSize, 10L, TimeUnit.SECONDS, "cfg_report");
        }
        return ExecutorHolder.cfgExecutor;
    }

    @Override
    public final com.dalmeria.sdk.g0.c buildRequest(RecordBuilder recordBuilder, ProfileBuilder profileBuilder, TextRecordBuilder textRecordBuilder, ResponseBuilder3 pageInfoBuilder) {
        ResponseBuilder sessionBuilder = new ResponseBuilder();
        sessionBuilder.header = recordBuilder.i();
        sessionBuilder.o();
        sessionBuilder.app = profileBuilder.i();
        sessionBuilder.o();
        sessionBuilder.session = textRecordBuilder.i();
        sessionBuilder.o();
        sessionBuilder.metadata = pageInfoBuilder.i();
        sessionBuilder.o();
        Envelope envelope = new Envelope(sessionBuilder);
        // The Envelope takes its four fields from the built sections stored on the builder, in the
        // order header, app, session, metadata.
        envelope.firstField = sessionBuilder.header;
        envelope.secondField = sessionBuilder.app;
        envelope.thirdField = sessionBuilder.session;
        envelope.fourthField = sessionBuilder.metadata;
        sessionBuilder.n();
        if (envelope.d()) {
            return envelope;
        }
        // Thrown inside BaseRequest.send(), so the caller sees it and no HTTP task is queued.
        throw com.dalmeria.sdk.g0.a.c(envelope);
    }

    @Override
    public final com.dalmeria.sdk.g0.c parseResponse(InputStream inputStream) {
        // Called from ResponseHandler.onResponse on the executor thread; any exception here is
        // caught there and reported as onFailure.
        return (ConfigResponse) Q1.a(ConfigResponse.PARSER, inputStream);
    }

    @Override
    public final BaseRequest asBaseRequest() {
        return this;
    }
}
