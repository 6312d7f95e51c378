package com.dalmeria.sdk.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalmeria.sdk.adview.BaseAdView;

/**
 * Base of the SDK's public views (NativeAdView, MediaView, AdOptionsView, BSXAdView): a
 * FrameLayout whose behaviour lives in a BaseAdView that the subclass creates.
 */
public abstract class VideoView extends FrameLayout {
    public BaseAdView viewImpl;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract BaseAdView createViewImpl();

    /**
     * Created on the first call, not in the constructor, so that createViewImpl may read fields
     * the subclass sets after super() (BSXAdView's placementId).
     */
    public final BaseAdView getViewImpl() {
        if (viewImpl == null) {
            viewImpl = createViewImpl();
        }
        return viewImpl;
    }
}
