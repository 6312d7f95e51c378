/*
 * Receives seek-complete callbacks for the wrapper. The handler only reads the ad view reference
 * and changes no state.
 */
package com.dalmeria.sdk.video;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final VideoPlayerWrapper videoView;

    public SeekCompleteListener(VideoPlayerWrapper view) {
        videoView = view;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        VideoAdView adView = videoView.adView;
    }
}
