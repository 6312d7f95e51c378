package com.dalmeria.sdk.db;

import android.text.TextUtils;

import com.dalmeria.sdk.AdError;
import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.AdContainer;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.ad.base.AdHandle;
import com.dalmeria.sdk.ad.base.NativeAd;
import com.dalmeria.sdk.ad.base.CreativePicker;
import com.dalmeria.sdk.ad2.AbstractVideoAdView;
import com.dalmeria.sdk.ad2.PlayParams;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.core.ReportSender;
import com.dalmeria.sdk.core.RequestContext;
import com.dalmeria.sdk.device.EventAccessor;
import com.dalmeria.sdk.impl.AdHandleImpl;
import com.dalmeria.sdk.info.AdInfoProvider;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader.RequestKey;
import com.dalmeria.sdk.model.PlayResult;
import com.dalmeria.sdk.nativead.NativeAdData;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.AdResponse2;
import com.dalmeria.sdk.proto.AdResponse2Builder;
import com.dalmeria.sdk.proto.AdSettings;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.BidResponseBuilder;
import com.dalmeria.sdk.proto.ConfigBuilder4;
import com.dalmeria.sdk.proto.ConfigMessage2;
import com.dalmeria.sdk.proto.DeviceInfo3;
import com.dalmeria.sdk.proto.DeviceInfoBuilder;
import com.dalmeria.sdk.proto.DeviceInfoBuilder2;
import com.dalmeria.sdk.proto.DeviceInfoBuilder3;
import com.dalmeria.sdk.proto.EventTag;
import com.dalmeria.sdk.proto.EventTagBuilder;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.Record2;
import com.dalmeria.sdk.proto.ReportData;
import com.dalmeria.sdk.proto.ResponseBuilder2;
import com.dalmeria.sdk.proto.SessionRecord;
import com.dalmeria.sdk.mraid.ConfigChangeCallback;
import com.dalmeria.sdk.state.StateValue;
import com.dalmeria.sdk.vast.AdCreative;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Builds one typed payload per event and hands it to enqueueReport. Every method throws
 * ErrorFactory.notInitialized instead of enqueueing if the built message fails isInitialized.
 */
public final class EventReporter extends ReportManager {
    public EventReporter(EventAccessor config, ReportSender sender) {
        super(config, sender);
    }

    /**
     * All three timing fields are truncated to int by the casts.
     */
    public final void reportAdRequest(LoadTrace loadTrace, AdError2 adError) {
        BidRequest bidRequest = AdInfoProvider.create(loadTrace).build();
        EventType eventType = EventType.AD_REQUEST;
        ConfigBuilder4 builder = AdSettings.DEFAULT_INSTANCE.toBuilder();
        builder.level = 0;
        builder.copyOnWrite();
        builder.priority = adError.code;
        builder.copyOnWrite();
        String message = AdError2.messageOf(adError);
        builder.label = message == null ? "" : message;
        builder.copyOnWrite();
        RequestKey startMarker = loadTrace.findMarker("start");
        // Milliseconds since the "start" marker was created, or 0 when there is no such marker.
        // For example, start created at 1,000 and now 1,350 gives 350.
        builder.offset = (int) (startMarker != null ? System.currentTimeMillis() - startMarker.createdAt : 0L);
        builder.copyOnWrite();
        builder.limit = (int) loadTrace.elapsedBetween("start", "net_req_start");
        builder.copyOnWrite();
        builder.retries = (int) loadTrace.elapsedBetween("net_req_start", "net_req_end");
        builder.copyOnWrite();
        AdSettings buildPartial = builder.buildPartial();
        if (buildPartial.isInitialized()) {
            this.enqueueReport(bidRequest, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * A null string2 is stored as "". The title is only set for a non-empty string3, so an empty
     * or null string3 leaves the default.
     */
    public final void reportAppStore(AdContext adContext, int n, int n2, int n3, String string2, int n4, int n5, int n6, int n7, int n8, String string3, int n9) {
        ResponseBuilder2 greenBoxPrefillResponse = ReportData.DEFAULT_INSTANCE.toBuilder();

        greenBoxPrefillResponse.versionCode = n;
        greenBoxPrefillResponse.copyOnWrite();

        greenBoxPrefillResponse.sequence = n2;
        greenBoxPrefillResponse.copyOnWrite();

        greenBoxPrefillResponse.flags = n3;
        greenBoxPrefillResponse.copyOnWrite();

        greenBoxPrefillResponse.label = string2 == null ? "" : string2;
        greenBoxPrefillResponse.copyOnWrite();

        greenBoxPrefillResponse.priority = n4;
        greenBoxPrefillResponse.copyOnWrite();

        greenBoxPrefillResponse.weight = n5;
        greenBoxPrefillResponse.copyOnWrite();

        greenBoxPrefillResponse.height = n6;
        greenBoxPrefillResponse.copyOnWrite();

        greenBoxPrefillResponse.width = n7;
        greenBoxPrefillResponse.copyOnWrite();

        greenBoxPrefillResponse.depth = n8;
        greenBoxPrefillResponse.copyOnWrite();

        greenBoxPrefillResponse.level = n9;
        greenBoxPrefillResponse.copyOnWrite();

        if (!TextUtils.isEmpty((CharSequence) string3)) {
            // TextUtils.isEmpty is true for null, so this check cannot throw here.
            Objects.requireNonNull(string3);
            greenBoxPrefillResponse.title = string3;
            greenBoxPrefillResponse.copyOnWrite();
        }

        BidRequest builder = AdInfoProvider.create(adContext).build();
        EventType eventType = EventType.APPSTORE;
        ReportData buildPartial = greenBoxPrefillResponse.buildPartial();
        if (buildPartial.isInitialized()) {
            this.enqueueReport(builder, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * The boolean is sent as 1 or 0, and a null last argument as "".
     */
    public final void reportBannerLoad(AdContext adContext, int n, int n2, boolean bl, int n3, String emptyString) {
        BidRequest builder = AdInfoProvider.create(adContext).build();
        EventType eventType = EventType.BANNER_LOAD;

        DeviceInfoBuilder3 deviceInfoBuilder3 = DeviceInfo3.DEFAULT_INSTANCE.toBuilder();

        deviceInfoBuilder3.width = n;
        deviceInfoBuilder3.copyOnWrite();

        deviceInfoBuilder3.height = n2;
        deviceInfoBuilder3.copyOnWrite();

        deviceInfoBuilder3.cached = bl ? 1 : 0;
        deviceInfoBuilder3.copyOnWrite();

        deviceInfoBuilder3.loadTime = n3;
        deviceInfoBuilder3.copyOnWrite();

        deviceInfoBuilder3.mediation = emptyString == null ? "" : emptyString;
        deviceInfoBuilder3.copyOnWrite();
        DeviceInfo3 buildPartial = deviceInfoBuilder3.buildPartial();
        if (buildPartial.isInitialized()) {
            this.enqueueReport(builder, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * Starts from the timing fields filled by createTimingEvent. Then it sets statusCode 0, the
     * error code and its message (null becomes "").
     */
    public final void reportAdResponse(LoadTrace loadTrace, AdContext adContext, AdRequest request, AdError adError) {
        BidResponseBuilder adInfo = EventReporter.createTimingEvent(loadTrace, adContext);
        adInfo.statusCode = 0;
        adInfo.copyOnWrite();
        adInfo.adType = adError.getCode();
        adInfo.copyOnWrite();
        String message = AdError2.messageOf(adError);
        adInfo.requestId = message == null ? "" : message;
        adInfo.copyOnWrite();
        if (adError.getCode() == 20011) {
            // On a load timeout, look up the marker recorded just before "load_timeout"
            RequestKey requestKey = null;
            String needkey = "load_timeout";
            ArrayList arrayList = loadTrace.markers;
            // The search and the read happen under the list's lock, so the index found still
            // points at the same entry when it is read.
            synchronized (arrayList) {
                int n = -1;
                // Walks from the newest marker back and stops at the last "load_timeout". It keeps
                // the entry just before it. If "load_timeout" is the first entry or absent, n
                // stays -1 and nothing is looked up.
                for (int i = loadTrace.markers.size() - 1; i >= 0; --i) {
                    if (!TextUtils.equals(((RequestKey) loadTrace.markers.get((int) i)).key, needkey)) {
                        continue;
                    }
                    n = i - 1;
                    break;
                }
                if (n >= 0) {
                    requestKey = (RequestKey) loadTrace.markers.get((int) n);
                }
            }
            if (requestKey != null) {
                String string2 = requestKey.key;

                // Maps the preceding marker to a stage code: net_req_start 1, net_req_end 2,
                // va_parse_start 4, md_load_start 6. Any other key leaves impressionCount at its
                // default.
                switch (string2) {
                    default: {
                        break;
                    }
                    case "md_load_start": {
                        adInfo.impressionCount = 6;
                        adInfo.copyOnWrite();
                        break;
                    }
                    case "va_parse_start": {
                        adInfo.impressionCount = 4;
                        adInfo.copyOnWrite();
                        break;
                    }
                    case "net_req_end": {
                        adInfo.impressionCount = 2;
                        adInfo.copyOnWrite();
                        break;
                    }
                    case "net_req_start": {
                        adInfo.impressionCount = 1;
                        adInfo.copyOnWrite();
                        break;
                    }
                }
            }
        }
        BidRequest builder = AdInfoProvider.create(loadTrace, request, null).build();
        EventType eventType = EventType.AD_RESPONSE_CALLBACK;
        SessionRecord buildPartial = adInfo.buildPartial();
        if (buildPartial.isInitialized()) {
            this.enqueueReport(builder, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * The caller chooses the event type. f goes into density, and the two elapsed spans into
     * screenWidth and screenHeight.
     */
    public final void reportAdTiming(LoadTrace loadTrace, AdContext adContext, float f, EventType eventType) {
        PlayResult navigationResponse = adContext.getSettings();

        DeviceInfoBuilder deviceDict = ConfigMessage2.DEFAULT_INSTANCE.toBuilder();

        deviceDict.density = f;
        deviceDict.copyOnWrite();

        deviceDict.screenWidth = (int) loadTrace.elapsedBetween("ad_filled", "ad_impression");
        deviceDict.copyOnWrite();

        deviceDict.screenHeight = (int) loadTrace.elapsedBetween("ad_rendered", "ad_impression");
        deviceDict.copyOnWrite();

        // Formatted as width "x" height, for example 320 and 50 give "320x50".
        deviceDict.model = navigationResponse.width + "x" + navigationResponse.height;
        deviceDict.copyOnWrite();
        // Any NativeAd passed here must also be an AbstractVideoAdView and a NativeAdData, or
        // these casts throw ClassCastException.
        if (adContext instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) adContext;

            deviceDict.networkType = ((AbstractVideoAdView) nativeAd).playState;
            deviceDict.copyOnWrite();

            String carrier = ((AbstractVideoAdView) nativeAd).getPlayParams().source;
            deviceDict.carrier = carrier == null ? "" : carrier;
            deviceDict.copyOnWrite();

            deviceDict.batteryLevel = ((NativeAdData) nativeAd).status;
            deviceDict.copyOnWrite();
        }

        // An AdHandle here must be an AdHandleImpl. cpuCores is 0 when no config callback is set.
        if (adContext instanceof AdHandle) {
            int n2 = 0;
            ConfigChangeCallback battery = ((AdHandleImpl) adContext).controller.configCallback;
            if (battery != null) {
                n2 = ((StateValue) battery.state.current).value;
            }

            deviceDict.cpuCores = n2;
            deviceDict.copyOnWrite();
        }

        BidRequest builder = AdInfoProvider.create(adContext).build();
        ConfigMessage2 acquireBeeper = deviceDict.buildPartial();
        if (acquireBeeper.isInitialized()) {
            this.enqueueReport(builder, eventType, acquireBeeper);
            return;
        }

        throw com.dalmeria.sdk.g0.a.c(acquireBeeper);
    }

    /**
     * duration is 1 once an "ad_rendered" marker exists, else 0. code is 1 for success and 0 for
     * failure, and only a failure carries the error code and message.
     */
    public final void reportShow(AbstractAd abstractAd, AdError adError) {
        AdResponse2Builder responseBuilder2 = AdResponse2.DEFAULT_INSTANCE.toBuilder();
        responseBuilder2.duration = abstractAd.stateStore.hasMarker("ad_rendered") ? 1 : 0;
        responseBuilder2.copyOnWrite();
        if (adError != null) {
            responseBuilder2.code = 0;
            responseBuilder2.copyOnWrite();
            responseBuilder2.timeout = adError.getCode();
            responseBuilder2.copyOnWrite();
            String message = AdError2.messageOf(adError);
            responseBuilder2.name = message == null ? "" : message;
            responseBuilder2.copyOnWrite();
        } else {
            responseBuilder2.code = 1;
            responseBuilder2.copyOnWrite();
        }

        // Any AdContainer here must be an AbstractVideoAdView. The url falls back to "" when there
        // is no wrapper, no creative or a null url.
        if (abstractAd instanceof AdContainer) {
            String obj2 = "";
            AbstractVideoAdView abstractVideoAdView = (AbstractVideoAdView) abstractAd;
            CreativePicker fetcher = abstractVideoAdView.adWrapper;
            if (fetcher != null) {
                AdCreative creative = fetcher.config.creative;
                if (creative != null) {
                    obj2 = creative.mediaUrl;
                }
            }
            responseBuilder2.url = obj2 == null ? "" : obj2;
            responseBuilder2.copyOnWrite();
        }
        BidRequest build = AdInfoProvider.create(abstractAd).build();
        EventType eventType = EventType.SHOW_EVENT;

        AdResponse2 buildPartial = responseBuilder2.buildPartial();
        if (buildPartial.isInitialized()) {
            this.enqueueReport(build, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * osVersion records "success" or "failed". height and country are only filled on failure, from
     * the error code and message.
     */
    public final void reportResult(RequestContext resultStore, AdRequest adRequestHandler, PlayResult navigationResponse, String string, String string3, int n, int n2, AdError2 adError, EventType request) {
        DeviceInfoBuilder2 sessionRecord = Record2.DEFAULT_INSTANCE.toBuilder();
        sessionRecord.model = string == null ? "" : string;
        sessionRecord.copyOnWrite();
        sessionRecord.manufacturer = string3 == null ? "" : string3;
        sessionRecord.copyOnWrite();
        sessionRecord.width = n;
        sessionRecord.copyOnWrite();
        sessionRecord.dpi = n2;
        sessionRecord.copyOnWrite();
        if (adError != null) {
            sessionRecord.height = adError.code;
            sessionRecord.copyOnWrite();
            String obj3 = AdError2.messageOf(adError);
            sessionRecord.country = obj3 == null ? "" : obj3;
            sessionRecord.copyOnWrite();
            sessionRecord.osVersion = "failed";
            sessionRecord.copyOnWrite();
        } else {
            sessionRecord.osVersion = "success";
            sessionRecord.copyOnWrite();
        }
        BidRequest builder = AdInfoProvider.create(resultStore, adRequestHandler, navigationResponse).build();
        Record2 internalState = sessionRecord.buildPartial();
        if (internalState.isInitialized()) {
            this.enqueueReport(builder, request, internalState);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(internalState);
    }

    /**
     * Sent with no BidRequest, so the stored "bid" column is "".
     */
    public final void reportEvent(boolean bl, int n, String string2, int n2, int n3) {
        EventTagBuilder eventResult = EventTag.DEFAULT_INSTANCE.toBuilder();
        eventResult.weight = n3;
        eventResult.copyOnWrite();
        eventResult.name = string2 == null ? "" : string2;
        eventResult.copyOnWrite();
        eventResult.priority = n;
        eventResult.copyOnWrite();
        eventResult.score = n2;
        eventResult.copyOnWrite();
        eventResult.code = bl ? 1 : 0;
        eventResult.copyOnWrite();
        EventTag internalState = eventResult.buildPartial();
        if (internalState.isInitialized()) {
            this.enqueueReport(null, EventType.EVENT, internalState);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(internalState);
    }

    /**
     * Fills five load spans from trace markers: width is start to net_req_end, height start to
     * net_req_start, startDelay net_req_start to net_req_end, bidPrice start to ad_filled, and ttl
     * net_req_end to ad_filled.
     */
    public static BidResponseBuilder createTimingEvent(LoadTrace loadTrace, AdContext adContext) {
        int n;
        BidResponseBuilder sessionRecord = SessionRecord.DEFAULT_INSTANCE.toBuilder();
        sessionRecord.width = (int) loadTrace.elapsedBetween("start", "net_req_end");
        sessionRecord.copyOnWrite();
        sessionRecord.height = (int) loadTrace.elapsedBetween("start", "net_req_start");
        sessionRecord.copyOnWrite();
        sessionRecord.startDelay = (int) loadTrace.elapsedBetween("net_req_start", "net_req_end");
        sessionRecord.copyOnWrite();
        sessionRecord.bidPrice = (int) loadTrace.elapsedBetween("start", "ad_filled");
        sessionRecord.copyOnWrite();
        sessionRecord.ttl = (int) loadTrace.elapsedBetween("net_req_end", "ad_filled");
        sessionRecord.copyOnWrite();
        if (adContext instanceof NativeAd) {
            AbstractVideoAdView abstractVideoAdView = (AbstractVideoAdView) adContext;
            // creativeType is 0 without cached material. With material it is 1 when playState is
            // at least 100, and 2 otherwise.
            n = abstractVideoAdView.adCache.loader.cachedPath != null ? (abstractVideoAdView.playState >= 100 ? 1 : 2) : 0;
            sessionRecord.creativeType = n;
            sessionRecord.copyOnWrite();
            sessionRecord.clickCount = abstractVideoAdView.playState;
            sessionRecord.copyOnWrite();
            boolean bl = abstractVideoAdView.adCache.loader.cachedPath != null;
            sessionRecord.viewCount = bl ? 1 : 0;
            sessionRecord.copyOnWrite();
            sessionRecord.priority = abstractVideoAdView.stage;
            sessionRecord.copyOnWrite();
            PlayParams playParams = abstractVideoAdView.getPlayParams();
            // landingUrl is only set when play params exist. The same builder is returned either
            // way.
            if (playParams != null) {
                String source = playParams.source;
                sessionRecord.landingUrl = source == null ? "" : source;
                sessionRecord.copyOnWrite();
                return sessionRecord;
            }
        }
        return sessionRecord;
    }
}
