/*
 * Polls the player every 500 ms on the main handler. While it is playing, the poller detects
 * buffering from an unchanged position and reports elapsed time, duration and percent to the ad
 * view.
 */
package com.dalmeria.sdk.video;

import android.view.View;

import com.dalmeria.sdk.executor.MainHandlerHolder;

public final class ProgressTicker implements Runnable {
  public final VideoAdView player;
  public int lastPosition;
  public boolean buffering;

  public ProgressTicker(VideoAdView adView) {
    player = adView;
    lastPosition = 0;
    buffering = false;
  }

  public void run() {
    if (!player.videoPlayer.isPlaying()) {
      buffering = false;
    } else if (player.videoPlayer.isPlaying()) {
      int position = player.getCurrentPosition();
      VideoAdView adView = player;
      if (adView.showProgress) { // an unchanged position while playing means buffering
        // An unchanged position between two ticks means buffering. The spinner and
        // AdVideoBuffering fire only when buffering begins, and AdVideoBuffered fires when the
        // position moves again.
        if (lastPosition == position) {
          if (!buffering) {
            adView.progressBar.setVisibility(View.VISIBLE);
            player.prepared = true;
            player.dispatchAdEvent("AdVideoBuffering", null, null);
          }
          buffering = true;
        } else {
          if (buffering) {
            adView.progressBar.setVisibility(View.GONE);
            player.prepared = false;
            player.dispatchAdEvent("AdVideoBuffered", null, null);
          }
          buffering = false;
        }
        lastPosition = position;
      }
      int duration = player.getDuration();
      if (duration > 0) {
        // Example: position 15000 of duration 60000 gives 25.
        int progress = (int) (position * 100.0f / duration);
        player.dispatchAdEvent("AdRemainingTimeChange",
                new int[]{position, duration, progress}, null);
      }
    }
    // Reposts itself on every tick, so polling continues until the runnable is removed from the
    // handler.
    MainHandlerHolder.mainHandler.postDelayed(this, 500);
  }

}
