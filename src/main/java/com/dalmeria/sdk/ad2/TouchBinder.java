/*
 * Attaches click detection to an ad view and turns a detected tap into a click callback. bindTouch
 * picks a listener by gesture mode and wraps it in a TouchInterceptListener. When that listener
 * sees a tap, it calls dispatchTouchClick, which resolves the tag and shifts the coordinates into
 * the container before calling the ClickCallback.
 */
package com.dalmeria.sdk.ad2;

import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.adview.ClickCallback;

public abstract class TouchBinder {
    /**
     * A null handler removes any touch listener. Mode 2 uses TapListener, mode 3 uses
     * SlopTapListener with the system's scaled touch slop, and every other value uses
     * CancelableTapListener. Each call creates fresh arrays, so targets never share down points.
     */
    public static void bindTouch(View container, View target, int clickType, ClickCallback clickHandler,
                                 int gestureMode) {
        if (clickHandler == null) {
            target.setOnTouchListener(null);
            return;
        }
        switch (gestureMode) {
            case 0:
            case 1:
            default:
                int[] downXY = new int[2];
                CancelableTapListener listener = new CancelableTapListener(downXY, target, container,
                        clickType, clickHandler);
                // The container becomes the interceptor's anchor, which enables its down-event
                // check.
                TouchInterceptListener intercept = new TouchInterceptListener(container, target, listener);
                target.setOnTouchListener(intercept);
                break;
            case 2:
                downXY = new int[2];
                TapListener tapListener = new TapListener(downXY, target, container, clickType,
                        clickHandler);
                TouchInterceptListener tapIntercept = new TouchInterceptListener(container, target, tapListener);
                target.setOnTouchListener(tapIntercept);
                break;
            case 3:
                int slop = ViewConfiguration.get(container.getContext()).getScaledTouchSlop();
                downXY = new int[2];
                boolean[] tapValid = new boolean[]{true};
                SlopTapListener slopListener = new SlopTapListener(downXY, tapValid, target, slop, container,
                        clickType, clickHandler);
                TouchInterceptListener slopIntercept = new TouchInterceptListener(container, target, slopListener);
                target.setOnTouchListener(slopIntercept);
                break;
        }
    }

    // converts the touch coordinates into the container's space before reporting the click
    public static void dispatchTouchClick(View container, View targetView, View anchorView, int rx, int ry,
                                          int downX, int downY, int clickType, ClickCallback clickHandler,
                                          Object userTag) {
        View touchedView = targetView;
        Object tag = userTag;
        // A caller's tag is kept only if it is an Integer. Otherwise the anchor is asked: a
        // MediaView gives the tag at the point, and any other view gives its own tag.
        if (tag == null || !(tag instanceof Integer)) {
            if (anchorView instanceof MediaView) {
                tag = ((MediaView) anchorView).getViewImpl().getTagAt(rx, ry);
            } else tag = anchorView.getTag();
        }
        int screenX = rx, touchX = downX;
        int screenY = ry, touchY = downY;
        // The release and down points are both moved by each ancestor's left and top. This stops
        // at the container, at a NativeAdView, or at a view whose parent is not a ViewGroup. For
        // example, a point (10, 5) in a view at left 20, top 30, inside a layout at left 4, top 6,
        // inside the container, becomes (34, 41).
        while (touchedView.getParent() instanceof ViewGroup && touchedView != container &&
                !(touchedView instanceof NativeAdView)) {
            screenX += touchedView.getLeft();
            touchX += touchedView.getLeft();
            screenY += touchedView.getTop();
            touchY += touchedView.getTop();
            touchedView = (View) touchedView.getParent();
        }

        // Tags that are not Integers are sent as 0.
        int tagId = tag instanceof Integer ? (int) tag : 0;
        clickHandler.onClick(screenX, screenY, touchX, touchY, clickType, tagId);
    }
}
