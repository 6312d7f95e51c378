/*
 * Schedules a visibility check for a TrackedAd's container. bindLayout stores the container on the
 * owner and registers a ViewAttachListener, whose attach callback calls schedule. schedule picks a
 * delay from ad and impression type, stores it and posts checkRunnable once, until a detach clears
 * scheduled. visibleRatio gives the share of the container covered by a visible rectangle.
 */
package com.dalmeria.sdk.loader;

import android.graphics.Rect;
import android.widget.FrameLayout;

import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.proto.AdType;
import com.dalmeria.sdk.proto.ImpressionType;
import com.dalmeria.sdk.util.AdTypeUtils;

public final class ImpressionTracker {
  public final TrackedAd owner;

  public long startTime, delayMillis, lastImpressionTime;
  public boolean visible;
  public int attempts;

  public boolean paused, attached, scheduled;

  public final ImpressionCheck checkRunnable;

  public ImpressionTracker(TrackedAd owner) {
    this.owner = owner;
    this.startTime = 0L;
    this.lastImpressionTime = 0L;
    this.visible = false;
    attempts = -1;
    paused = false;
    attached = false;
    scheduled = false;
    this.checkRunnable = new ImpressionCheck(this);
  }

  /**
   * Binds the ad container and starts tracking once it is attached to a window.
   *
   * @param view ad container
   */
  public void bindLayout(FrameLayout view) {
    owner.adContainer = view;
    if (view == null) {
      return;
    }
    view.addOnAttachStateChangeListener(new ViewAttachListener(this));
  }

  public float visibleRatio(Rect visibilityRect) {
    if (owner.adContainer == null) {
      return 0f;
    }
    AdType adType = owner.adData.getAdType();
    // INSTL and RW_VIDEO ads always yield 0.
    if (adType == AdType.INSTL || adType == AdType.RW_VIDEO) {
      return 0f;
    }
    float containerArea = 1.0F * owner.adContainer.getHeight() * owner.adContainer.getWidth();
    float visibleArea = 1.0F * visibilityRect.height() * visibilityRect.width();
    // Example: a 100x50 container and a 100x25 visible rect give 2500/5000 = 0.5. A zero-sized
    // container returns 0 rather than dividing by zero.
    return containerArea <= 0.0F ? 0.0F : visibleArea / containerArea;
  }

  /**
   * Posts the visibility check once, with a delay chosen by ad type and impression type.
   */
  public void schedule() {
    if (scheduled) {
      return;
    }
    AdType adType = owner.adData.getAdType();
    ImpressionType impType = owner.adData.getImpType();
    int delay = 0;
    // Codes other than 1, 2, 4 and 5 leave the delay at 0; code 2 uses 2000 ms only for video
    // impressions.
    switch (AdTypeUtils.getCode(adType)) {
      case 1:
        delay = 1000;
        break;
      case 2:
        delay = impType == ImpressionType.IMP_TYPE_VIDEO ? 2000 : 1000;
        break;
      case 4:
        delay = 2000;
        break;
      case 5:
        delay = 1000;
        break;
    }

    this.delayMillis = delay;
    // post runs checkRunnable without a handler delay; the chosen delay is only stored in
    // delayMillis.
    MainHandlerHolder.mainHandler.post(checkRunnable);
    this.scheduled = true;
  }
}
