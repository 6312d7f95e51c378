/*
 * Media container view whose state lives in a PlayerViewImpl: the two click setters write flags on
 * that impl and getVideoController exposes its controller.
 */
package com.dalmeria.sdk;

import android.content.Context;
import android.util.AttributeSet;

import com.dalmeria.sdk.core.VideoController;
import com.dalmeria.sdk.core.VideoView;
import com.dalmeria.sdk.adview.BaseAdView;
import com.dalmeria.sdk.adview.PlayerViewImpl;

public class MediaView extends VideoView {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MediaView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public final BaseAdView createViewImpl() {
        return new PlayerViewImpl(this);
    }

    /**
     * Only stores the flag on the impl; how clicks outside the video are treated is decided by
     * PlayerViewImpl.
     */
    public void setOtherClickAreaClick(boolean allow) {
        PlayerViewImpl viewImpl = (PlayerViewImpl) getViewImpl();
        viewImpl.allowOutsideVideo = allow;
    }

    /**
     * Stores the flag for taps on the video area itself, separate from the outside-area flag.
     */
    public void setMediaAreaClickable(boolean clickable) {
        ((PlayerViewImpl) getViewImpl()).allowInsideVideo = clickable;
    }

    /**
     * Returns the impl's current field without creating a controller.
     */
    public VideoController getVideoController() {
        return ((PlayerViewImpl) getViewImpl()).videoController;
    }
}
