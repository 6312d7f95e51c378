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
import com.dalmeria.sdk.banner.BannerAdBase;
import com.dalmeria.sdk.core.ReportUploader;
import com.dalmeria.sdk.device.EventAccessor;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader.RequestKey;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.AdResponse2;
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
import com.dalmeria.sdk.proto.RequestBuilder;
import com.dalmeria.sdk.proto.ResponseBuilder2;
import com.dalmeria.sdk.proto.SessionRecord;
import com.dalmeria.sdk.mraid.ConfigChangeCallback;
import com.dalmeria.sdk.state.StateValue;
import com.dalmeria.sdk.stats.AdInfoProvider;
import com.dalmeria.sdk.util2.PlayResult;
import com.dalmeria.sdk.vast.AdCreative;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Builds one typed payload per event and hands it to enqueueReport. Every method throws
 * ErrorFactory.notInitialized instead of enqueueing if the built message fails isInitialized.
 */
public final class EventReporter extends ReportManager {
    public EventReporter(EventAccessor config, ReportUploader sender) {
        super(config, sender);
    }

    /**
     * All three timing fields are truncated to int by the casts.
     */
    public final void reportAdRequest(LoadTrace loadTrace, AdError2 adError) {
        BidRequest bidRequest = AdInfoProvider.create(loadTrace).build();
        EventType eventType = EventType.AD_REQUEST;
        ConfigBuilder4 builder = AdSettings.DEFAULT_INSTANCE.f();
        builder.startTime_ = 0;
        builder.o();
        builder.endTime_ = adError.code;
        builder.o();
        String message = AdError2.messageOf(adError);
        builder.name_ = message == null ? "" : message;
        builder.o();
        RequestKey startMarker = loadTrace.findMarker("start");
        // Milliseconds since the "start" marker was created, or 0 when there is no such marker.
        // For example, start created at 1,000 and now 1,350 gives 350.
        builder.count_ = (int) (startMarker != null ? System.currentTimeMillis() - startMarker.createdAt : 0L);
        builder.o();
        builder.limit_ = (int) loadTrace.elapsedBetween("start", "net_req_start");
        builder.o();
        builder.offset_ = (int) loadTrace.elapsedBetween("net_req_start", "net_req_end");
        builder.o();
        AdSettings buildPartial = builder.j();
        if (buildPartial.d()) {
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
        ResponseBuilder2 greenBoxPrefillResponse = ReportData.defaultInstance.f();

        greenBoxPrefillResponse.versionCode = n;
        greenBoxPrefillResponse.o();

        greenBoxPrefillResponse.sequence = n2;
        greenBoxPrefillResponse.o();

        greenBoxPrefillResponse.flags = n3;
        greenBoxPrefillResponse.o();

        greenBoxPrefillResponse.label = string2 == null ? "" : string2;
        greenBoxPrefillResponse.o();

        greenBoxPrefillResponse.priority = n4;
        greenBoxPrefillResponse.o();

        greenBoxPrefillResponse.weight = n5;
        greenBoxPrefillResponse.o();

        greenBoxPrefillResponse.height = n6;
        greenBoxPrefillResponse.o();

        greenBoxPrefillResponse.width = n7;
        greenBoxPrefillResponse.o();

        greenBoxPrefillResponse.depth = n8;
        greenBoxPrefillResponse.o();

        greenBoxPrefillResponse.level = n9;
        greenBoxPrefillResponse.o();

        if (!TextUtils.isEmpty((CharSequence) string3)) {
            // TextUtils.isEmpty is true for null, so this check cannot throw here.
            Objects.requireNonNull(string3);
            greenBoxPrefillResponse.title = string3;
            greenBoxPrefillResponse.o();
        }

        BidRequest builder = AdInfoProvider.create(adContext).build();
        EventType eventType = EventType.APPSTORE;
        ReportData buildPartial = greenBoxPrefillResponse.j();
        if (buildPartial.d()) {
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

        DeviceInfoBuilder3 deviceInfoBuilder3 = DeviceInfo3.defaultInstance.f();

        deviceInfoBuilder3.left = n;
        deviceInfoBuilder3.o();

        deviceInfoBuilder3.top = n2;
        deviceInfoBuilder3.o();

        deviceInfoBuilder3.right = bl ? 1 : 0;
        deviceInfoBuilder3.o();

        deviceInfoBuilder3.bottom = n3;
        deviceInfoBuilder3.o();

        deviceInfoBuilder3.label = emptyString == null ? "" : emptyString;
        deviceInfoBuilder3.o();
        DeviceInfo3 buildPartial = deviceInfoBuilder3.j();
        if (buildPartial.d()) {
            this.enqueueReport(builder, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * Starts from the timing fields filled by createTimingEvent. Then it sets the status
     * (pageIndex) 0, the error code (pageSize) and its message (keyword; null becomes "").
     */
    public final void reportAdResponse(LoadTrace loadTrace, AdContext adContext, AdRequest request, AdError adError) {
        BidResponseBuilder adInfo = EventReporter.createTimingEvent(loadTrace, adContext);
        adInfo.pageIndex = 0;
        adInfo.o();
        adInfo.pageSize = adError.getCode();
        adInfo.o();
        String message = AdError2.messageOf(adError);
        adInfo.keyword = message == null ? "" : message;
        adInfo.o();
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
                // va_parse_start 4, md_load_start 6, into revision. Any other key leaves it at its
                // default.
                switch (string2) {
                    default: {
                        break;
                    }
                    case "md_load_start": {
                        adInfo.revision = 6;
                        adInfo.o();
                        break;
                    }
                    case "va_parse_start": {
                        adInfo.revision = 4;
                        adInfo.o();
                        break;
                    }
                    case "net_req_end": {
                        adInfo.revision = 2;
                        adInfo.o();
                        break;
                    }
                    case "net_req_start": {
                        adInfo.revision = 1;
                        adInfo.o();
                        break;
                    }
                }
            }
        }
        BidRequest builder = AdInfoProvider.create(loadTrace, request, null).build();
        EventType eventType = EventType.AD_RESPONSE_CALLBACK;
        SessionRecord buildPartial = adInfo.j();
        if (buildPartial.d()) {
            this.enqueueReport(builder, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * The caller chooses the event type. f goes into ratio_, and the two elapsed spans into
     * minSize_ and maxSize_.
     */
    public final void reportAdTiming(LoadTrace loadTrace, AdContext adContext, float f, EventType eventType) {
        PlayResult adSize = adContext.getSettings();

        DeviceInfoBuilder timing = ConfigMessage2.DEFAULT_INSTANCE.f();

        timing.ratio_ = f;
        timing.o();

        timing.minSize_ = (int) loadTrace.elapsedBetween("ad_filled", "ad_impression");
        timing.o();

        timing.maxSize_ = (int) loadTrace.elapsedBetween("ad_rendered", "ad_impression");
        timing.o();

        // Formatted as width "x" height, for example 320 and 50 give "320x50".
        timing.name_ = adSize.width + "x" + adSize.height;
        timing.o();
        // Any NativeAd passed here must also be an AbstractVideoAdView and a NativeAdData, or
        // these casts throw ClassCastException.
        if (adContext instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) adContext;

            timing.retryCount_ = ((AbstractVideoAdView) nativeAd).playState;
            timing.o();

            String mediaSource = ((AbstractVideoAdView) nativeAd).getPlayParams().source;
            timing.host_ = mediaSource == null ? "" : mediaSource;
            timing.o();

            timing.timeoutMs_ = ((NativeAdData) nativeAd).cachedState;
            timing.o();
        }

        // An AdHandle here must be a BannerAdBase. port_ is 0 when no config callback is set.
        if (adContext instanceof AdHandle) {
            int mraidState = 0;
            ConfigChangeCallback mraidController = ((BannerAdBase) adContext).webContainer.callback;
            if (mraidController != null) {
                mraidState = ((StateValue) mraidController.state.current).value;
            }

            timing.port_ = mraidState;
            timing.o();
        }

        BidRequest adInfo = AdInfoProvider.create(adContext).build();
        ConfigMessage2 event = timing.j();
        if (event.d()) {
            this.enqueueReport(adInfo, eventType, event);
            return;
        }

        throw com.dalmeria.sdk.g0.a.c(event);
    }

    /**
     * duration is 1 once an "ad_rendered" marker exists, else 0. code is 1 for success and 0 for
     * failure, and only a failure carries the error code and message.
     */
    public final void reportShow(AbstractAd abstractAd, AdError adError) {
        RequestBuilder responseBuilder2 = AdResponse2.defaultInstance.f();
        responseBuilder2.duration = abstractAd.stateStore.hasMarker("ad_rendered") ? 1 : 0;
        responseBuilder2.o();
        if (adError != null) {
            responseBuilder2.code = 0;
            responseBuilder2.o();
            responseBuilder2.timeout = adError.getCode();
            responseBuilder2.o();
            String message = AdError2.messageOf(adError);
            responseBuilder2.name = message == null ? "" : message;
            responseBuilder2.o();
        } else {
            responseBuilder2.code = 1;
            responseBuilder2.o();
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
            responseBuilder2.o();
        }
        BidRequest build = AdInfoProvider.create(abstractAd).build();
        EventType eventType = EventType.SHOW_EVENT;

        AdResponse2 buildPartial = responseBuilder2.j();
        if (buildPartial.d()) {
            this.enqueueReport(build, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * osVersion records "success" or "failed". height and country are only filled on failure, from
     * the error code and message.
     */
    public final void reportResult(LoadTrace resultStore, AdRequest adRequestHandler, PlayResult navigationResponse, String string, String string3, int n, int n2, AdError adError, EventType request) {
        DeviceInfoBuilder2 sessionRecord = Record2.defaultInstance.f();
        sessionRecord.model = string == null ? "" : string;
        sessionRecord.o();
        sessionRecord.manufacturer = string3 == null ? "" : string3;
        sessionRecord.o();
        sessionRecord.width = n;
        sessionRecord.o();
        sessionRecord.dpi = n2;
        sessionRecord.o();
        if (adError != null) {
            sessionRecord.height = adError.code;
            sessionRecord.o();
            String obj3 = AdError2.messageOf(adError);
            sessionRecord.country = obj3 == null ? "" : obj3;
            sessionRecord.o();
            sessionRecord.osVersion = "failed";
            sessionRecord.o();
        } else {
            sessionRecord.osVersion = "success";
            sessionRecord.o();
        }
        BidRequest builder = AdInfoProvider.create(resultStore, adRequestHandler, navigationResponse).build();
        Record2 internalState = sessionRecord.j();
        if (internalState.d()) {
            this.enqueueReport(builder, request, internalState);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(internalState);
    }

    /**
     * Sent with no BidRequest, so the stored "bid" column is "".
     */
    public final void reportEvent(boolean bl, int n, String string2, int n2, int n3) {
        EventTagBuilder eventResult = EventTag.DEFAULT_INSTANCE.f();
        eventResult.weight = n3;
        eventResult.o();
        eventResult.name = string2 == null ? "" : string2;
        eventResult.o();
        eventResult.priority = n;
        eventResult.o();
        eventResult.score = n2;
        eventResult.o();
        eventResult.code = bl ? 1 : 0;
        eventResult.o();
        EventTag internalState = eventResult.j();
        if (internalState.d()) {
            this.enqueueReport(null, EventType.EVENT, internalState);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(internalState);
    }

    /**
     * Fills five load spans from trace markers: startTime is start to net_req_end, endTime start
     * to net_req_start, status net_req_start to net_req_end, category start to ad_filled, and
     * priority net_req_end to ad_filled.
     */
    public static BidResponseBuilder createTimingEvent(LoadTrace loadTrace, AdContext adContext) {
        int n;
        BidResponseBuilder sessionRecord = SessionRecord.defaultInstance.f();
        sessionRecord.startTime = (int) loadTrace.elapsedBetween("start", "net_req_end");
        sessionRecord.o();
        sessionRecord.endTime = (int) loadTrace.elapsedBetween("start", "net_req_start");
        sessionRecord.o();
        sessionRecord.status = (int) loadTrace.elapsedBetween("net_req_start", "net_req_end");
        sessionRecord.o();
        sessionRecord.category = (int) loadTrace.elapsedBetween("start", "ad_filled");
        sessionRecord.o();
        sessionRecord.priority = (int) loadTrace.elapsedBetween("net_req_end", "ad_filled");
        sessionRecord.o();
        if (adContext instanceof NativeAd) {
            AbstractVideoAdView abstractVideoAdView = (AbstractVideoAdView) adContext;
            // ownerId is 0 without cached material. With material it is 1 when playState is
            // at least 100, and 2 otherwise.
            n = abstractVideoAdView.adCache.loader.cachedPath != null ? (abstractVideoAdView.playState >= 100 ? 1 : 2) : 0;
            sessionRecord.ownerId = n;
            sessionRecord.o();
            sessionRecord.flags = abstractVideoAdView.playState;
            sessionRecord.o();
            boolean bl = abstractVideoAdView.adCache.loader.cachedPath != null;
            sessionRecord.weight = bl ? 1 : 0;
            sessionRecord.o();
            sessionRecord.limit = abstractVideoAdView.stage;
            sessionRecord.o();
            PlayParams playParams = abstractVideoAdView.getPlayParams();
            // title is only set when play params exist. The same builder is returned either
            // way.
            if (playParams != null) {
                String source = playParams.source;
                sessionRecord.title = source == null ? "" : source;
                sessionRecord.o();
                return sessionRecord;
            }
        }
        return sessionRecord;
    }
}
