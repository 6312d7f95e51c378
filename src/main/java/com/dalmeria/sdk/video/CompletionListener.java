/*
 * Handles playback reaching its end. It marks the wrapper finished, switches the ad view to a
 * replay look with the poster and play icon, reports AdVideoComplete, and abandons audio focus if
 * it was held.
 */
package com.dalmeria.sdk.video;

import android.media.MediaPlayer;
import android.view.View;

import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.DrawableUtils;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayerWrapper videoView;

    public CompletionListener(VideoPlayerWrapper videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // 5: playback completed
        videoView.currentState = 5;
        videoView.targetState = 5;
        VideoAdView adView = videoView.adView;
        if (adView != null) {
            adView.replayShown = true;
            adView.posterView.setVisibility(View.VISIBLE);
            // Looping ads keep the play button hidden; other ads show it so the viewer can replay.
            adView.playView.setVisibility(adView.looping ? View.GONE : View.VISIBLE);
            adView.playView.setImageDrawable(DrawableUtils.getDrawable(adView.context, R.drawable.dalmeria_ad_ic_media_play));
            adView.dispatchAdEvent("AdVideoComplete", null, null);
        }
        if (videoView.audioFocus != 0) {
            videoView.audioManager.abandonAudioFocus(null);
        }
    }
}
