/*
 * Watches media player info events. Once the first video frame renders, it hides the poster image
 * and shows the volume button.
 */
package com.dalmeria.sdk.video;

import android.media.MediaPlayer;
import android.view.View;

public final class InfoListener implements MediaPlayer.OnInfoListener {
    public final VideoPlayerWrapper videoView;

    public InfoListener(VideoPlayerWrapper videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        VideoAdView adView = videoView.adView;
        if (adView != null) {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (adView.posterView != null) adView.posterView.setVisibility(View.GONE);
                if (adView.volumeView != null) adView.volumeView.setVisibility(View.VISIBLE);
            }
        }
        // Returning false reports the event as unhandled; the listener only reacts to it.
        return false;
    }
}
