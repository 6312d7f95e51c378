/*
 * Handles clicks on the ad view and its volume button. The volume button toggles mute, and a click
 * on the ad itself toggles play and pause and swaps the icon.
 */
package com.dalmeria.sdk.video;

import android.view.View;

import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.DrawableUtils;

public final class PlayerClickListener implements View.OnClickListener {
  public final VideoAdView player;

  public PlayerClickListener(VideoAdView adView) {
    player = adView;
  }

  public void onClick(View v) {
    VideoAdView adView = player;
    if (v == adView.volumeView) {
      adView.setMuted(!adView.muted);
      return;
    } else if (v != adView) {
      return;
    } else if (!adView.showProgress || !adView.prepared)
      if (adView.videoPlayer.isInPlaybackState()) {
        // A pending auto-hide is cancelled so the button stays visible; when playback resumes, a
        // new hide is scheduled 1500 ms later.
        adView.removeCallbacks(adView.clickHandler);
        adView.setPlayOrPauseViewHidden(false);
        if (adView.videoPlayer.isPlaying()) {
          adView.videoPlayer.pause(Boolean.TRUE);
          adView.playView.setImageDrawable(DrawableUtils.getDrawable(adView.context, R.drawable.dalmeria_ad_ic_media_play));
        } else {
          adView.videoPlayer.start(Boolean.TRUE);
          adView.playView.setImageDrawable(DrawableUtils.getDrawable(adView.context,R.drawable.dalmeria_ad_ic_media_pause));
          adView.postDelayed(adView.clickHandler, 1500);
        }
        return;
      }
  }

}
