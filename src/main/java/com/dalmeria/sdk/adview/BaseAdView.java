/*
 * Wraps a VideoView so callers can hit-test a point against its bounds and read a tag for that
 * point; subclasses can narrow both.
 */
package com.dalmeria.sdk.adview;

import android.view.View;

import com.dalmeria.sdk.core.VideoView;

public abstract class BaseAdView {
    public final VideoView view;

    public BaseAdView(VideoView videoView) {
        this.view = videoView;
    }

    /**
     * Coordinates are relative to the view and edges count as inside, so on a 100x50 view (100,
     * 50) hits and (101, 0) misses.
     */
    public boolean contains(int x, int y) {
        View view = this.view;
        return x >= 0 && x <= view.getWidth() && y >= 0 && y <= view.getHeight();
    }

    /**
     * The point is ignored here; PlayerViewImpl overrides this to answer by position.
     */
    public Object getTagAt(int x, int y) {
        return this.view.getTag();
    }
}
