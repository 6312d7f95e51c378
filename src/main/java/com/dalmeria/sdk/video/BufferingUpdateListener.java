/*
 * Records the media player's latest buffering percentage on the wrapper, so other code can read
 * how much of the stream has loaded.
 */
package com.dalmeria.sdk.video;

import android.media.MediaPlayer;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    public final VideoPlayerWrapper videoView;

    public BufferingUpdateListener(VideoPlayerWrapper videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        videoView.bufferPercent = percent;
    }
}
