package com.dalmeria.sdk.adview;

import android.view.View;

import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.video.VideoAdView;
import com.dalmeria.sdk.view.ViewImpl;

public final class PlayerViewImpl extends BaseAdView implements ViewImpl {
    public VideoAdView videoView = null;
    /**
     * These flags gate touches outside and inside the video area respectively, as used by hitTest.
     */
    public boolean allowOutsideVideo = true;
    public boolean allowInsideVideo = true;
    public boolean touchEnabled = true;
    public VideoControllerImpl controller;

    public PlayerViewImpl(MediaView mediaView) {
        super(mediaView);
    }

    // 7 for a touch inside the video, 8 for anywhere else
    @Override
    public final Object touchTarget(int i, int i2) {
        return (this.videoView != null && i >= this.videoView.getLeft() && i <= this.videoView.getRight() && i2 >= this.videoView.getTop() && i2 <= this.videoView.getBottom()) ? 7 : 8;
    }

    @Override
    public final boolean hitTest(int i, int i2) {
        // Video bounds are in parent coordinates, while the outer check uses the media view's
        // size. A touch inside the video is accepted even outside those bounds.
        boolean z = this.videoView != null && i >= this.videoView.getLeft() && i <= this.videoView.getRight() && i2 >= this.videoView.getTop() && i2 <= this.videoView.getBottom();
        View view = (View) this.view;
        boolean insideView = i >= 0 && i <= view.getWidth() && i2 >= 0 && i2 <= view.getHeight();
        if (!z && insideView && this.allowOutsideVideo) {
            return true;
        }
        if (z && this.allowInsideVideo) {
            return true;
        }
        return false;
    }
}
