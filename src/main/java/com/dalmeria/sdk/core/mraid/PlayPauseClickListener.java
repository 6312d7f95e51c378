/*
 * Click handler on MraidVideoActivity's media view that toggles playback: a playing video is
 * paused, and any other state starts it. It reads the activity's controller at click time, so a
 * click after a failed setup does nothing.
 */
package com.dalmeria.sdk.core.mraid;

import android.view.View;

import com.dalmeria.sdk.adview.VideoControllerImpl;
import com.dalmeria.sdk.core.VideoController;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final MraidVideoActivity activity;

    public PlayPauseClickListener(MraidVideoActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        VideoController videoController = this.activity.videoController;
        if (videoController != null) {
            if (((VideoControllerImpl) videoController).videoView.videoPlayer.isPlaying()) {
                ((VideoControllerImpl) this.activity.videoController).videoView.videoPlayer.pause(Boolean.TRUE);
            } else {
                ((VideoControllerImpl) this.activity.videoController).videoView.videoPlayer.start(Boolean.TRUE);
            }
        }
    }
}
