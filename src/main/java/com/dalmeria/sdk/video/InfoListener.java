package com.dalmeria.sdk.video;

import android.media.MediaPlayer;
import android.view.View;

public final class InfoListener implements MediaPlayer.OnInfoListener {
    public final VideoPlayerWrapper videoView;

    public InfoListener(VideoPlayerWrapper videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int arg1, int arg2) {
        VideoAdView p = videoView.adView;
        if (p != null) {
            // On the first rendered frame the poster gives way to the video and the volume control
            // appears.
            if (arg1 == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (p.posterView != null) p.posterView.setVisibility(View.GONE);
                if (p.volumeView != null) p.volumeView.setVisibility(View.VISIBLE);
            }
        }
        // Returning false reports the info as not handled.
        return false;
    }
}
