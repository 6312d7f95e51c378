package com.dalmeria.sdk.adview;

import android.view.View;

import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.video.VideoAdView;

public final class PlayerViewImpl extends BaseAdView {
    public VideoAdView adView = null;
    /**
     * These flags gate touches outside and inside the video area respectively, as used by
     * contains.
     */
    public boolean allowOutsideVideo = true;
    public boolean allowInsideVideo = true;
    public boolean clickable = true;
    public VideoControllerImpl videoController;

    public PlayerViewImpl(MediaView mediaView) {
        super(mediaView);
    }

    // 7 for a touch inside the video, 8 for anywhere else
    @Override
    public final Object getTagAt(int i, int i2) {
        return (this.adView != null && i >= this.adView.getLeft() && i <= this.adView.getRight() && i2 >= this.adView.getTop() && i2 <= this.adView.getBottom()) ? 7 : 8;
    }

    @Override
    public final boolean contains(int i, int i2) {
        // Video bounds are in parent coordinates, while the outer check uses the media view's
        // size. A touch inside the video is accepted even outside those bounds.
        boolean z = this.adView != null && i >= this.adView.getLeft() && i <= this.adView.getRight() && i2 >= this.adView.getTop() && i2 <= this.adView.getBottom();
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
