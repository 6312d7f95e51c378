/*
 * Checks whether the player is at least half on screen, and starts or pauses playback as the
 * player enters or leaves view. run repeats the check every 500 ms on the main handler. Checks are
 * skipped while the tracker is not attached.
 */
package com.dalmeria.sdk.video;

import android.graphics.Rect;
import android.view.View;

import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.view.ViewUtils;

public final class VisibilityChecker implements Runnable {
  public final AdVisibilityTracker holder;
  public boolean inView;
  /**
   * Starts true and holds whether the player was playing as it left view. Re-entering view resumes
   * only in that case, so a pause made by the viewer stays in place.
   */
  public boolean stoppedByScreenUnlock;
  /** Cleared and set by the player's window attach: the polling has not been cancelled. */
  public boolean cancelled;
  /** Set by the player's window attach: a check is due. */
  public boolean pending;

  public VisibilityChecker(AdVisibilityTracker holder) {
    this.holder = holder;
    inView = false;
    stoppedByScreenUnlock = true;
  }

  public void run() {
    checkVisibility(false);
    MainHandlerHolder.mainHandler.postDelayed(this, 500);
  }

  public synchronized void checkVisibility(boolean screenLocked) {
    AdVisibilityTracker tracker = holder;
    if (!tracker.attached) return;
    View playerView = tracker.player;
    Rect rect = new Rect();
    float ratio = 0;
    if (playerView != null && ViewUtils.isViewVisible(playerView)
            && playerView.getMeasuredWidth() > 0 && playerView.getMeasuredHeight() > 0) {
      if (playerView.getGlobalVisibleRect(rect)) {
        // Example: a 400x300 view whose visible rect is 400x150 gives ratio 0.5, and
        // (int)(0.5*100) = 50 counts as in view.
        float target = 1.0f * playerView.getHeight() * playerView.getWidth();
        float current = 1.0f * rect.height() * rect.width();
        if (target <= 0) {
        } else {
          ratio = current / target;
        }
      }
    }
    // A locked screen forces the out-of-view branch, so playback pauses even when the player is
    // fully visible.
    if ((int) (ratio * 100) >= 50 && !screenLocked) {
      if (!inView && stoppedByScreenUnlock) {
        holder.player.videoPlayer.start(Boolean.FALSE);
      }
      inView = true;
      stoppedByScreenUnlock = false;
    } else if (inView) {
      stoppedByScreenUnlock = holder.player.videoPlayer.isPlaying();
      if (holder.player.videoPlayer.isPlaying()) {
        holder.player.videoPlayer.pause(Boolean.FALSE);
      }
      inView = false;
    }
  }
}
