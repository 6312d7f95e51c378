package com.dalmeria.sdk.video;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.dalmeria.sdk.error.AdError2;

/**
 * The video surface of a VideoAdView: a TextureView that plays videoUri through a MediaPlayer. It
 * keeps the state the player is in (currentState) and the one asked for (targetState), so a start
 * asked for before the player is prepared, or before the surface exists, happens once both are
 * there. The video keeps its aspect ratio inside the view's bounds.
 *
 * <p>States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed.
 */
public final class VideoPlayerWrapper extends TextureView {
    /** The VideoAdView around this surface; it gets the player's events. */
    public VideoAdView adView;
    public Uri videoUri;
    /** 0 (muted) to 1; applied to each MediaPlayer this view opens. */
    public float volume = 1.0f;
    public MediaPlayer mediaPlayer;
    /** Position (ms) to seek to once prepared; 0 for none. */
    public int seekWhenReady;
    public int currentState = 0;
    public int targetState = 0;
    public int bufferPercent;
    public boolean canPause;
    public boolean canSeekForward;
    public boolean canSeekBackward;
    public int videoWidth;
    public int videoHeight;
    public int surfaceWidth;
    public int surfaceHeight;
    public Surface surface;
    /** Non-zero while this view holds the audio focus. */
    public int audioFocus;
    public final AudioManager audioManager;
    /** The size the ad gives for the video, used for the aspect ratio until the player knows it. */
    public final int targetWidth;
    public final int targetHeight;
    /** The first start of the current video has been reported. */
    public boolean startReported;

    /**
     * @param scaleMode the player options' mode; every mode keeps the video's aspect ratio
     */
    public VideoPlayerWrapper(Context context, int targetWidth, int targetHeight, int scaleMode) {
        super(context);
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        setSurfaceTextureListener(new VideoSurfaceListener(this));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Opens videoUri once both it and the surface are there; until then it does nothing, and the
     * surface listener calls it again.
     */
    public void openVideo() {
        if (videoUri == null || surface == null) {
            return;
        }
        // Only one player at a time; the target state is kept for the new one.
        release(false);
        try {
            MediaPlayer player = new MediaPlayer();
            mediaPlayer = player;
            player.setOnPreparedListener(new PreparedListener(this));
            player.setOnVideoSizeChangedListener(new VideoSizeListener(this));
            player.setOnCompletionListener(new CompletionListener(this));
            player.setOnErrorListener(new ErrorListener(this));
            player.setOnInfoListener(new InfoListener(this));
            player.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
            player.setOnSeekCompleteListener(new SeekCompleteListener(this));
            bufferPercent = 0;
            startReported = false;
            player.setDataSource(getContext(), videoUri);
            player.setSurface(surface);
            player.setVolume(volume, volume);
            player.setScreenOnWhilePlaying(true);
            if (volume > 0f && audioManager != null) {
                audioFocus = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? 1 : 0;
            }
            player.prepareAsync();
            // 1: preparing
            currentState = 1;
        } catch (Throwable e) {
            onError(new AdError2(AdError2.MEDIA_ERROR.code, Log.getStackTraceString(e)));
        }
    }

    public boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    /**
     * Starts or resumes playback, or asks for it once the player is prepared.
     *
     * @param user TRUE when the user asked for it, FALSE when the SDK did, null from the player's
     *             own callbacks
     */
    public void start(Boolean user) {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = 3;
            if (adView != null) {
                if (!startReported) {
                    startReported = true;
                    adView.started = true;
                    adView.dispatchAdEvent("AdVideoStart", null, user);
                }
                adView.dispatchAdEvent("AdVideoPlaying", null, user);
            }
        }
        targetState = 3;
    }

    /**
     * @param user TRUE when the user paused, FALSE when the SDK did
     */
    public void pause(Boolean user) {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = 4;
            if (adView != null) {
                adView.dispatchAdEvent("AdVideoPaused", null, user);
            }
        }
        targetState = 4;
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenReady = 0;
        } else {
            seekWhenReady = msec;
        }
    }

    /** The video's length in ms, or -1 before it is prepared. */
    public int getDuration() {
        return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Frees the player.
     *
     * @param clearTargetState also forget a start that was asked for
     */
    public void release(boolean clearTargetState) {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            mediaPlayer = null;
            player.reset();
            player.release();
            currentState = 0;
            if (clearTargetState) {
                targetState = 0;
            }
            if (audioFocus != 0 && audioManager != null) {
                audioManager.abandonAudioFocus(null);
                audioFocus = 0;
            }
        }
    }

    /**
     * The player failed: it stays in the error state and the view reports the error (VAST error
     * trackers and the media-player report).
     */
    public void onError(AdError2 error) {
        currentState = -1;
        targetState = -1;
        if (adView != null) {
            adView.dispatchAdEvent("AdError", null, error);
        }
    }

    /**
     * Takes the largest size inside the given bounds that keeps the video's aspect ratio.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = videoWidth > 0 && videoHeight > 0 ? videoWidth : targetWidth;
        int h = videoWidth > 0 && videoHeight > 0 ? videoHeight : targetHeight;
        int width = getDefaultSize(w, widthMeasureSpec);
        int height = getDefaultSize(h, heightMeasureSpec);
        if (w > 0 && h > 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (widthMode != MeasureSpec.UNSPECIFIED && heightMode != MeasureSpec.UNSPECIFIED) {
                width = widthSize;
                height = heightSize;
                // For example, a 1280x720 video in 1080x1920 bounds becomes 1080x607.
                if (w * height < width * h) {
                    width = height * w / h;
                } else if (w * height > width * h) {
                    height = width * h / w;
                }
            } else if (widthMode != MeasureSpec.UNSPECIFIED) {
                width = widthSize;
                height = width * h / w;
            } else if (heightMode != MeasureSpec.UNSPECIFIED) {
                height = heightSize;
                width = height * w / h;
            } else {
                width = w;
                height = h;
            }
        }
        setMeasuredDimension(width, height);
    }
}
