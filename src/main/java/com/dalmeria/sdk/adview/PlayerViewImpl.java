/*
 * Hit-tests a MediaView that may hold a video ad view, splitting touches into those inside the
 * video's rectangle and those elsewhere. getTagAt reports which area a point falls in, and
 * contains accepts each area only while its flag is set.
 */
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
    public final Object getTagAt(int x, int y) {
        // Example: with adView spanning left 10 to right 110, x = 50 gives 7 and x = 200 gives 8;
        // a null adView gives 8 for every point.
        return (this.adView != null && x >= this.adView.getLeft() && x <= this.adView.getRight() && y >= this.adView.getTop() && y <= this.adView.getBottom()) ? 7 : 8;
    }

    @Override
    public final boolean contains(int x, int y) {
        boolean insideVideo = this.adView != null && x >= this.adView.getLeft() && x <= this.adView.getRight() && y >= this.adView.getTop() && y <= this.adView.getBottom();
        View view = this.view;
        // Outside touches must also lie within the view's own bounds, while inside-video touches
        // are judged on the video rectangle alone.
        boolean insideView = x >= 0 && x <= view.getWidth() && y >= 0 && y <= view.getHeight();
        if (!insideVideo && insideView && this.allowOutsideVideo) {
            return true;
        }
        if (insideVideo && this.allowInsideVideo) {
            return true;
        }
        return false;
    }
}
