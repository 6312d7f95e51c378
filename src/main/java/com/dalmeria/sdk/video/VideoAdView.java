/*
 * Hosts an ad video player together with a poster image, a volume toggle, a centred play icon and
 * an optional progress bar, and turns named player events into VAST tracker hits and ad callbacks.
 * The constructor builds the child views, picks the playback address (a cached local file, a local
 * proxy URL or the given address) and opens the video on the VideoPlayerWrapper, which keeps a
 * back reference to this view. dispatchAdEvent sends each event to the VastTrackingController and
 * logger of the listener's ad context, and setMuted is one of its callers. Attaching to a window
 * starts the progress ticker and the visibility tracker and registers that tracker with the shared
 * ScreenStateMonitor, and detaching undoes both.
 */
package com.dalmeria.sdk.video;

import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dalmeria.sdk.AdError;
import com.dalmeria.sdk.proto.NumberRecordBuilder;
import com.dalmeria.sdk.proto.ContentInfo;
import com.dalmeria.sdk.proto.EventType;
import com.dalmeria.sdk.proto.BidRequest;
import com.dalmeria.sdk.util.UiUtils;
import com.dalmeria.sdk.view.ViewUtils;
import com.dalmeria.sdk.util.DrawableUtils;
import com.dalmeria.sdk.util.ScreenStateDispatcher;
import com.dalmeria.sdk.util.ScreenStateMonitor;
import com.dalmeria.sdk.util.StringUtils;
import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.ad.base.CreativePicker;
import com.dalmeria.sdk.ad.base.DisplayFlags;
import com.dalmeria.sdk.vast.VastAd;
import com.dalmeria.sdk.vast.AdCreative;
import com.dalmeria.sdk.vast.TrackingUrl;
import com.dalmeria.sdk.vast.MuteTracker;
import com.dalmeria.sdk.vast.QuartileTracker;
import com.dalmeria.sdk.vast.OffsetTracker;
import com.dalmeria.sdk.ad2.AbstractVideoAdView;
import com.dalmeria.sdk.ad2.AdContextHolder;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.core.VideoController;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.cache.CacheFileNamer;
import com.dalmeria.sdk.cache.CountAndAgePolicy;
import com.dalmeria.sdk.cache.TouchFileTask;
import com.dalmeria.sdk.interstitial.PresenterEventListener;
import com.dalmeria.sdk.adview.VideoControllerImpl;
import com.dalmeria.sdk.stats.AdInfoProvider;
import com.dalmeria.sdk.poster.PosterImageView;
import com.dalmeria.sdk.log.Logger2;
import com.dalmeria.sdk.nativead.PlayerSession;
import com.dalmeria.sdk.track.CustomEvent;
import com.dalmeria.sdk.track.TrackEvent;
import com.dalmeria.sdk.proxy.HttpProxyCacheServer;
import com.dalmeria.sdk.proxy.ProxyServerEndpoint;
import com.dalmeria.sdk.receiver.EventReceiver;
import com.dalmeria.sdk.receiver.SystemEventReceiverHolder;
import com.dalmeria.sdk.receiver.RegisterTask;
import com.dalmeria.sdk.tracking.TrackingListener;
import com.dalmeria.sdk.tracking.VastTrackingController;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

/** 封装一个广告视频的容器，显示视频和相关UI组件[音量按钮,播放/暂停按钮,进度条...] */
public final class VideoAdView extends FrameLayout {
   public final Context context;

   /**
    * Within this class it only decides whether the constructor adds the transparent centred
    * progress bar.
    */
   public final boolean looping;
   public boolean started;

   /**
    * Added as the first child so every later child draws above the video; it holds the URI, the
    * volume and the MediaPlayer that setMuted and the constructor write to.
    */
   public final VideoPlayerWrapper videoPlayer;
   public final ImageView playView;
   public final ImageView volumeView;
   /**
    * Added to the layout only when a cached poster file exists for the video; otherwise it stays
    * detached and invisible.
    */
   public final PosterImageView posterView;
   public final ProgressBar progressBar;

   public final boolean showProgress;
   /**
    * Starts true, then the constructor overwrites it with videoOptions.muted; setMuted compares
    * against it, so repeating the current state does nothing.
    */
   public boolean muted;
   /**
    * False at construction, so the play icon starts GONE.
    */
   public boolean replayShown;
   public boolean prepared;
   public final HidePlayPauseTask clickHandler;
   /**
    * Must be an AdContextHolder, because dispatchAdEvent casts it; while it is null every event is
    * dropped.
    */
   public TrackingListener eventListener;
   /**
    * Started on attach, reset on detach, and registered as a ScreenStateMonitor listener for as
    * long as the view is attached.
    */
   public final AdVisibilityTracker connectivityMonitor;
   /**
    * Posted to the main handler on attach and removed from it on detach.
    */
   public final ProgressTicker refreshTask;

   /** 视频事件分发，转给VAST上报和广告回调 */
   public final void dispatchAdEvent(String event, int[] values, Object extra) {
      TrackingListener listener;
      if ((listener = this.eventListener) != null) {
         // The ad context supplies everything used below: the VAST exposure tracker, the creative
         // picker, the event logger and the media view.
         AbstractVideoAdView adView = ((AdContextHolder) listener).adContext;
         PlayerSession mediaSession = null;
         MediaView mediaView;
         VideoController videoController;
         // The session is reached only through the media view's controller; if either is missing
         // the session stays null, which only skips the completion callback.
         if ((mediaView = adView.mediaView) != null) {
            videoController = mediaView.getVideoController();
         } else {
            videoController = null;
         }
         if (videoController != null) {
            mediaSession = ((VideoControllerImpl) videoController).session;
         }
         // Unknown event names and AdVideoStart do nothing; every case that reports VAST trackers
         // first checks that the exposure tracker exists.
         switch (event) {
            case "AdClosed": {
               VastTrackingController vastController;
               if ((vastController = adView.exposureTracker) != null) {
                  vastController.processTrackers(vastController.playbackInfo.closeTrackers, "va_close");
               }
               break;
            }
            case "AdLoaded": {
               VastTrackingController vastController;
               if ((vastController = adView.exposureTracker) != null) {
                  // Loading sends no URL here; it only sets the controller's sentFinish flag.
                  vastController.sentFinish = true;
               }
               break;
            }
            case "AdVideoPayerPrepared": {
               VastTrackingController vastController;
               if ((vastController = adView.exposureTracker) != null) {
                  // Preparation touches no tracker list and only reports a progress code.
                  vastController.reportPlayProgress(18);
               }
               break;
            }
            case "AdVideoComplete": {
               // The presenter that bound this video hears of the completion through its session.
               PresenterEventListener videoListener;
               if (mediaSession != null && (videoListener = mediaSession.ad.eventListener) != null) {
                  videoListener.onVideoComplete();
               }
               VastTrackingController vastController;
               if ((vastController = adView.exposureTracker) != null) {
                  vastController.processTrackers(vastController.playbackInfo.completeTrackers, "va_comp");
                  // Quartile and offset trackers still left in their lists are also passed to
                  // processTrackers here, so thresholds the progress events never reached are
                  // handled when playback completes.
                  vastController.processTrackers(vastController.playbackInfo.quartileTrackers, "va_prog_percent");
                  vastController.processTrackers(vastController.playbackInfo.offsetTrackers, "va_prog_absolute");
                  // The flag makes progress code 6 go out at most once per controller, even if
                  // completion is dispatched again.
                  if (!vastController.sentComplete) {
                     vastController.sentComplete = true;
                     vastController.reportPlayProgress(6);
                  }
               }
               break;
            }
            case "AdVolumeChange":
               // values[0] is a volume percent; setMuted sends only 0 or 100.
               if (values != null && values.length > 0) {
                  int volume = values[0];
                  VastTrackingController vastController;
                  if ((vastController = adView.exposureTracker) != null) {
                     // Zero selects code 7 and any other value selects 17, so a volume of 50 would
                     // report 17 even though it fires no unmute tracker below.
                     vastController.reportPlayProgress(volume == 0 ? 7 : 17);
                     VastAd vastAd;
                     if ((vastAd = vastController.playbackInfo) != null) {
                        Iterator iterator = vastAd.muteTrackers.iterator();
                        while (iterator.hasNext()) {
                           MuteTracker muteEvent = (MuteTracker) iterator.next();
                           // 静音时上报mute事件，恢复满音量时上报unmute事件
                           if (volume == 0 && muteEvent.mute || volume == 100 && !muteEvent.mute) {
                              vastController.sendTracker(muteEvent, "va_mst");
                              iterator.remove();
                           }
                        }
                     }
                  }
               }
               break;
            case "AdSkipped": {
               VastTrackingController vastController;
               if ((vastController = adView.exposureTracker) != null) {
                  vastController.processTrackers(vastController.playbackInfo.skipTrackers, "va_skip");
               }
               break;
            }
            case "AdError": {
               VastTrackingController vastController;
               if ((vastController = adView.exposureTracker) != null) {
                  // This fixed code replaces the [ERRORCODE] macro in every error URL.
                  String errorCode = "400";
                  ArrayList errorTrackers;
                  if ((errorTrackers = vastController.playbackInfo.errorTrackers) != null) {
                     Iterator iterator = errorTrackers.iterator();
                     while (iterator.hasNext()) {
                        TrackingUrl trackingEvent = (TrackingUrl) iterator.next();
                        String url = trackingEvent.url;
                        // Empty URLs are skipped, and so are tracked ones unless retryable; the
                        // tracker is removed from the list either way, so each error URL gets one
                        // attempt per list.
                        if (!StringUtils.isEmpty(url) && (!trackingEvent.tracked || trackingEvent.retryable)) {
                           String resolvedUrl = VastTrackingController.replaceMacros(url);
                           String trackingUrl;
                           if (StringUtils.isEmpty(resolvedUrl)) {
                              trackingUrl = "";
                           } else {
                              trackingUrl = StringUtils.replace(resolvedUrl, "[ERRORCODE]", errorCode, false);
                           }
                           // The tracker is marked tracked even when its resolved URL comes out
                           // empty and nothing is sent.
                           trackingEvent.tracked = true;
                           if (!StringUtils.isEmpty(trackingUrl)) {
                              // The tag is 1-based: a tracker with index 0 is tagged "va_err1".
                              String tag = "va_err" + (trackingEvent.index + 1);
                              TrackEvent request =
                                      TrackEvent.create(
                                              vastController.ad,
                                              trackingUrl,
                                              tag,
                                              vastController.requestFactory,
                                              CustomEvent.class);
                              vastController.dispatcher.enqueue(request);
                           }
                        } else {
                           Logger2.debug("VASTController", "invalidate tracking url or is tracked");
                        }
                        iterator.remove();
                     }
                  }
                  // Code 16 is reported only when an exposure tracker exists, after the error URLs
                  // have been handled.
                  vastController.reportPlayProgress(16);
               }
               AdError error;
               // A non-AdError extra, including null, falls back to the generic MEDIA_ERROR.
               if (extra instanceof AdError) {
                  error = (AdError) extra;
               } else {
                  error = AdError2.MEDIA_ERROR;
               }
               // The record carries the video's source type, the creative, and the error's code
               // and message, in that field order.
               NumberRecordBuilder builder = ContentInfo.defaultInstance.f();
               builder.rank = adView.getVideoSourceType();
               builder.o();
               CreativePicker creativePicker;
               String creativeId;
               if ((creativePicker = adView.adWrapper) != null) {
                  AdCreative creative;
                  if ((creative = creativePicker.config.creative) != null) {
                     creativeId = creative.creativeId;
                  } else {
                     creativeId = "";
                  }
               } else {
                  creativeId = "";
               }
               // Covers a creative whose creativeId is null, so the record never carries null.
               if (creativeId == null) {
                  creativeId = "";
               }
               builder.label = creativeId;
               builder.o();
               builder.score = error.getCode();
               builder.o();
               String errorMessage;
               // A null message is recorded as an empty string.
               if ((errorMessage = AdError2.messageOf(error)) == null) {
                  errorMessage = "";
               }
               builder.note = errorMessage;
               builder.o();
               // The bid request describing this ad is built before the record is finished, then
               // passed along with it.
               BidRequest bidRequest = AdInfoProvider.create(adView).build();
               EventType eventType = EventType.MEDIA_PLAYER;
               ContentInfo info = new ContentInfo(builder);
               // The record's fields are copied from the builder after construction, in the same
               // order the builder was filled.
               info.count = builder.rank;
               info.name = builder.label;
               info.code = builder.score;
               info.tag = builder.note;
               builder.n();
               // The report is queued, logged and passed to reportShow only when info.d() returns
               // true; otherwise the error event ends by throwing what the c call returns.
               if (info.d()) {
                  adView.eventLogger.enqueueReport(bidRequest, eventType, info);
                  Logger2.error("", "statAdError: (" + error.getCode() + ") " + error.getMessage());
                  adView.eventLogger.reportShow(adView, error);
                  return;
               }
               throw com.dalmeria.sdk.g0.a.c(info);
            }
            case "AdVideoPaused":
               if (adView.exposureTracker != null) {
                  boolean userAction;
                  // A Boolean extra marks whether the user caused the pause; any other extra
                  // counts as not user-initiated.
                  if (extra instanceof Boolean) {
                     userAction = (Boolean) extra;
                  } else {
                     userAction = false;
                  }
                  VastTrackingController vastController = adView.exposureTracker;
                  // This flag is what the next AdVideoPlaying checks to treat playback as a
                  // resume.
                  vastController.paused = true;
                  ArrayList pauseTrackers = vastController.playbackInfo.pauseTrackers;
                  int size = pauseTrackers.size();
                  // The pause list is not cleared, so every pause passes all pause trackers to
                  // sendTracker again.
                  for (int index = 0; index < size; index++) {
                     vastController.sendTracker((TrackingUrl) pauseTrackers.get(index), "va_pau");
                  }
                  if (userAction) {
                     // Code 8 is reported only for user-initiated pauses.
                     vastController.reportPlayProgress(8);
                  }
               }
               break;
            case "AdVideoStart":
               break;
            case "AdVideoPlaying":
               if (adView.exposureTracker != null) {
                  boolean userAction;
                  if (extra instanceof Boolean) {
                     userAction = (Boolean) extra;
                  } else {
                     userAction = false;
                  }
                  VastTrackingController vastController;
                  // Without a prior pause this returns early, so the first play sends no resume
                  // trackers and only a pause-then-play sequence reaches them.
                  if (!(vastController = adView.exposureTracker).paused) {
                     break;
                  }
                  vastController.paused = false;
                  ArrayList resumeTrackers = vastController.playbackInfo.resumeTrackers;
                  int size = resumeTrackers.size();
                  for (int index = 0; index < size; index++) {
                     vastController.sendTracker((TrackingUrl) resumeTrackers.get(index), "va_res");
                  }
                  if (userAction) {
                     vastController.reportPlayProgress(9);
                  }
               }
               break;
            case "AdRemainingTimeChange": {
               VastTrackingController vastController;
               // At least three values are required: values[0] is the position in milliseconds and
               // values[2] the percent played; values[1] is not read here.
               if (values != null && values.length > 2 && (vastController = adView.exposureTracker) != null) {
                  int position = values[0];
                  int percent = values[2];
                  Iterator percentIterator = vastController.playbackInfo.quartileTrackers.iterator();
                  while (percentIterator.hasNext()) {
                     QuartileTracker progressEvent = (QuartileTracker) percentIterator.next();
                     // Each quartile tracker fires once, as soon as the percent reaches its own;
                     // for example, percent 30 fires the 0 and 25 trackers still present and
                     // removes them.
                     if (percent >= progressEvent.percent) {
                        vastController.sendTracker(progressEvent, "va_prog_percent");
                        percentIterator.remove();
                     }
                  }
                  Iterator offsetIterator = vastController.playbackInfo.offsetTrackers.iterator();
                  while (offsetIterator.hasNext()) {
                     OffsetTracker offsetEvent;
                     // Offset trackers compare against the position in milliseconds, fire once and
                     // are removed.
                     if (position >= (offsetEvent = (OffsetTracker) offsetIterator.next()).offsetMillis) {
                        vastController.sendTracker(offsetEvent, "va_prog_absolute");
                        offsetIterator.remove();
                     }
                  }
                  // 播放时长节点(毫秒)映射为上报事件码
                  Iterator timeIterator = vastController.timeThresholds.iterator();
                  while (timeIterator.hasNext()) {
                     int milestone;
                     // Trace: at position 5200, thresholds 2000, 3000 and 5000 still in the list
                     // report 11, 12 and 13 and are removed; a threshold outside the switch is
                     // reported as its raw value.
                     if (position >= (milestone = (Integer) timeIterator.next())) {
                        switch (milestone) {
                           case 2000:
                              milestone = 11;
                              break;
                           case 3000:
                              milestone = 12;
                              break;
                           case 5000:
                              milestone = 13;
                              break;
                           case 8000:
                              milestone = 14;
                              break;
                           case 10000:
                              milestone = 15;
                              break;
                           default:
                              break;
                        }
                        vastController.reportPlayProgress(milestone);
                        timeIterator.remove();
                     }
                  }
                  // 播放进度百分比节点映射为上报事件码
                  Iterator quartileIterator = vastController.progressThresholds.iterator();
                  while (quartileIterator.hasNext()) {
                     int milestone;
                     // Trace: 0, 25, 50 and 75 become 2, 3, 4 and 5; any other threshold, for
                     // example 100, is reported unchanged, and each is removed once passed.
                     if (percent >= (milestone = (Integer) quartileIterator.next())) {
                        if (milestone != 0) {
                           if (milestone != 25) {
                              if (milestone != 50) {
                                 if (milestone == 75) {
                                    milestone = 5;
                                 }
                              } else {
                                 milestone = 4;
                              }
                           } else {
                              milestone = 3;
                           }
                        } else {
                           milestone = 2;
                        }
                        vastController.reportPlayProgress(milestone);
                        quartileIterator.remove();
                     }
                  }
               }
               break;
            }
            default:
               break;
         }
      }
   }

   /**
    * Returns the address actually played, which may be a local file or a proxy URL rather than the
    * one given to the constructor.
    */
   public Uri getVideoURI() {
      return videoPlayer != null ? videoPlayer.videoUri : null;
   }

   /**
    * Passing null stops all event dispatch, including VAST tracking.
    */
   public void setOnEventListener(TrackingListener eventListener) {
      this.eventListener = eventListener;
   }

   /**
    * Hiding uses INVISIBLE, so the icon keeps its layout space.
    */
   public void setVolumeHidden(boolean hidden) {
      setVolumeViewHidden(hidden);
   }

   /**
    * Returning on an unchanged state keeps repeated calls from sending duplicate AdVolumeChange
    * events.
    */
   public void setMuted(boolean mute) {
      if (muted == mute) {
         return;
      }
      this.muted = mute;
      float volume = mute ? 0.0f : 1.0f;
      try {
         // The volume is stored on the wrapper even when no MediaPlayer exists yet.
         videoPlayer.volume = volume;
         MediaPlayer mediaPlayer = videoPlayer.mediaPlayer;
         if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
         }
      } catch (Throwable e) {
         // A failure goes to the player's error path as SET_VOLUME_ERROR with its stack trace
         // instead of being thrown; the icon update and the event still follow.
         videoPlayer.onError(new AdError2(AdError2.SET_VOLUME_ERROR, Log.getStackTraceString(e)));
      }
      volumeView.setImageDrawable(
              DrawableUtils.getDrawable(
                      context,
                      this.muted
                              ? com.dalmeria.sdk.publish.R.drawable.dalmeria_ad_ic_media_mute
                              : com.dalmeria.sdk.publish.R.drawable.dalmeria_ad_ic_media_unmute));
      // Volume 0.0 or 1.0 becomes 0 or 100, the only values the AdVolumeChange mute trackers
      // respond to.
      dispatchAdEvent("AdVolumeChange", new int[] {(int) (volume * 100.0f)}, null);
   }

   public int getDuration() {
      return videoPlayer.getDuration();
   }

   public int getCurrentPosition() {
      return videoPlayer.getCurrentPosition();
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      Handler handler = MainHandlerHolder.mainHandler;
      handler.post(refreshTask);
      AdVisibilityTracker tracker = connectivityMonitor;
      // The tracker's state is reset before startTracking: it is marked attached, captures the
      // current root view, and its checker is re-armed with the pending flag set.
      tracker.detached = false;
      tracker.rootView = tracker.player.getRootView();
      tracker.visibilityChecker.cancelled = false;
      tracker.visibilityChecker.pending = true;
      tracker.startTracking();
      // The tracker's player is this view, so this is the view's own context.
      Context trackerContext = tracker.player.context;
      // 登记监听，首次登记时注册系统广播接收器
      synchronized (ScreenStateMonitor.class) {
         if (trackerContext != null) {
            synchronized (ScreenStateMonitor.LOCK) {
               // A repeated attach does not add the tracker twice; LOCK is stored only as the map
               // value.
               if (!ScreenStateMonitor.listeners.containsKey(tracker)) {
                  ScreenStateMonitor.listeners.put(tracker, ScreenStateMonitor.LOCK);
               }
            }
            // The static flag lets only the first attach, among all instances, set up the system
            // receiver; nothing in this class resets it.
            if (!ScreenStateMonitor.registered) {
               ScreenStateMonitor.registered = true;
               EventReceiver receiver = SystemEventReceiverHolder.INSTANCE;
               ScreenStateDispatcher dispatcher = new ScreenStateDispatcher();
               Context applicationContext;
               // The receiver is registered on the application context and only once, guarded by
               // its own registered flag.
               if (!receiver.registered
                       && (applicationContext = trackerContext.getApplicationContext()) != null) {
                  receiver.registered = true;
                  IntentFilter filter = new IntentFilter();
                  filter.addAction("android.intent.action.CONFIGURATION_CHANGED");
                  filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                  filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
                  filter.addAction("android.intent.action.SCREEN_OFF");
                  filter.addAction("android.intent.action.SCREEN_ON");
                  filter.addAction("android.intent.action.USER_PRESENT");
                  applicationContext.registerReceiver(receiver, filter);
               }
               // The RegisterTask is posted 1 ms later, even when the receiver was already
               // registered by someone else.
               handler.postDelayed(new RegisterTask(receiver, dispatcher), 1L);
            }
         }
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      MainHandlerHolder.mainHandler.removeCallbacks(refreshTask);
      AdVisibilityTracker tracker = connectivityMonitor;
      tracker.detached = true;
      tracker.rootView = null;
      // Detach mirrors attach: the ticker stops, the tracker is marked detached, drops its root
      // view and is reset.
      tracker.resetTracking(true);
      synchronized (ScreenStateMonitor.class) {
         synchronized (ScreenStateMonitor.LOCK) {
            // Only the listener entry is removed; the static registered flag and the system
            // receiver stay in place.
            ScreenStateMonitor.listeners.remove(tracker);
         }
      }
   }

   @Override
   public final void onVisibilityChanged(View changedView, int visibility) {
      super.onVisibilityChanged(changedView, visibility);
      // Any visibility change of this view or an ancestor triggers an immediate visibility check.
      connectivityMonitor.visibilityChecker.checkVisibility(false);
   }

   /**
    * 加载uri指定的视频，有缓存时改用本地文件或本地代理地址
    *
    * @param uri     网络地址
    */
   public VideoAdView(
           Context context,
           int targetWidth,
           int targetHeight,
           String uri,
           boolean looping,
           DisplayFlags videoOptions,
           HttpProxyCacheServer proxyServer) {
      super(context);
      // One click listener serves both the volume icon and the whole view.
      PlayerClickListener onClickListener = new PlayerClickListener(this);
      this.clickHandler =
              new HidePlayPauseTask(this);
      // Overwritten by videoOptions.muted before any volume is applied or any icon is chosen.
      this.muted = true;
      this.started = false;
      this.prepared = false;
      this.refreshTask = new ProgressTicker(this);
      this.connectivityMonitor = new AdVisibilityTracker(this);
      // Fresh ids for the volume icon and for this view, assigned further down.
      int volumeId = View.generateViewId();
      int onClickId = View.generateViewId();
      this.context = context;
      this.looping = looping;
      this.replayShown = false;
      this.videoPlayer =
              new VideoPlayerWrapper(
                      context,
                      targetWidth,
                      targetHeight,
                      videoOptions.type);
      this.showProgress = videoOptions.enabled;
      this.videoPlayer.adView = this;
      ViewUtils.addViewSafely(this.videoPlayer, this, null, -1);
      posterView = new PosterImageView(context);
      this.posterView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      // Because the poster is made INVISIBLE just before, the visibility test below always passes,
      // so the poster lookup depends only on transparency and on a proxy server being present.
      this.posterView.setVisibility(View.INVISIBLE);
      if (!videoOptions.transparent && this.posterView.getVisibility() != View.VISIBLE && proxyServer != null) {
         // 封面为缓存目录中与视频同名(去掉扩展名)的文件
         String posterName = CacheFileNamer.generate(uri);
         File posterDir = proxyServer.config.posterDir;
         if (TextUtils.isEmpty(posterName)) {
            posterName = "";
         } else {
            // Trace: a cache name "abc.mp4" gives "abc"; a name with no dot, or only a leading
            // dot, is kept whole.
            int dotIndex = posterName.lastIndexOf('.');
            if (dotIndex > 0) {
               posterName = posterName.substring(0, dotIndex);
            }
         }
         File posterFile;
         Uri posterUri;
         // With no poster file the poster view is never added to the layout.
         if ((posterFile = new File(posterDir, posterName)).exists()
                 && (posterUri = Uri.fromFile(posterFile)) != null) {
            ViewUtils.addViewSafely(
                    this.posterView,
                    this,
                    new android.widget.FrameLayout.LayoutParams(
                            android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                            android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                            Gravity.CENTER),
                    -1);
            this.posterView.setVisibility(View.VISIBLE);
            this.posterView.setImageURI(posterUri);
         }
      }
      this.muted = videoOptions.muted;
      this.volumeView = new ImageView(context);
      // A hidden volume icon is made INVISIBLE and never added or given a click listener.
      if (!videoOptions.hidden) {
         int padding =
                 DrawableUtils.getDimensionPixelSize(
                         context,
                         com.dalmeria.sdk.publish.R.dimen.dalmeria_ad_volume_padding);
         this.volumeView.setId(volumeId);
         this.volumeView.setOnClickListener(onClickListener);
         this.volumeView.setPadding(padding, padding, padding, padding);
         this.volumeView.setImageDrawable(
                 DrawableUtils.getDrawable(
                         context,
                         this.muted
                                 ? com.dalmeria.sdk.publish.R.drawable.dalmeria_ad_ic_media_mute
                                 : com.dalmeria.sdk.publish.R.drawable.dalmeria_ad_ic_media_unmute));
         // The square side is the icon size plus padding on both sides; for example, padding 8 and
         // size 24 give 40 px at the bottom-right.
         int volumeSize =
                 padding * 2
                         + DrawableUtils.getDimensionPixelSize(
                         context,
                         com.dalmeria.sdk.publish.R.dimen
                                 .dalmeria_ad_volume_size);
         android.widget.FrameLayout.LayoutParams volumeParams =
                 new android.widget.FrameLayout.LayoutParams(
                         volumeSize,
                         volumeSize,
                         Gravity.BOTTOM | Gravity.RIGHT);
         volumeParams.rightMargin = padding;
         volumeParams.bottomMargin = padding;
         volumeParams.topMargin = padding;
         volumeParams.leftMargin = padding;
         this.volumeView.setVisibility(View.VISIBLE);
         ViewUtils.addViewSafely(this.volumeView, this, volumeParams, -1);
      } else {
         this.volumeView.setVisibility(View.INVISIBLE);
      }
      this.progressBar = new ProgressBar(context);
      // Outside looping mode the progress bar is created but never added to the layout.
      if (looping) {
         this.progressBar.setBackgroundColor(
                 DrawableUtils.getColor(context, android.R.color.transparent));
         UiUtils.setProgressDrawable(
                 context,
                 this.progressBar,
                 com.dalmeria.sdk.publish.R.drawable.dalmeria_ad_progressbar_white);
         this.progressBar.setVisibility(View.GONE);
         ViewUtils.addViewSafely(
                 this.progressBar,
                 this,
                 new android.widget.FrameLayout.LayoutParams(
                         android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                         android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                         Gravity.CENTER),
                 -1);
      }
      int replaySize =
              DrawableUtils.getDimensionPixelSize(
                      context,
                      com.dalmeria.sdk.publish.R.dimen.dalmeria_ad_replay_size);
      this.playView = new ImageView(context);
      this.playView.setImageDrawable(
              DrawableUtils.getDrawable(
                      context,
                      com.dalmeria.sdk.publish.R.drawable.dalmeria_ad_ic_media_play));
      this.playView.setVisibility(this.replayShown ? View.VISIBLE : View.GONE);

      android.widget.FrameLayout.LayoutParams replayParams =
              new android.widget.FrameLayout.LayoutParams(
                      replaySize, replaySize, Gravity.CENTER);

      // Added after the player, poster, volume icon and progress bar, so it draws on top of them,
      // centred.
      ViewUtils.addViewSafely(this.playView, this, replayParams, -1);

      this.setId(onClickId);
      this.setOnClickListener(onClickListener);

      if (proxyServer != null) {
         // A null address is rejected only when a proxy server is given.
         if (uri == null) {
            throw new NullPointerException("Url can't be null!");
         }

         // The cache file name comes from the same generator that locates the poster.
         boolean cached =
                 new File(
                         proxyServer.config.cacheDir, CacheFileNamer.generate(uri))
                         .exists();
         if (cached) {
            File file = new File(proxyServer.config.cacheDir, CacheFileNamer.generate(uri));
            CountAndAgePolicy touchExecutor = proxyServer.config.touchExecutor;
            // On a cache hit a TouchFileTask for the file is submitted to the cache policy's
            // executor before playing from the local file.
            touchExecutor.executor.submit(new TouchFileTask(touchExecutor, file));
            uri = Uri.fromFile(file).toString();
         } else {
            ProxyServerEndpoint endpoint;
            // When the proxy is not running or has no endpoint, the original network address is
            // played directly.
            if (proxyServer.isRunning() && (endpoint = proxyServer.endpoint) != null) {
               int port = endpoint.port;
               String encodedUrl;
               try {
                  // Encoding turns ':' and '/' into %3A and %2F, so the whole original address
                  // fits in one path segment of the proxy URL.
                  encodedUrl = URLEncoder.encode(uri, "utf-8");
               } catch (UnsupportedEncodingException e) {
                  throw new RuntimeException("Error encoding url", e);
               }
               // 经本地代理服务器播放
               uri = "http://127.0.0.1:" + port + "/" + encodedUrl;
            }
         }
      }

      // The initial volume is applied directly rather than through setMuted, which would return
      // early because muted already holds this value, and would also dispatch AdVolumeChange
      // before any listener is set.
      float volume = this.muted ? 0.0f : 1.0f;
      try {
         videoPlayer.volume = volume;
         MediaPlayer mediaPlayer = videoPlayer.mediaPlayer;
         if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
         }
      } catch (Throwable e) {
         videoPlayer.onError(new AdError2(AdError2.SET_VOLUME_ERROR, Log.getStackTraceString(e)));
      }
      videoPlayer.videoUri = Uri.parse(uri);
      // Playback starts from position 0, after the URI and volume have been set and before the
      // video is opened.
      videoPlayer.seekWhenReady = 0;
      videoPlayer.openVideo();
      this.videoPlayer.requestLayout();
      this.videoPlayer.invalidate();

   }

   final void setPlayOrPauseViewHidden(boolean hidden) {
      // Hiding uses GONE, unlike the volume icon's INVISIBLE.
      playView.setVisibility(hidden ? View.GONE : View.VISIBLE);
   }

   private void setVolumeViewHidden(boolean hidden) {
      volumeView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
   }
}
