package com.dalmeria.sdk.loader;

import android.view.View;
import android.view.View.OnAttachStateChangeListener;

import com.dalmeria.sdk.executor.MainHandlerHolder;

public final class ViewAttachListener implements OnAttachStateChangeListener {
  public final ImpressionTracker tracker;
  private boolean impressionTracked;

  public ViewAttachListener(ImpressionTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    // trackImpression() runs only on the first attach, so it runs once per bound layout even if
    // the view is attached again; the check is scheduled on every attach.
    if (!impressionTracked) {
      impressionTracked = true;
      tracker.owner.trackImpression();
    }
    tracker.schedule();
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    ImpressionTracker tracker = this.tracker;
    // Cancels the pending check and clears scheduled so that a later schedule() can post it again.
    MainHandlerHolder.mainHandler.removeCallbacks(tracker.checkRunnable);
    tracker.scheduled = false;
  }
}
