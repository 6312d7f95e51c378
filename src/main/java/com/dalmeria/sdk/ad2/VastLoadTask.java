/*
 * Runs one VAST load for an AbstractVideoAdView: it parses the XML into the session's VastParser,
 * picks either a creative or an error, and records the outcome as a VAST_LOAD event. It then
 * either reports failure to the AdStateListener or, after HTTPS and reward-length checks,
 * registers a LoadCallback with the media downloader and submits a LoadTask on a shared executor
 * built on first use. The session state written here (adInfo, adWrapper, exposureTracker, stage
 * and state markers) is read by the reporting steps and later by LoadReporter.
 */
package com.dalmeria.sdk.ad2;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.dalmeria.sdk.ad.base.AdStateListener;
import com.dalmeria.sdk.ad.base.CreativePicker;
import com.dalmeria.sdk.device.CacheAccessor;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.executor.NamedThreadPoolExecutor;
import com.dalmeria.sdk.loader2.CacheInitializer;
import com.dalmeria.sdk.loader2.LoadCallback;
import com.dalmeria.sdk.loader2.LoadTask;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.proto.ChannelConfig;
import com.dalmeria.sdk.proto.ConfigLimits;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.KeyBuilder;
import com.dalmeria.sdk.proto.PackedRequest;
import com.dalmeria.sdk.proto.Profile;
import com.dalmeria.sdk.stats.AdInfoProvider;
import com.dalmeria.sdk.proxy.HttpProxyCacheServer;
import com.dalmeria.sdk.tracking.VastTrackingController;
import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.vast.AdCreative;
import com.dalmeria.sdk.vast.VastAd;
import com.dalmeria.sdk.vast.VastError;
import com.dalmeria.sdk.vast.VastParser;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Parses the VAST XML, reports the result and, on success, starts the
 * download of the creative's media.
 */
public final class VastLoadTask implements Runnable {

  public final String vastXml;
  public final AdStateListener callback;
  public final AbstractVideoAdView adSession;

  public VastLoadTask(
      AbstractVideoAdView session,
      String xml,
      AdStateListener callback) {
    adSession = session;
    vastXml = xml;
    this.callback = callback;
  }

  @Override
  public final void run() {
    AbstractVideoAdView session = adSession;
    String xml = vastXml;
    AdError2 error = null;

    // An empty XML fails straight away and leaves session.adInfo as it was, so the report below
    // reads whatever parser the session already had, if any.
    if (StringUtils.isEmpty(xml)) {
      error = AdError2.EMPTY_VAST;
    } else {
      VastAd vastAd = null;
      VastParser parser = new VastParser();
      // The new parser is stored on the session before parsing, so the checks and the report below
      // read its error, URLs, redirect count and parse time.
      session.adInfo = parser;
      Context context = session.context;
      parser.error = null;
      parser.redirectCount = 0;
      if (StringUtils.isEmpty(xml)) {
        parser.error = new VastError(AdError2.EMPTY_VAST, (Throwable) null);
      } else {
        long startTime = SystemClock.elapsedRealtime();
        // elapsedTime is set only when parsing returns normally; a thrown error leaves it
        // unchanged and is kept as PARSE_ERROR in parser.error.
        try {
          vastAd = parser.parseAd(
              context, xml, parser.context, new ArrayList<String>(), 0);
          if (vastAd != null) {
            parser.parseCompanionAds(vastAd);
          }
          parser.elapsedTime = SystemClock.elapsedRealtime() - startTime;
        } catch (Throwable t) {
          Logger2.error("VASTParser",
              "Parse vast xml failed: " + t.getCause());
          parser.error = new VastError(AdError2.PARSE_ERROR, t);
        }
      }

      // An http (not https) current URL fails the load as WRAPPER_ERROR even when an ad with a
      // creative was parsed, after the error trackers are fired with code 2.
      if (URLUtil.isHttpUrl(session.adInfo.currentUrl)) {
        VastTrackingController.sendErrorTrackers(
            session.context, ExecutorHolder.getAdExecutor(), 2, session.adInfo.errorUrls);
        error = AdError2.WRAPPER_ERROR;
      } else if (vastAd != null && vastAd.creative != null) {
        // Ok path
        PackedRequest location = session.adData.location;
        // A missing location in the ad data falls back to PackedRequest.DEFAULT_INSTANCE, so the
        // tracking controller never receives a null location.
        if (location == null) {
          location = PackedRequest.DEFAULT_INSTANCE;
        }
        session.exposureTracker =
            new VastTrackingController(session, session.eventLogger, vastAd, session.trackerSender, location);
        // Stage example: when findCreative and findSecureCreative both return non-null, stage is 1
        // | 2 = 3; when only a non-secure creative is found, stage is 1.
        session.adWrapper = new CreativePicker(vastAd);
        // bit 1: a creative was found, bit 2: a secure creative was found
        session.stage = 0;
        if (session.adWrapper.findCreative() != null) {
          session.stage |= 1;
        }
        if (session.adWrapper.findSecureCreative() != null) {
          session.stage |= 2;
        }
        error = null;
      } else {
        // parse failure, no ad
        VastParser failedParser = session.adInfo;
        AdError2 parseError = failedParser.error;
        ArrayList errorUrls = failedParser.errorUrls;
        // Parse error codes map to tracker codes as follows: 20014 to 5, 20017 to 7, 20018 to 9,
        // 20023 to 2, 20024 to 3, 20022 to 4, and any other code to 1. With no parse error, no
        // trackers fire and the result is NO_AD.
        if (parseError != null) {
          if (parseError.code == 20014) {
            VastTrackingController.sendErrorTrackers(
                session.context, ExecutorHolder.getAdExecutor(), 5, errorUrls);
          } else if (parseError.code == 20017) {
            VastTrackingController.sendErrorTrackers(
                session.context, ExecutorHolder.getAdExecutor(), 7, errorUrls);
          } else if (parseError.code == 20018) {
            VastTrackingController.sendErrorTrackers(
                session.context, ExecutorHolder.getAdExecutor(), 9, errorUrls);
          } else if (parseError.code == 20023) {
            VastTrackingController.sendErrorTrackers(
                session.context, ExecutorHolder.getAdExecutor(), 2, errorUrls);
          } else if (parseError.code == 20024) {
            VastTrackingController.sendErrorTrackers(
                session.context, ExecutorHolder.getAdExecutor(), 3, errorUrls);
          } else if (parseError.code == 20022) {
            VastTrackingController.sendErrorTrackers(
                session.context, ExecutorHolder.getAdExecutor(), 4, errorUrls);
          } else {
            VastTrackingController.sendErrorTrackers(
                session.context, ExecutorHolder.getAdExecutor(), 1, errorUrls);
          }
        }
        if (parseError != null) {
          error = parseError;
        } else {
          error = AdError2.NO_AD;
        }
      }
    }
    // When the load_timeout marker is set, nothing below runs: there is no VAST_LOAD event, no
    // listener call and no media download.
    if (!adSession.stateStore.hasMarker("load_timeout")) {
      AbstractVideoAdView reportSession = adSession;
      long adDurationMillis;
      if (reportSession.getAdInfo() != null) {
        adDurationMillis = reportSession.getAdInfo().durationMillis;
      } else {
        adDurationMillis = 0L;
      }
      String originalUrl = "";
      String curVast = "";
      int redirectCount = 0;
      int elapsed = 0;
      VastParser reportParser = reportSession.adInfo;
      if (reportParser != null) {
        originalUrl = reportParser.originalUrl;
        if (error != null) {
          // The current VAST URL is reported only on failure; the original URL, redirect count and
          // parse time are reported either way.
          curVast = reportParser.currentUrl;
        }
        redirectCount = reportParser.redirectCount;
        elapsed = (int) reportParser.elapsedTime;
      }

      int adDuration = (int) adDurationMillis;
      // version is the ad duration in ms, score the redirect count, flags the stage bits and rank
      // the parse time in ms, all narrowed to int.
      KeyBuilder builder = Profile.DEFAULT_INSTANCE.f();
      builder.version = adDuration;
      builder.o();
      builder.score = redirectCount;
      builder.o();
      builder.flags = reportSession.stage;
      builder.o();
      builder.rank = elapsed;
      builder.o();

      String creativeMediaUrl = "";
      CreativePicker picker = reportSession.adWrapper;
      if (picker != null) {
        AdCreative creative = picker.config.creative;
        if (creative != null) {
          creativeMediaUrl = creative.mediaUrl;
        }
      }
      // Empty strings are left out of the event rather than written as empty fields.
      if (!TextUtils.isEmpty(creativeMediaUrl)) {
        builder.email = creativeMediaUrl;
        builder.o();
      }
      if (!TextUtils.isEmpty(curVast)) {
        builder.summary = curVast;
        builder.o();
      }
      if (!TextUtils.isEmpty(originalUrl)) {
        builder.author = originalUrl;
        builder.o();
      }

      // code 0 marks failure, with the error code (status) and description (title). code 1 marks
      // success.
      if (error != null) {
        builder.code = 0;
        builder.o();
        builder.status = error.code;
        builder.o();
        String description = AdError2.messageOf(error);
        int flags = StringUtils.flags;
        if (description == null) {
          description = "";
        }
        builder.title = description;
        builder.o();
      } else {
        builder.code = 1;
        builder.o();
      }

      BidRequest info = AdInfoProvider.create(reportSession).build();
      EventType eventType = EventType.VAST_LOAD;
      Profile profile = builder.j();
      // A profile that fails d() throws the exception built by c, so neither the event queue nor
      // the listener is reached.
      if (!profile.d()) {
        throw com.dalmeria.sdk.g0.a.c(profile);
      }
      reportSession.eventLogger.enqueueReport(info, eventType, profile);
      AbstractVideoAdView loadSession = adSession;
      AdStateListener listener = this.callback;
      if (error == null) {
        loadSession.stateStore.addMarker("va_parse_end", true);

        String mediaUrl = "";
        CreativePicker loadPicker = loadSession.adWrapper;
        if (loadPicker != null) {
          AdCreative creative = loadPicker.config.creative;
          if (creative != null) {
            mediaUrl = creative.mediaUrl;
          }
        }

        // Only an https media URL goes on; an empty or http URL fails with NON_HTTPS_URL.
        if (!URLUtil.isHttpsUrl(mediaUrl)) {
          listener.onAdFailed(AdError2.NON_HTTPS_URL);
        } else {
          long adDurationMs;
          if (loadSession.getAdInfo() != null) {
            adDurationMs = loadSession.getAdInfo().durationMillis;
          } else {
            adDurationMs = 0L;
          }

          // Whole seconds come from integer division. For a rewarded video, 4999 ms gives 4 and
          // fails as REWARD_TOO_SHORT, while 5000 ms gives 5 and goes on; other ad types skip this
          // check.
          int realAdDuration = (int) (adDurationMs / 1000L);
          if (loadSession.adData.getAdType() == AdType.RW_VIDEO && realAdDuration < 5) {
            listener.onAdFailed(AdError2.REWARD_TOO_SHORT);
          } else {
            long startTimeMillis = System.currentTimeMillis();
            // The reporter's start time is taken here, so its elapsed time covers the media
            // download and not the VAST parse.
            LoadReporter loadReporter =
                new LoadReporter(loadSession, listener, startTimeMillis);
            loadSession.stateStore.addMarker("md_load_start", true);
            CacheInitializer cacheInitializer = loadSession.adCache;
            HttpProxyCacheServer mediaDownloader = cacheInitializer.loader;

            LoadCallback loadCallback =
                new LoadCallback(
                    mediaDownloader,
                    loadReporter,
                    mediaUrl);

            Object[] required = new Object[]{loadCallback, mediaUrl};
            for (int i = 0; i < 2; i++) {
              // Calling getClass on each element throws NullPointerException if the callback or
              // the URL is null, before anything is queued.
              required[i].getClass();
            }

            synchronized (mediaDownloader.lock) {
              // The callback joins the URL's pending list under the downloader's lock before the
              // LoadTask is submitted, so it is in place before the download can run.
              mediaDownloader.getOrCreate(mediaUrl).pending.add(loadCallback);
            }

            // The executor is created on first use. Its pool size comes from the config's security
            // second field (DlCrid, this pool) and falls back to 20 when there is no config, no
            // security section or a value of zero or less.
            if (ExecutorHolder.reportExecutor == null) {
              CacheAccessor configSource = ExecutorHolder.sdkConfig;
              int pool;
              if (configSource != null) {
                pool = 0;
                ChannelConfig publisherConfig = configSource.device.getAdConfig();
                ConfigLimits security;
                // A config that has a security section but a null field uses
                // ConfigLimits.defaultInstance's second value; with no section, pool stays 0 and
                // then becomes 20.
                if (publisherConfig.hasSecurity()) {
                  security = publisherConfig.security;
                  if (security == null) {
                    security = ConfigLimits.defaultInstance;
                  }
                } else {
                  security = null;
                }
                if (security != null) {
                  pool = security.second;
                }
                if (pool <= 0) {
                  pool = 20;
                }
              } else {
                pool = 20;
              }

              // Once set, the executor stays in ExecutorHolder.reportExecutor, and later loads
              // reuse it with the pool size chosen here.
              ExecutorHolder.reportExecutor =
                  new NamedThreadPoolExecutor(0, pool, 10L, TimeUnit.SECONDS, "dl_cr");
            }

            ExecutorHolder.reportExecutor.submit(
                new LoadTask(cacheInitializer, loadSession, mediaUrl, loadCallback));
          }
        }
      } else {
        // On failure, the parse-end marker is stored as false and the listener receives the same
        // error that was reported in the event.
        loadSession.stateStore.addMarker("va_parse_end", false);
        listener.onAdFailed(error);
      }
    }
  }
}
