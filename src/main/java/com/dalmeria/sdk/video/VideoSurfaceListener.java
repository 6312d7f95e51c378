/*
 * Ties the player to its TextureView surface. A new surface opens the video, a resize records the
 * surface size and starts a requested playback once it matches the video, and destruction saves
 * the position and releases the player and surface.
 */
package com.dalmeria.sdk.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.dalmeria.sdk.log.Logger2;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    public final VideoPlayerWrapper videoView;

    public VideoSurfaceListener(VideoPlayerWrapper view) {
        videoView = view;
    }

    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        videoView.surface = new Surface(surface);
        videoView.openVideo();
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        VideoPlayerWrapper player = videoView;
        player.surfaceWidth = width;
        player.surfaceHeight = height;
        // 3: playing
        boolean isValidState = (player.targetState == 3);
        // This mirrors the check in PreparedListener, so whichever of prepare and resize comes
        // last starts playback.
        boolean hasValidSize = (player.videoWidth == width && player.videoHeight == height);
        if (player.mediaPlayer != null && isValidState && hasValidSize) {
            if (player.seekWhenReady != 0) {
                player.seekTo(player.seekWhenReady);
            }
            videoView.start(null);
        }
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Logger2.warn("VideoTextureView", "onSurfaceTextureDestroyed");
        VideoPlayerWrapper player = videoView;
        Surface oldSurface = player.surface;
        player.surface = null;
        // The saved position lets the next prepare seek back to it after a new surface opens the
        // video.
        if (player.isInPlaybackState()) player.seekWhenReady = player.getCurrentPosition();
        videoView.release(true);
        if (oldSurface != null) oldSurface.release();
        // Returning true tells TextureView it may release the SurfaceTexture.
        return true;
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
