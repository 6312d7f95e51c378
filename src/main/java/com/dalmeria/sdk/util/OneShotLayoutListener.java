package com.dalmeria.sdk.util;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Passes the first global layout of a view to a listener, then unregisters itself.
 */
public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public OneShotLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.view = view;
        this.listener = listener;
    }

    /**
     * Removed from the view's current observer: the one it was added to may have been replaced
     * when the view was attached.
     */
    @Override
    public void onGlobalLayout() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }
        listener.onGlobalLayout();
    }
}
