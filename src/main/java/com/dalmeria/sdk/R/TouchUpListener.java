/*
 * Marks the web page as touched once a finger is lifted from the web view.
 */
package com.dalmeria.sdk.R;

import android.view.MotionEvent;
import android.view.View;

/**
 * Describe:手指抬起监听
 */
public final class TouchUpListener implements View.OnTouchListener {
    public final WebActivity page;

    public TouchUpListener(WebActivity page) {
        this.page = page;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            page.touched = true;
        }
        // Returning false leaves the event unconsumed, so the web view still scrolls and clicks
        // normally.
        return false;
    }
}
