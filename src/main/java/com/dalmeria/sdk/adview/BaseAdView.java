package com.dalmeria.sdk.adview;

import android.view.View;

import com.dalmeria.sdk.core.VideoView;

public abstract class BaseAdView {
    public final VideoView view;

    public BaseAdView(VideoView videoView) {
        this.view = videoView;
    }

    /**
     * Bounds are inclusive and in the view's own coordinates, so on a 100x50 view the point (100,
     * 50) still hits.
     */
    public boolean contains(int i, int i2) {
        View view = (View) this.view;
        return i >= 0 && i <= view.getWidth() && i2 >= 0 && i2 <= view.getHeight();
    }

    public Object getTagAt(int i, int i2) {
        return ((View) this.view).getTag();
    }
}
