/*
 * Keeps the wrapper's stored video size in step with the media player. When both dimensions are
 * nonzero, it reports AdSizeChange and requests a new layout.
 */
package com.dalmeria.sdk.video;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final VideoPlayerWrapper videoView;

    public VideoSizeListener(VideoPlayerWrapper videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        VideoPlayerWrapper videoPlayerWrapper = videoView;
        videoPlayerWrapper.videoWidth = width;
        videoPlayerWrapper.videoHeight = height;
        // A zero dimension is still stored but triggers no event or relayout.
        if ((width != 0 && height != 0)) {
            VideoAdView adView = videoPlayerWrapper.adView;
            if (adView != null) adView.dispatchAdEvent("AdSizeChange", null, null);
            videoView.requestLayout();
        }
    }
}
