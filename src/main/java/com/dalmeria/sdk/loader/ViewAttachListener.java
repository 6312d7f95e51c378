package com.dalmeria.sdk.loader;

import android.view.View;
import android.view.View.OnAttachStateChangeListener;
import android.widget.FrameLayout;

import com.dalmeria.sdk.executor.MainHandlerHolder;

public final class ViewAttachListener implements OnAttachStateChangeListener {
  public final ImpressionTracker tracker;
  public final FrameLayout layout;

  public ViewAttachListener(ImpressionTracker tracker, FrameLayout layout) {
    this.tracker = tracker;
    this.layout = layout;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    tracker.owner.trackImpression();
    tracker.schedule();
    // Removes itself on the first attach, so trackImpression() runs once per bound layout even if
    // the view is attached again.
    layout.removeOnAttachStateChangeListener(this);
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    ImpressionTracker tracker = this.tracker;
    ImpressionCheck checkRunnable = tracker.checkRunnable;
    // Cancels the pending check and clears scheduled so that a later schedule() can post it again.
    MainHandlerHolder.mainHandler.removeCallbacks(checkRunnable);
    tracker.scheduled = false;
  }
}
