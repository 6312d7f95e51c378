package com.dalmeria.sdk.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * View tree helpers that tolerate null views and views that already have a parent.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Moves the child into the parent at the index (-1 appends), taking it out of any parent it
     * had; a null params keeps the child's own layout params.
     */
    public static void addViewSafely(View child, ViewGroup parent, ViewGroup.LayoutParams params, int index) {
        if (child == null || parent == null) {
            return;
        }
        removeFromParent(child);
        if (params == null) {
            parent.addView(child, index);
        } else {
            parent.addView(child, index, params);
        }
    }

    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * The view's bounds in screen coordinates, the space that DisplayCutout's rects are in.
     */
    public static Rect getViewBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
