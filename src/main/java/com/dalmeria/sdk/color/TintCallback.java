package com.dalmeria.sdk.color;

import android.widget.TextView;

/**
 * A request handed to BitmapHasher.tint: the text view whose text follows the tint's contrast,
 * and whether the tint animates.
 */
public abstract class TintCallback {
    public final TextView target;
    /**
     * True only for the re-tint after an image load, false for the tint set during render.
     */
    public final boolean animate;

    public TintCallback(TextView target, boolean animate) {
        this.target = target;
        this.animate = animate;
    }
}
