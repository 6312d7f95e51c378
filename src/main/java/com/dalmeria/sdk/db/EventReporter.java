/*
 * Turns ad lifecycle moments into typed report messages and passes each one to the inherited
 * enqueueReport, together with an EventType and a BidRequest built by AdInfoProvider (reportEvent
 * passes null instead). Every method fills a builder taken from a message's default instance,
 * builds it with j(), and enqueues it only when d() is true; otherwise it throws the exception
 * returned by g0.a.c. Durations come from LoadTrace.elapsedBetween over named markers and are cast
 * to int. createTimingEvent is shared: reportAdResponse starts from its builder and then adds
 * error and stage fields.
 */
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
import com.dalmeria.sdk.stats.AdInfoProvider;
import com.dalmeria.sdk.util2.PlayResult;
import com.dalmeria.sdk.vast.AdCreative;

import java.util.Objects;

/**
 * Only builds messages; event filtering, expiry, storage and retries are handled by ReportManager
 * once enqueueReport is called.
 */
public final class EventReporter extends ReportManager {
    public EventReporter(EventAccessor config, ReportUploader sender) {
        super(config, sender);
    }

    /**
     * Reports the outcome of an ad request as an AD_REQUEST event, with error details and load
     * timings taken from the trace.
     */
    public final void reportAdRequest(LoadTrace loadTrace, AdError2 adError) {
        BidRequest bidRequest = AdInfoProvider.create(loadTrace).build();
        EventType eventType = EventType.AD_REQUEST;
        ConfigBuilder4 builder = AdSettings.DEFAULT_INSTANCE.f();
        // startTime_ is fixed at 0, and endTime_ carries the error code rather than a time.
        builder.startTime_ = 0;
        builder.o();
        builder.endTime_ = adError.code;
        builder.o();
        String message = AdError2.messageOf(adError);
        builder.name_ = message == null ? "" : message;
        builder.o();
        RequestKey startMarker = loadTrace.findMarker("start");
        // Milliseconds since the "start" marker was created. For example, a marker created at
        // 10000 with the clock now at 10350 gives 350. It is 0 when the trace has no such marker.
        builder.count_ = (int) (startMarker != null ? System.currentTimeMillis() - startMarker.createdAt : 0L);
        builder.o();
        // limit_ is the span from start to net_req_start, and offset_ below is the network request
        // itself, each cast from long to int.
        builder.limit_ = (int) loadTrace.elapsedBetween("start", "net_req_start");
        builder.o();
        builder.offset_ = (int) loadTrace.elapsedBetween("net_req_start", "net_req_end");
        builder.o();
        AdSettings buildPartial = builder.j();
        // The event is enqueued only if d() accepts the built message. Otherwise the exception is
        // thrown to the caller and nothing is queued.
        if (buildPartial.d()) {
            this.enqueueReport(bidRequest, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * A null url is stored as "". The title is only set for a non-empty detail, so an empty
     * or null detail leaves the default.
     */
    public final void reportAppStore(AdContext adContext, int code, int group, int subCode, String url, int pageId, int priority, int weight, int clickType, int flags, String detail, int installTime) {
        ResponseBuilder2 builder = ReportData.defaultInstance.f();

        // Each parameter is copied by position into a field with an unrelated name: group into
        // sequence, subCode into flags, pageId into priority, priority into weight, weight into
        // height, clickType into width, flags into depth, installTime into level. Callers and this
        // mapping must change together.
        builder.versionCode = code;
        builder.o();

        builder.sequence = group;
        builder.o();

        builder.flags = subCode;
        builder.o();

        builder.label = url == null ? "" : url;
        builder.o();

        builder.priority = pageId;
        builder.o();

        builder.weight = priority;
        builder.o();

        builder.height = weight;
        builder.o();

        builder.width = clickType;
        builder.o();

        builder.depth = flags;
        builder.o();

        builder.level = installTime;
        builder.o();

        if (!TextUtils.isEmpty(detail)) {
            // isEmpty has already ruled out null, so this check does not throw here.
            Objects.requireNonNull(detail);
            builder.title = detail;
            builder.o();
        }

        // The BidRequest is built after the message fields are set, from the ad context alone.
        BidRequest bidRequest = AdInfoProvider.create(adContext).build();
        EventType eventType = EventType.APPSTORE;
        ReportData buildPartial = builder.j();
        if (buildPartial.d()) {
            this.enqueueReport(bidRequest, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * Reports a banner load as a BANNER_LOAD event. status, elapsed and slotId are stored as
     * given, and a null message becomes "".
     */
    public final void reportBannerLoad(AdContext adContext, int status, int elapsed, boolean cached, int slotId, String message) {
        BidRequest bidRequest = AdInfoProvider.create(adContext).build();
        EventType eventType = EventType.BANNER_LOAD;

        DeviceInfoBuilder3 deviceInfoBuilder3 = DeviceInfo3.defaultInstance.f();

        deviceInfoBuilder3.left = status;
        deviceInfoBuilder3.o();

        deviceInfoBuilder3.top = elapsed;
        deviceInfoBuilder3.o();

        // The boolean is stored as an int: 1 for a cached load, 0 otherwise.
        deviceInfoBuilder3.right = cached ? 1 : 0;
        deviceInfoBuilder3.o();

        deviceInfoBuilder3.bottom = slotId;
        deviceInfoBuilder3.o();

        deviceInfoBuilder3.label = message == null ? "" : message;
        deviceInfoBuilder3.o();
        DeviceInfo3 buildPartial = deviceInfoBuilder3.j();
        if (buildPartial.d()) {
            this.enqueueReport(bidRequest, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * Starts from the timing fields filled by createTimingEvent. Then it sets the status
     * (pageIndex) 0, the error code (pageSize) and its message (keyword; null becomes "").
     */
    public final void reportAdResponse(LoadTrace loadTrace, AdContext adContext, AdRequest request, AdError adError) {
        BidResponseBuilder timing = EventReporter.createTimingEvent(loadTrace, adContext);
        timing.pageIndex = 0;
        timing.o();
        timing.pageSize = adError.getCode();
        timing.o();
        String message = AdError2.messageOf(adError);
        timing.keyword = message == null ? "" : message;
        timing.o();
        if (adError.getCode() == 20011) {
            // On a load timeout, look up the marker recorded just before "load_timeout"
            RequestKey requestKey = null;
            String needkey = "load_timeout";
            // The lock on the markers list covers both the backward scan and the indexed get, so
            // both see the same list.
            synchronized (loadTrace.markers) {
                int previousIndex = -1;
                // Walks from the newest marker back and stops at the last "load_timeout". It keeps
                // the entry just before it. If "load_timeout" is the first entry or absent,
                // previousIndex stays -1 and nothing is looked up.
                for (int i = loadTrace.markers.size() - 1; i >= 0; --i) {
                    if (!TextUtils.equals(((RequestKey) loadTrace.markers.get(i)).key, needkey)) {
                        continue;
                    }
                    previousIndex = i - 1;
                    break;
                }
                // For example, with markers start, net_req_start, net_req_end, load_timeout, the
                // scan stops at index 3, previousIndex is 2, and net_req_end then sets revision to
                // 2.
                if (previousIndex >= 0) {
                    requestKey = (RequestKey) loadTrace.markers.get(previousIndex);
                }
            }
            if (requestKey != null) {
                // Maps the preceding marker to a stage code: net_req_start 1, net_req_end 2,
                // va_parse_start 4, md_load_start 6, into revision. Any other key leaves it at its
                // default.
                switch (requestKey.key) {
                    default: {
                        break;
                    }
                    case "md_load_start": {
                        timing.revision = 6;
                        timing.o();
                        break;
                    }
                    case "va_parse_start": {
                        timing.revision = 4;
                        timing.o();
                        break;
                    }
                    case "net_req_end": {
                        timing.revision = 2;
                        timing.o();
                        break;
                    }
                    case "net_req_start": {
                        timing.revision = 1;
                        timing.o();
                        break;
                    }
                }
            }
        }
        // This BidRequest includes the request but no container size (null), unlike reportResult.
        BidRequest bidRequest = AdInfoProvider.create(loadTrace, request, null).build();
        EventType eventType = EventType.AD_RESPONSE_CALLBACK;
        SessionRecord buildPartial = timing.j();
        if (buildPartial.d()) {
            this.enqueueReport(bidRequest, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * The caller chooses the event type. visibleRatio goes into ratio_, and the two elapsed spans
     * into minSize_ and maxSize_.
     */
    public final void reportAdTiming(LoadTrace loadTrace, AdContext adContext, float visibleRatio, EventType eventType) {
        // The context's PlayResult supplies the width and height used for name_.
        PlayResult adSize = adContext.getSettings();

        DeviceInfoBuilder timing = ConfigMessage2.DEFAULT_INSTANCE.f();

        timing.ratio_ = visibleRatio;
        timing.o();

        timing.minSize_ = (int) loadTrace.elapsedBetween("ad_filled", "ad_impression");
        timing.o();

        timing.maxSize_ = (int) loadTrace.elapsedBetween("ad_rendered", "ad_impression");
        timing.o();

        // For example, width 320 and height 50 give "320x50".
        timing.name_ = adSize.width + "x" + adSize.height;
        timing.o();
        // A NativeAd here must also be an AbstractVideoAdView and a NativeAdData, or these casts
        // throw ClassCastException.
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
                mraidState = mraidController.state.current.value;
            }

            timing.port_ = mraidState;
            timing.o();
        }

        // The BidRequest describes only the ad context; the event type comes from the caller.
        BidRequest adInfo = AdInfoProvider.create(adContext).build();
        ConfigMessage2 event = timing.j();
        if (event.d()) {
            this.enqueueReport(adInfo, eventType, event);
            return;
        }

        throw com.dalmeria.sdk.g0.a.c(event);
    }

    /**
     * Reports a show attempt as SHOW_EVENT. duration is 1 when the ad_rendered marker was
     * recorded. code is 1 without an error, or 0 with the error code in timeout and its message in
     * name.
     */
    public final void reportShow(AbstractAd abstractAd, AdError adError) {
        RequestBuilder builder = AdResponse2.defaultInstance.f();
        builder.duration = abstractAd.stateStore.hasMarker("ad_rendered") ? 1 : 0;
        builder.o();
        if (adError != null) {
            builder.code = 0;
            builder.o();
            builder.timeout = adError.getCode();
            builder.o();
            String message = AdError2.messageOf(adError);
            builder.name = message == null ? "" : message;
            builder.o();
        } else {
            builder.code = 1;
            builder.o();
        }

        // An AdContainer here must be an AbstractVideoAdView. url falls back to "" when there is
        // no picker, no creative, or no media url.
        if (abstractAd instanceof AdContainer) {
            String mediaUrl = "";
            AbstractVideoAdView abstractVideoAdView = (AbstractVideoAdView) abstractAd;
            CreativePicker fetcher = abstractVideoAdView.adWrapper;
            if (fetcher != null) {
                AdCreative creative = fetcher.config.creative;
                if (creative != null) {
                    mediaUrl = creative.mediaUrl;
                }
            }
            builder.url = mediaUrl == null ? "" : mediaUrl;
            builder.o();
        }
        BidRequest bidRequest = AdInfoProvider.create(abstractAd).build();
        EventType eventType = EventType.SHOW_EVENT;

        AdResponse2 buildPartial = builder.j();
        if (buildPartial.d()) {
            this.enqueueReport(bidRequest, eventType, buildPartial);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }

    /**
     * Records one step result under the caller's event type. osVersion holds "success" or
     * "failed". height and country are only set on failure, so a success keeps their defaults. A
     * null eventName or url becomes "".
     */
    public final void reportResult(LoadTrace loadTrace, AdRequest adRequest, PlayResult containerSize, String eventName, String url, int retryCount, int latency, AdError adError, EventType eventType) {
        DeviceInfoBuilder2 builder = Record2.defaultInstance.f();
        builder.model = eventName == null ? "" : eventName;
        builder.o();
        builder.manufacturer = url == null ? "" : url;
        builder.o();
        builder.width = retryCount;
        builder.o();
        builder.dpi = latency;
        builder.o();
        if (adError != null) {
            builder.height = adError.code;
            builder.o();
            String message = AdError2.messageOf(adError);
            builder.country = message == null ? "" : message;
            builder.o();
            builder.osVersion = "failed";
            builder.o();
        } else {
            builder.osVersion = "success";
            builder.o();
        }
        // Unlike the other reports, this BidRequest also carries the container size.
        BidRequest bidRequest = AdInfoProvider.create(loadTrace, adRequest, containerSize).build();
        Record2 record = builder.j();
        if (record.d()) {
            this.enqueueReport(bidRequest, eventType, record);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(record);
    }

    /**
     * Sends a free-form EVENT record. The flag is stored as 1 or 0 in code, and a null name
     * becomes "".
     */
    public final void reportEvent(boolean flag, int priority, String name, int score, int weight) {
        EventTagBuilder builder = EventTag.DEFAULT_INSTANCE.f();
        builder.weight = weight;
        builder.o();
        builder.name = name == null ? "" : name;
        builder.o();
        builder.priority = priority;
        builder.o();
        builder.score = score;
        builder.o();
        builder.code = flag ? 1 : 0;
        builder.o();
        EventTag record = builder.j();
        if (record.d()) {
            // No BidRequest is attached, so ReportInsertTask stores an empty "bid" column for this
            // event.
            this.enqueueReport(null, EventType.EVENT, record);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(record);
    }

    /**
     * Fills five load spans from trace markers: startTime is start to net_req_end, endTime start
     * to net_req_start, status net_req_start to net_req_end, category start to ad_filled, and
     * priority net_req_end to ad_filled.
     */
    public static BidResponseBuilder createTimingEvent(LoadTrace loadTrace, AdContext adContext) {
        int ownerId;
        BidResponseBuilder builder = SessionRecord.defaultInstance.f();
        builder.startTime = (int) loadTrace.elapsedBetween("start", "net_req_end");
        builder.o();
        builder.endTime = (int) loadTrace.elapsedBetween("start", "net_req_start");
        builder.o();
        builder.status = (int) loadTrace.elapsedBetween("net_req_start", "net_req_end");
        builder.o();
        builder.category = (int) loadTrace.elapsedBetween("start", "ad_filled");
        builder.o();
        builder.priority = (int) loadTrace.elapsedBetween("net_req_end", "ad_filled");
        builder.o();
        // Only a NativeAd adds video fields, and it must also be an AbstractVideoAdView for the
        // cast to work.
        if (adContext instanceof NativeAd) {
            AbstractVideoAdView abstractVideoAdView = (AbstractVideoAdView) adContext;
            // ownerId is 0 without cached material. With material it is 1 when playState is
            // at least 100, and 2 otherwise.
            ownerId = abstractVideoAdView.adCache.loader.cachedPath != null ? (abstractVideoAdView.playState >= 100 ? 1 : 2) : 0;
            // For example, a cached path with playState 100 gives ownerId 1, weight 1 and flags
            // 100. No cached path gives ownerId 0 and weight 0.
            builder.ownerId = ownerId;
            builder.o();
            builder.flags = abstractVideoAdView.playState;
            builder.o();
            boolean hasCache = abstractVideoAdView.adCache.loader.cachedPath != null;
            builder.weight = hasCache ? 1 : 0;
            builder.o();
            builder.limit = abstractVideoAdView.stage;
            builder.o();
            PlayParams playParams = abstractVideoAdView.getPlayParams();
            // title is only set when play params exist. The same builder is returned either
            // way.
            if (playParams != null) {
                String source = playParams.source;
                builder.title = source == null ? "" : source;
                builder.o();
                return builder;
            }
        }
        // For a context that is not a NativeAd, only the five load spans are set.
        return builder;
    }
}
