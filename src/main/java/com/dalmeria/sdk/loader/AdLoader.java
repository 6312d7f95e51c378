/*
 * Drives one ad load: startRequest sends a MonitorRequest with this object as its TrackerListener
 * and may arm a LoadTimeoutTask, and the network callbacks turn the result into markers on the
 * shared LoadTrace, queued report events and a call to the MainThreadLoadCallback. The
 * "load_timeout" marker is the shared gate: every report path checks it, so once the timeout task
 * has fired, late network results are dropped. Subclasses decide through createError whether a
 * filled response is usable and expose the ad being built through getAd. reportSuccess cancels the
 * timer, records the fill and hands the ad to the listener.
 */
package com.dalmeria.sdk.loader;

import android.content.Context;

import com.dalmeria.sdk.AdError;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.ad.base.AbstractAd;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.loader2.CacheInitializer;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.http.HttpException;
import com.dalmeria.sdk.http.SimpleHttpException;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.AdResponse;
import com.dalmeria.sdk.proto.AdSettings;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.BidResponseBuilder;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.ConfigBuilder4;
import com.dalmeria.sdk.proto.EventAction;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.Point2;
import com.dalmeria.sdk.proto.SessionRecord;
import com.dalmeria.sdk.request2.BaseRequest;
import com.dalmeria.sdk.request2.MonitorRequest;
import com.dalmeria.sdk.request2.TrackerListener;
import com.dalmeria.sdk.stats.AdInfoProvider;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.TrackManager;

public abstract class AdLoader implements TrackerListener {
    public AdLoader(Context context, TrackManager trackManager,
        AdTracker adTracker, EventReporter eventReporter,
        CacheInitializer cacheInitializer, DeviceInfo deviceInfo, long requestTimeoutMs,
        LoadTrace loadTrace, MainThreadLoadCallback listener) {
        this.context = context;
        this.requestParams = trackManager;
        this.tracker = adTracker;
        this.eventReporter = eventReporter;
        this.settings = cacheInitializer;
        this.adConfig = deviceInfo;
        this.requestTimeoutMs = requestTimeoutMs;
        this.trace = loadTrace;
        this.listener = listener;
        // The load timeout comes from the device's ad config schedule, and yCoord_ is passed to
        // postDelayed as milliseconds. A present but null schedule falls back to the default
        // instance; yCoord_ 5000 arms a 5000 ms timer, while 0, a negative value or no schedule
        // gives 0 and no timer.
        ChannelConfig channelConfig = deviceInfo.logAccessor.device.getAdConfig();
        Point2 schedule;
        if (channelConfig.hasSchedule()) {
            schedule = channelConfig.schedule;
            if (schedule == null) {
                schedule = Point2.DEFAULT_INSTANCE;
            }
        } else {
            schedule = null;
        }
        int timeout = schedule != null ? schedule.yCoord_ : 0;
        this.loadTimeoutMs = timeout > 0 ? timeout : 0;
    }

    public final void startRequest() {
        final MonitorRequest request = new MonitorRequest(context,
            trace.placementId, trace.format, trace.traceId,
            trace.mediation, adConfig, requestTimeoutMs, this);
        // Registered before send(), next to this loader, which the constructor already receives as
        // its listener.
        request.addListener(tracker);
        request.addListener(eventReporter);
        request.send();
        // Armed only after send; reportFailure, reportSuccess and reportError each cancel it, and
        // if none runs in time LoadTimeoutTask decides which timeout to report.
        if (loadTimeoutMs > 0) {
            timeoutTask = new LoadTimeoutTask(this);
            MainHandlerHolder.mainHandler.postDelayed(timeoutTask, loadTimeoutMs);
        }
    }

    public final void reportFailure(AdContext ad, AdRequest adRequest, AdError error) {
        // Cancelling the pending timeout first keeps the timer from firing after this outcome; the
        // marker check below then drops this result if the timeout already fired.
        final LoadTimeoutTask task = timeoutTask;
        if (task != null) {
            MainHandlerHolder.mainHandler.removeCallbacks(task);
            timeoutTask = null;
        }
        if (trace.hasMarker("load_timeout")) {
            return;
        }
        // LoadTimeoutTask reads ad_filled false as a failure already reported and returns without
        // a second error.
        trace.addMarker("ad_filled", false);
        eventReporter.reportAdResponse(trace, ad, adRequest, error);
        listener.onAdLoadError(error);
    }

    public final void reportSuccess(AdContext ad) {
        final LoadTimeoutTask task = timeoutTask;
        if (task != null) {
            MainHandlerHolder.mainHandler.removeCallbacks(task);
            timeoutTask = null;
        }
        if (trace.hasMarker("load_timeout")) {
            return;
        }
        // addMarker keeps the first entry for a key, so an earlier ad_filled marker is left as it
        // was.
        trace.addMarker("ad_filled", true);
        // The response time comes from the ad's own state store marker, not from this trace.
        tracker.record(ad, EventAction.AD_RESPONSE,
            ((AbstractAd) ad).stateStore.getMarkerTime("ad_filled"));
        // Field 1 of the response event (the status) is pageIndex.
        BidResponseBuilder builder = EventReporter.createTimingEvent(trace, ad);
        builder.pageIndex = 1;
        builder.o();
        BidRequest record = AdInfoProvider.create(ad).build();
        SessionRecord event = builder.j();
        if (event.d()) {
            eventReporter.enqueueReport(record, EventType.AD_RESPONSE_CALLBACK, event);
            listener.onAdLoaded(ad);
            return;
        }
        throw com.dalmeria.sdk.g0.a.c(event);
    }

    public final void reportError(AdError2 error) {
        final LoadTimeoutTask task = timeoutTask;
        if (task != null) {
            MainHandlerHolder.mainHandler.removeCallbacks(task);
            timeoutTask = null;
        }
        if (trace.hasMarker("load_timeout")) {
            return;
        }
        // net_req_end is recorded even on failure, so the trace shows the request as ended.
        trace.addMarker("net_req_end", false);
        eventReporter.reportAdRequest(trace, error);
        listener.onAdLoadError(error);
    }

    @Override
    public final void onStart(BaseRequest request) {
        if (trace.hasMarker("load_timeout")) {
            return;
        }
        // net_req_start is the point the queue and net times in onSuccess are measured from.
        trace.addMarker("net_req_start", true);
    }

    @Override
    public final void onFailure(long requestNs, HttpException exception) {
        if (trace.hasMarker("load_timeout")) {
            return; // already returned timeout error
        }
        int errorCode;
        String errorMessage, cause;
        final int code = exception.code;
        // Maps the transport failure to an AdError2: 701 and 702 give 20030, any other
        // SimpleHttpException gives 20031 whatever its code, then 700, 800 and 900 give 20032,
        // 20033 and 20035, and every remaining code gives 20034. For example, a
        // SimpleHttpException with code 700 gives 20031, because the instanceof test comes before
        // the 700 test.
        if (code == 701 || code == 702) {
            errorCode = 20030;
            errorMessage = "No ad fill";
            cause = "net timeout, " + exception.getMessage();
        } else if (exception instanceof SimpleHttpException) {
            errorCode = 20031;
            errorMessage = "No ad fill";
            cause = "invalid response code, net_code="
                + exception.code + ", net_msg" + exception.getMessage();
        } else if (code == 700) {
            errorCode = 20032;
            errorMessage = "No ad fill";
            cause = "net connectivity error, message=" + exception.getMessage();
        } else if (code == 800) {
            errorCode = 20033;
            errorMessage = "No ad fill";
            cause = "response parse error, " + exception.getMessage();
        } else if (code == 900) {
            errorCode = 20035;
            errorMessage = "Load failed because of coppa restriction";
            cause = exception.getMessage();
        } else {
            errorCode = 20034;
            errorMessage = "No ad fill";
            cause = "common net error, net_code" + exception.code
                + ", net_msg" + exception.getMessage();
        }
        reportError(new AdError2(errorCode, errorMessage, cause));
    }

    @Override
    public final void onSuccess(long requestNs,
        BaseRequest request, com.dalmeria.sdk.g0.c responseData) {
        AdResponse adResponse = (AdResponse) responseData;
        if (trace.hasMarker("load_timeout")) {
            return; // already returned timeout error
        }
        // Code 1 may carry an ad; 2 is NO_BID; 100 to 103 and 110 to 112 pass the server's own
        // code and message through; 104, 105 and 130 to 133 become REQUEST_REJECTED; anything else
        // becomes UNEXPECTED_STATUS.
        switch (adResponse.responseCode) {
            case 1: {
                AdRequest adData;
                // No details gives null adData, reported below as NO_AD_DATA; details that are
                // present but null use the default instance instead.
                if (adResponse.hasDetails()) {
                    adData = adResponse.details;
                    if (adData == null) {
                        adData = AdRequest.DEFAULT_INSTANCE;
                    }
                } else {
                    adData = null;
                }
                if (!trace.hasMarker("load_timeout")) {
                    trace.addMarker("net_req_end", true);
                    // The request event is queued before the ad is validated, so it goes out for
                    // filled and unfilled responses alike.
                    BidRequest record = AdInfoProvider.create(trace, adData, null).build();
                    // The request event's fields 1 (status), 4 (total cost), 5 (queue time) and 6
                    // (net cost) are startTime_, count_, limit_ and offset_.
                    ConfigBuilder4 builder = AdSettings.DEFAULT_INSTANCE.f();
                    builder.startTime_ = 1;
                    builder.o();
                    // With start at 1000, net_req_start at 1040 and net_req_end at 1300 ms, count_
                    // is 300, limit_ 40 and offset_ 260; a missing marker makes its value 0.
                    builder.count_ = (int) trace.elapsedBetween("start", "net_req_end");
                    builder.o();
                    builder.limit_ = (int) trace.elapsedBetween("start", "net_req_start");
                    builder.o();
                    builder.offset_ = (int) trace.elapsedBetween("net_req_start", "net_req_end");
                    builder.o();
                    AdSettings event = builder.j();
                    if (!event.d()) {
                        throw com.dalmeria.sdk.g0.a.c(event);
                    }
                    eventReporter.enqueueReport(record, EventType.AD_REQUEST, event);
                }

                if (adData == null) { // null adData means no ad filled.
                    reportFailure(null, null, AdError2.NO_AD_DATA);
                    return;
                }
                // The ad type must match the format the trace was created for.
                if (adData.getAdType() != trace.format) {
                    reportFailure(null, adData, AdError2.AD_TYPE_MISMATCH);
                    return;
                }

                // When this returns null, nothing is reported here and the load goes on outside
                // this method, with the timeout still armed.
                AdError2 error = createError(adData, adResponse.expireTime);
                if (error != null) {
                    reportFailure(null, adData, error);
                    return;
                }
                break;
            }
            case 2: {
                reportError(AdError2.NO_BID);
                break;
            }
            case 100:
            case 101:
            case 102:
            case 103: {
                reportError(new AdError2(adResponse.responseCode, adResponse.getMessage()));
                break;
            }
            case 104:
            case 105: {
                reportError(AdError2.REQUEST_REJECTED);
                break;
            }
            case 110:
            case 111:
            case 112: {
                reportError(new AdError2(adResponse.responseCode, adResponse.getMessage()));
                break;
            }
            case 130:
            case 131:
            case 132:
            case 133: {
                reportError(AdError2.REQUEST_REJECTED);
                break;
            }
            default: {
                reportError(AdError2.UNEXPECTED_STATUS);
            }
        }
    }

    /**
     * A non-null result is reported as the load failure; null lets the load continue.
     */
    public abstract AdError2 createError(AdRequest adRequest, long expireTime);

    /**
     * LoadTimeoutTask reports this ad with a response timeout, and it may be null.
     */
    public abstract AdContext getAd();

    public final TrackManager requestParams;
    public final AdTracker tracker;
    public final EventReporter eventReporter;
    public final CacheInitializer settings;
    public final DeviceInfo adConfig;
    public final long requestTimeoutMs;
    public final LoadTrace trace;

    public final MainThreadLoadCallback listener;
    /**
     * Set by startRequest only when loadTimeoutMs is positive; cleared by the task when it runs
     * and by each report method.
     */
    public LoadTimeoutTask timeoutTask;
    public final Context context;
    /**
     * Zero disables the load timeout.
     */
    public final int loadTimeoutMs;
}
