/*
 * Runnable that hides the player's play/pause button; a click posts it 1500 ms after playback
 * resumes.
 */
package com.dalmeria.sdk.video;

public final class HidePlayPauseTask implements Runnable {
  public final VideoAdView player;

  public HidePlayPauseTask(VideoAdView player) {
    this.player = player;
  }

  public void run() {
    player.setPlayOrPauseViewHidden(true);
  }
}
