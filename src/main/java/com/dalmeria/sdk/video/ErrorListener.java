/*
 * Wraps every media player error in an AdError2 with code 31000, whose message is JSON holding the
 * what and extra codes.
 */
package com.dalmeria.sdk.video;

import android.media.MediaPlayer;
import android.util.Log;

import com.dalmeria.sdk.error.AdError2;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayerWrapper videoView;

    public ErrorListener(VideoPlayerWrapper videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.d("VideoTextureView", "Error: " + what + "," + extra);
        videoView.onError(new AdError2(31000, "{\"what\":" + what + ",\"extra\":" + extra + "}"));
        // Returning true marks the error as handled, so the player does not go on to call its
        // completion listener.
        return true;
    }
}
