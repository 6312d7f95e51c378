/*
 * On each global layout, stores the elapsed-realtime moment in the owner's timestamp;
 * ThumbnailCallback compares against it to choose a fade delay.
 */
package com.dalmeria.sdk.nativead;

import android.os.SystemClock;
import android.view.ViewTreeObserver;

public final class LayoutTimeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdRenderer owner;

    public LayoutTimeListener(AdRenderer owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        owner.timestamp = SystemClock.elapsedRealtime();
    }
}
