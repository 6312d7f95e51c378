/*
 * Applies each alpha value it receives, as from FadeAnimator in FadeInRunnable, to the wrapped
 * bitmap drawable; a null value is ignored.
 */
package com.dalmeria.sdk.nativead;

import android.graphics.drawable.BitmapDrawable;
import android.webkit.ValueCallback;

public final class AlphaCallback implements ValueCallback {
    public final BitmapDrawable drawable;

    public AlphaCallback(BitmapDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onReceiveValue(Object value) {
        final Integer alpha = (Integer) value;
        if (alpha == null)
            return;
        drawable.setAlpha(alpha);
    }
}
