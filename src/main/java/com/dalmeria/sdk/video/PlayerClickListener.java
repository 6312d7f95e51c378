package com.dalmeria.sdk.video;

import android.view.View;

import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.DrawableUtils;

/**
 * Only clicks on the volume view or on the player itself are handled. Play/pause toggles only when
 * showProgress and prepared are not both set.
 */
public final class PlayerClickListener implements View.OnClickListener {
  public final VideoAdView player;

  public PlayerClickListener(VideoAdView v) {
    player = v;
  }

  public void onClick(View v) {
    VideoAdView p = player;
    if (v == p.volumeView) {
      p.setMuted(!p.muted);
      return;
    } else if (v != p) {
      return;
    } else if (!p.showProgress || !p.prepared)
      if (p.videoPlayer.isInPlaybackState()) {
        // Cancelling the pending hide keeps the control shown while paused. Resuming re-arms the
        // hide after 1500 ms.
        p.removeCallbacks(p.clickHandler);
        p.setPlayOrPauseViewHidden(false);
        if (p.videoPlayer.isPlaying()) {
          p.videoPlayer.pause(Boolean.TRUE);
          p.playView.setImageDrawable(DrawableUtils.getDrawable(p.context, R.drawable.dalmeria_ad_ic_media_play));
        } else {
          p.videoPlayer.start(Boolean.TRUE);
          p.playView.setImageDrawable(DrawableUtils.getDrawable(p.context,R.drawable.dalmeria_ad_ic_media_pause));
          p.postDelayed(p.clickHandler, 1500);
        }
        return;
      }
  }

}
