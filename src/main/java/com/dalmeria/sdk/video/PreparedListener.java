/*
 * Runs when the media player finishes preparing. It marks the wrapper prepared and seekable, hides
 * the spinner, starts tracking on the ad view, stores the video size, applies any pending seek,
 * and starts playback if it was requested.
 */
package com.dalmeria.sdk.video;

import android.media.MediaPlayer;
import android.view.View;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayerWrapper videoView;

    public PreparedListener(VideoPlayerWrapper videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 2: prepared
        videoView.currentState = 2;
        videoView.canSeekForward = true;
        videoView.canPause = true;
        videoView.canSeekBackward = true;

        VideoAdView adView = videoView.adView;
        if (adView != null) {
            adView.progressBar.setVisibility(View.GONE);
            adView.connectivityMonitor.attached = true;
            adView.connectivityMonitor.startTracking();
            adView.dispatchAdEvent("AdVideoPayerPrepared", null, null);
        }

        videoView.videoWidth = mp.getVideoWidth();
        videoView.videoHeight = mp.getVideoHeight();

        // seekWhenReady holds a saved position, such as the one stored when the surface was
        // destroyed; 0 means none.
        int seekPosition = videoView.seekWhenReady;
        if (seekPosition != 0) {
            videoView.seekTo(seekPosition);
        }

        if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
            // With a known video size, playback starts here only if the surface already matches
            // it; otherwise onSurfaceTextureSizeChanged starts it once the sizes agree.
            if (videoView.surfaceWidth == videoView.videoWidth && videoView.surfaceHeight == videoView.videoHeight) {
                // 3: playing
                if (videoView.targetState == 3) {
                    videoView.start(null);
                } else if (!videoView.isPlaying() && (
                        seekPosition != 0 || videoView.getCurrentPosition() > 0)
                ) {
                    // paused at a position: left as it is
                }
            }
        } else if (videoView.targetState == 3) {
            // A zero width or height can never match a surface size, so a requested start happens
            // at once.
            videoView.start(null);
        }
    }
}
