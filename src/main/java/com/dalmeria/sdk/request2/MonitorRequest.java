/*
 * Sends a monitoring request to the monitor endpoint on the shared ad executor and parses replies
 * as AdResponse. buildRequest adds request-specific fields to the four common sections: appId, the
 * ad type's a() value, extraInfo, a fixed errorCode of 0 and, when present, mediation details. A
 * failed d() check on the mediation record or on the whole message throws out of
 * BaseRequest.send() before anything is queued.
 */
package com.dalmeria.sdk.request2;

import android.content.Context;

import com.dalmeria.sdk.MediationInfo;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.g0.Q1;
import com.dalmeria.sdk.loader.AdLoader;
import com.dalmeria.sdk.proto.AdInfo;
import com.dalmeria.sdk.proto.AdResponse;
import com.dalmeria.sdk.proto.AdResponse3;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.proto.CacheBuilder;
import com.dalmeria.sdk.proto.ConfigBuilder3;
import com.dalmeria.sdk.proto.ProfileBuilder;
import com.dalmeria.sdk.proto.RecordBuilder;
import com.dalmeria.sdk.proto.ResponseBuilder3;
import com.dalmeria.sdk.proto.TextRecordBuilder;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;

public final class MonitorRequest extends BaseRequest {
    public final String appId;
    public final AdType sdkInfo;
    public final MediationInfo mediationInfo;
    public final String extraInfo;

    /**
     * adType must be non-null, because buildRequest calls a() on it. A null appId or extraInfo is sent as
     * "".
     */
    public MonitorRequest(Context context, String appId, AdType adType, String extraInfo, MediationInfo mediationInfo, DeviceInfo deviceInfo, long timeoutMillis, AdLoader listener) {
        // deviceInfo becomes BaseRequest's config, which meets send()'s cast to DeviceInfo; the
        // AdLoader is passed as the TrackerListener that receives start, success and failure
        // callbacks.
        super(context, deviceInfo, timeoutMillis, listener);
        this.appId = appId;
        this.sdkInfo = adType;
        this.extraInfo = extraInfo;
        this.mediationInfo = mediationInfo;
    }

    @Override
    public final String getUrl() {
        return "https://mnt.adservice.example/api/v1/mnt";
    }

    @Override
    public final ExecutorService getExecutor() {
        // Unlike ConfigRequest, it uses the executor provided by ExecutorHolder.getAdExecutor()
        // instead of a pool sized here.
        return ExecutorHolder.getAdExecutor();
    }

    @Override
    public final com.dalmeria.sdk.g0.c buildRequest(RecordBuilder recordBuilder, ProfileBuilder profileBuilder, TextRecordBuilder textRecordBuilder, ResponseBuilder3 pageInfoBuilder) {
        CacheBuilder adRequestBuilder = new CacheBuilder();
        // Field names do not match content: clientInfo gets the device section, deviceInfo the app
        // section, appInfo the network section and adSlot the metadata section, as built by
        // send().
        adRequestBuilder.clientInfo = recordBuilder.i();
        adRequestBuilder.o();
        adRequestBuilder.deviceInfo = profileBuilder.i();
        adRequestBuilder.o();
        adRequestBuilder.appInfo = textRecordBuilder.i();
        adRequestBuilder.o();
        adRequestBuilder.adSlot = pageInfoBuilder.i();
        adRequestBuilder.o();
        String appId = this.appId;
        if (appId == null) {
            appId = "";
        }
        // The requestId field carries this request's appId, not BaseRequest.requestId, and
        // sessionId carries extraInfo.
        adRequestBuilder.requestId = appId;
        adRequestBuilder.o();
        adRequestBuilder.adType = this.sdkInfo.a();
        adRequestBuilder.o();
        String extraInfo = this.extraInfo;
        if (extraInfo == null) {
            extraInfo = "";
        }
        adRequestBuilder.sessionId = extraInfo;
        adRequestBuilder.o();
        // Field 13 (errorCode) is always sent as 0 for this request.
        adRequestBuilder.errorCode = 0;
        adRequestBuilder.o();
        // The mediation record is attached only when mediationInfo is non-null; each of its three
        // strings is sent as "" when null.
        if (this.mediationInfo != null) {
            ConfigBuilder3 adInfoBuilder = AdInfo.defaultInstance.f();
            String mediationName = this.mediationInfo.getMediationName();
            if (mediationName == null) {
                mediationName = "";
            }
            adInfoBuilder.name = mediationName;
            adInfoBuilder.o();
            String mediationVersion = this.mediationInfo.getMediationVersion();
            if (mediationVersion == null) {
                mediationVersion = "";
            }
            adInfoBuilder.url = mediationVersion;
            adInfoBuilder.o();
            String adapterVersion = this.mediationInfo.getAdapterVersion();
            if (adapterVersion == null) {
                adapterVersion = "";
            }
            adInfoBuilder.token = adapterVersion;
            adInfoBuilder.o();
            AdInfo adInfo = adInfoBuilder.j();
            if (!adInfo.d()) {
                // Thrown through buildRequest into BaseRequest.send(), so an invalid mediation
                // record stops the request before it is queued.
                throw com.dalmeria.sdk.g0.a.c(adInfo);
            }
            adRequestBuilder.extraInfo = adInfo;
            adRequestBuilder.o();
        }
        AdResponse3 adRequest = adRequestBuilder.j();
        if (adRequest.d()) {
            return adRequest;
        }
        throw com.dalmeria.sdk.g0.a.c(adRequest);
    }

    @Override
    public final com.dalmeria.sdk.g0.c parseResponse(InputStream inputStream) {
        return (AdResponse) Q1.a(AdResponse.PARSER, inputStream);
    }

    @Override
    public final BaseRequest asBaseRequest() {
        return this;
    }
}
