package com.dalmeria.sdk.nativead;

import android.widget.TextView;

import com.dalmeria.sdk.color.TintCallback;

/**
 * Callback data for a tint: the owning renderer, the text view being tinted and whether the change
 * animates.
 */
public final class TintRequest extends TintCallback {

    public final TextView target;
    public final AdRenderer renderer;
    /**
     * True only for the re-tint after an image load, false for the tint set during render.
     */
    public final boolean animate;

    public TintRequest(AdRenderer renderer, TextView target, boolean animate) {
        this.renderer = renderer;
        this.target = target;
        this.animate = animate;
    }
}
