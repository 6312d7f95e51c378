/*
 * Starts loading a rewarded video from a parsed AdRequest. createError accepts only video
 * impressions whose device entry has a non-empty label. It builds a RewardVideoAdImpl and hands
 * the label to a VastLoadTask on the ad executor. It returns null once the task is submitted and
 * an error otherwise. The outcome arrives later through VideoParseListener, which reads videoAd
 * from this loader.
 */
package com.dalmeria.sdk.reward;

import android.content.Context;
import android.text.TextUtils;

import com.dalmeria.sdk.ad2.VastLoadTask;
import com.dalmeria.sdk.ad.base.AdContext;
import com.dalmeria.sdk.error.AdError2;
import com.dalmeria.sdk.db.EventReporter;
import com.dalmeria.sdk.device.DeviceInfo;
import com.dalmeria.sdk.executor.ExecutorHolder;
import com.dalmeria.sdk.loader.AdLoader;
import com.dalmeria.sdk.loader.LoadTrace;
import com.dalmeria.sdk.loader.MainThreadLoadCallback;
import com.dalmeria.sdk.loader2.CacheInitializer;
import com.dalmeria.sdk.proto.AdRequest;
import com.dalmeria.sdk.proto.Impression;
import com.dalmeria.sdk.proto.ImpressionType;
import com.dalmeria.sdk.stats.AdTracker;
import com.dalmeria.sdk.track.TrackManager;

public final class RewardVideoLoader extends AdLoader{

  /**
   * Replaced on each accepted request; getAd and VideoParseListener read it.
   */
  public RewardVideoAdImpl videoAd;

  public RewardVideoLoader(Context context,
      TrackManager requestParams,
      AdTracker tracker,
      EventReporter eventReporter,
      CacheInitializer settings,
      DeviceInfo deviceInfo,
      long loadStart,
      LoadTrace loadTrace,
      MainThreadLoadCallback callback) {
    super(context, requestParams, tracker, eventReporter, settings, deviceInfo, loadStart,
        loadTrace, callback);
  }

  @Override public final AdError2 createError(AdRequest adRequest,
      long loadStart) {

    if (adRequest.getImpType() == ImpressionType.IMP_TYPE_VIDEO) {
      // A missing device entry or an empty label both give NO_VIDEO_CONTENT. A null device field
      // falls back to the default instance, whose label is read instead.
      if (!adRequest.hasDevice()
          || TextUtils.isEmpty((adRequest.device != null
          ? adRequest.device
          : Impression.defaultInstance).getLabel())) return AdError2.NO_VIDEO_CONTENT;
      videoAd = new RewardVideoAdImpl(context, trace, adRequest, requestParams, tracker,
          eventReporter, loadStart, settings);

      VideoParseListener listener = new VideoParseListener(this);
      Impression target = videoAd.adData.device != null
          ? videoAd.adData.device
          : Impression.defaultInstance;
      String label = target.getLabel();
      videoAd.stateStore.addMarker("va_parse_start", true);
      VastLoadTask task = new VastLoadTask(videoAd, label, listener);
      // The parse runs on the executor, so this method returns null before parsing ends.
      ExecutorHolder.getAdExecutor().submit(task);
    } else {
      return AdError2.UNSUPPORTED_IMP_TYPE;
    }

    return null;
  }

  @Override public final AdContext getAd() {
    return videoAd;
  }
}
