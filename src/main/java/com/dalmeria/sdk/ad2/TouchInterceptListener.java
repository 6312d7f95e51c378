/*
 * Touch filter that TouchBinder places in front of each tap listener. A down event landing on the
 * visible part of a view with Integer tag 6, searched from the target's parent downward (the
 * parent itself included), is refused by returning false. Everything else goes to the delegate.
 */
package com.dalmeria.sdk.ad2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewParent;

public final class TouchInterceptListener implements OnTouchListener {
    public final View anchor, target;
    public final OnTouchListener delegate;

    public TouchInterceptListener(View anchor, View target, OnTouchListener delegate) {
        this.anchor = anchor;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int sx = (int) event.getRawX();
        int sy = (int) event.getRawY();
        // Only a down event with an anchor is checked; every other event goes straight to the
        // delegate.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && anchor != null) {
            // Without a View parent there is nothing to search, and the down goes to the delegate.
            ViewParent parent = target.getParent();
            if (parent instanceof View) {
                // touches starting inside the sibling tagged 6 are left to that view
                View host = (View) parent, sibling = host.findViewWithTag(6);
                boolean inVisible;
                if (sibling == null) {
                    inVisible = false;
                } else {
                    int[] screenLocation = new int[2];
                    sibling.getLocationOnScreen(screenLocation);
                    int[] windowLocation = new int[2];
                    sibling.getLocationInWindow(windowLocation);
                    Rect rect = new Rect();
                    sibling.getGlobalVisibleRect(rect);
                    // getGlobalVisibleRect is relative to the window, while getRawX and getRawY
                    // are screen positions, so the raw point is shifted by the window's offset.
                    // With the window at screen (0, 48), a raw point of (100, 200) is tested as
                    // (100, 152).
                    int rx = sx - (screenLocation[0] - windowLocation[0]);
                    int ry = sy - (screenLocation[1] - windowLocation[1]);
                    inVisible = rect.contains(rx, ry);
                }
                // A refused down never reaches the delegate, so the tap listener keeps its
                // previous down point for this gesture.
                if (inVisible) return false;
            }
        }
        return delegate.onTouch(view, event);
    }
}
