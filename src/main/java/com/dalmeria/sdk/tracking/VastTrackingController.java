/*
 * Sends VAST tracking and error URLs for one video ad and reports play progress. processTrackers
 * drains a list through sendTracker, which expands the [TIMESTAMP] and [CACHEBUSTING] macros via
 * replaceMacros, marks each URL tracked and queues a TrackEvent on the TrackManager.
 * sendErrorTrackers is static and fires error URLs directly on an ExecutorService supplied by the
 * caller, after also filling in [ERRORCODE]. reportPlayProgress packs the progress value, the
 * creative id and the duration into a builder and hands the result to the EventReporter.
 */
package com.dalmeria.sdk.tracking;

import android.content.Context;

import com.dalmeria.sdk.proto.PackedRequest;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.BidRequestBuilder;
import com.dalmeria.sdk.proto.DeviceInfo2;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.ad.base.NativeAd;
import com.dalmeria.sdk.ad.base.RequestConfig;
import com.dalmeria.sdk.ad.base.CreativePicker;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.track.CustomEvent;
import com.dalmeria.sdk.track.TrackEvent;
import com.dalmeria.sdk.track.TrackManager;
import com.dalmeria.sdk.vast.TrackingUrl;
import com.dalmeria.sdk.vast.VastAd;
import com.dalmeria.sdk.vast.AdCreative;
import com.dalmeria.sdk.ad2.AbstractVideoAdView;
import com.dalmeria.sdk.model.TrackingSettings;
import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.stats.AdInfoProvider;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.request.HttpRequest;
import com.dalmeria.sdk.net.RequestTask;
import com.dalmeria.sdk.http.ClientHolder;
import com.dalmeria.sdk.http.ResultHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * 跟踪管理
 */
public final class VastTrackingController {

    public final NativeAd ad;
    public final EventReporter eventReporter;
    public final VastAd playbackInfo;
    public final TrackManager dispatcher;
    public final RequestConfig requestFactory;
    public TrackingSettings trackingSettings;

    /**
     * Of these play-state flags, only clicked is written in this class, by processTrackers.
     */
    public boolean sentStart;//开始
    public boolean clicked = false;//点击
    public boolean paused = false;//暂停
    public boolean sentComplete;//完成
    public boolean sentFinish;//结束

    /**
     * Filled in the constructor with the quartile markers 0, 25, 50 and 75 and with the five
     * ascending values from 2000 to 10000.
     */
    public final ArrayList progressThresholds = new ArrayList<>(4);
    public final ArrayList timeThresholds = new ArrayList<>(5);

    public VastTrackingController(NativeAd ad, EventReporter eventReporter, VastAd playbackInfo,
                           TrackManager dispatcher, PackedRequest packedRequest) {
        this.ad = ad;
        this.eventReporter = eventReporter;
        this.playbackInfo = playbackInfo;
        this.dispatcher = dispatcher;
        // Built once from the packed request and attached to every TrackEvent this controller
        // creates.
        this.requestFactory = new RequestConfig(packedRequest);

        progressThresholds.add(0);//开始
        progressThresholds.add(25);//第一四等份
        progressThresholds.add(50);//中间过半
        progressThresholds.add(75);//第三四等份

        timeThresholds.add(2000);
        timeThresholds.add(3000);
        timeThresholds.add(5000);
        timeThresholds.add(8000);
        timeThresholds.add(10000);
    }

    /**
     * Processes tracking urls and remove them from the list.
     *
     * @param trackers to be processed
     * @param prefix   to get event id
     * @return true if there is at least one tracker is processed
     */
    public final boolean processTrackers(List<TrackingUrl> trackers, String prefix) {
        // Every tracker is removed from the list even when sendTracker skips it, so a second call
        // with the same list sends nothing and returns false; an empty list also returns false.
        boolean processed = false;
        Iterator<TrackingUrl> iterator = trackers.iterator();
        while (iterator.hasNext()) {
            processed = true;
            // Any non-empty batch sent with the click prefix sets clicked.
            if (prefix.equals("va_cpn_cli")) {
                clicked = true;
            }
            sendTracker(iterator.next(), prefix);
            iterator.remove();
        }
        return processed;
    }

    public final void sendTracker(TrackingUrl trackingUrl, String prefix) {
        final String url = trackingUrl.url;
        // A URL that is already tracked is sent again only when it is marked retryable.
        if (StringUtils.isEmpty(url) || (trackingUrl.tracked && !trackingUrl.retryable)) {
            Logger2.error("VASTController", "invalidate tracking url or is tracked");
            return;
        }

        final String realUrl = replaceMacros(url);
        // Mark as tracked regardless of request state
        trackingUrl.tracked = true;

        // Do not allow processing an empty string
        if (StringUtils.isEmpty(realUrl)) {
            return;
        }

        // 获取id索引
        String eventId = prefix + (trackingUrl.index + 1);
        TrackEvent event = TrackEvent.create(ad, realUrl, eventId, requestFactory, CustomEvent.class);
        dispatcher.enqueue(event);

    }

    /**
     * Returns an empty string for empty input.
     */
    public static String replaceMacros(String trackingUrl) {
        if (StringUtils.isEmpty(trackingUrl)) {
            return "";
        }

        String result = trackingUrl;

        // Replace [timestamp]
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
        // A new formatter is made on each call; the timestamp carries milliseconds and a numeric
        // zone offset, formatted in the default locale.
        result = StringUtils.replace(result, "[TIMESTAMP]", sdf.format(new Date()), true);

        // Replace [cachebusting]
        int randomNumber = (int) (Math.random() * 90000000) + 10000000;
        result = StringUtils.replace(result, "[CACHEBUSTING]", "" + randomNumber, true);

        return result;
    }

    public static void sendErrorTrackers(final Context context,
                           ExecutorService executorService,
                           int error,
                           List<TrackingUrl> trackingUrls) {
        String errorString;

        // Maps the caller's error value to the string put into [ERRORCODE]; any value outside 1 to
        // 11 throws before the list is examined, even when the list is null.
        switch (error) {
            case 1:
                errorString = "100";
                break;
            case 2:
                errorString = "300";
                break;
            case 3:
                errorString = "301";
                break;
            case 4:
                errorString = "302";
                break;
            case 5:
                errorString = "303";
                break;
            case 6:
                errorString = "400";
                break;
            case 7:
                errorString = "401";
                break;
            case 8:
                errorString = "402";
                break;
            case 9:
                errorString = "403";
                break;
            case 10:
                errorString = "600";
                break;
            case 11:
                errorString = "900";
                break;
            default:
                throw new NullPointerException();
        }

        if (trackingUrls == null) {
            return;
        }

        for (TrackingUrl tracker : trackingUrls) {
            if (tracker == null) {
                continue;
            }

            final String trackingUrl = replaceMacros(tracker.url);
            // Replace [ERRORCODE]
            String trackingUrlWithErrorType;
            if (StringUtils.isEmpty(trackingUrl)) {
                trackingUrlWithErrorType = "";
            } else {
                trackingUrlWithErrorType = StringUtils
                        .replace(trackingUrl, "[ERRORCODE]",
                                errorString, false);
            }
            String errorUrl = trackingUrlWithErrorType;

            if (!StringUtils.isEmpty(errorUrl)) {
                // The filled URL is trimmed and its curly braces are percent-encoded before it
                // reaches HttpRequest.
                errorUrl = errorUrl.trim()
                        .replace("{", "%7B")
                        .replace("}", "%7D");
            }

            // 跳过无效或已跟踪URL
            if (StringUtils.isEmpty(errorUrl)
                    || (tracker.tracked && !tracker.retryable)) {
                Logger2.error("VASTController", "invalidate tracking url or is tracked");
                continue;
            }

            // Unlike sendTracker, this path does not set tracked, so the same error URLs fire
            // again on any later call.
            HttpRequest httpRequest = new HttpRequest(context, errorUrl);
            // 注意此处会要线程池！
            executorService.execute(
                    new RequestTask(ClientHolder.httpClient, executorService, httpRequest, ResultHandler.DEFAULT));
        }
    }

    public final void reportPlayProgress(int progress) {
        BidRequestBuilder builder = DeviceInfo2.DEFAULT_INSTANCE.f();
        // The ad must be an AbstractVideoAdView; any other NativeAd fails this cast with a
        // ClassCastException.
        AbstractVideoAdView videoAd = (AbstractVideoAdView) ad;
        builder.adType = videoAd.getVideoSourceType();
        builder.o();

        // The creative id stays empty when no creative picker or creative is set.
        String videoId = "";
        CreativePicker adWrapper = videoAd.adWrapper;
        if (adWrapper != null) {
            AdCreative creative = adWrapper.config.creative;
            if (creative != null) {
                videoId = creative.creativeId;
            }
        }
        // The builder fields are used as named: bundleId carries the creative id, platform the
        // progress value and height the duration.
        builder.bundleId = videoId;
        builder.o();

        builder.platform = progress;
        builder.o();

        // The duration in milliseconds is narrowed to int, which wraps for values above
        // Integer.MAX_VALUE.
        int videoDuration = (int) playbackInfo.durationMillis;
        builder.height = videoDuration;
        builder.o();

        BidRequest request = AdInfoProvider.create(videoAd).build();

        DeviceInfo2 deviceInfo = builder.j();
        // Only a device info for which d() returns true is queued as a VIDEO_PLAY report;
        // otherwise the exception built from it is thrown to the caller.
        if (deviceInfo.d()) {
            //报告事件
            eventReporter.enqueueReport(request, EventType.VIDEO_PLAY, deviceInfo);
        } else {
            throw com.dalmeria.sdk.g0.a.c(deviceInfo);
        }
    }
}
