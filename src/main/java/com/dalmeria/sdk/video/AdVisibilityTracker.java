package com.dalmeria.sdk.video;

import android.app.Activity;
import android.view.View;

import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.util2.ActivityListener;
import com.dalmeria.sdk.util2.ListenerRegistry;
import com.dalmeria.sdk.util.ScreenStateListener;

import java.util.WeakHashMap;

/**
 * Owns one VisibilityChecker for the player. Checks do nothing until attached is true.
 */
public final class AdVisibilityTracker implements ActivityListener,
        ScreenStateListener {

  public final VideoAdView player;
  public boolean attached;
  public final VisibilityChecker visibilityChecker;
  public boolean hidden;
  public Activity activity;
  public boolean active;
  /** Set while the player is out of its window. */
  public boolean detached;
  /** The root of the window the player is in; null while detached. */
  public View rootView;
  /** Set when an activity pause paused the player, so that the same activity's resume restarts it. */
  public boolean pausedByLifecycle;

  public AdVisibilityTracker(VideoAdView player) {
    this.player = player;
    visibilityChecker = new VisibilityChecker(this);
    hidden = false;
    active = false;
    // The map holds weak keys, so this registration alone does not keep the tracker alive. The
    // lock guards the map, which is not thread-safe.
    final WeakHashMap listeners = ListenerRegistry.lifecycleListeners;
    synchronized (listeners) {
      listeners.put(this, ListenerRegistry.PRESENT);
    }
  }

  public synchronized void startTracking() {
    // Runs one check immediately, then posts the polling loop.
    resetTracking(false);
    MainHandlerHolder.mainHandler.post(visibilityChecker);
  }

  public synchronized void resetTracking(boolean screenLocked) {
    // Removing pending runs stops the 500 ms loop, so repeated starts never stack two loops.
    // Calling this alone leaves polling stopped after one check.
    MainHandlerHolder.mainHandler.removeCallbacks(visibilityChecker);
    visibilityChecker.checkVisibility(screenLocked);
  }


}
