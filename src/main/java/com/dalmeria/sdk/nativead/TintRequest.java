/*
 * Pairs a TintCallback for a text view with the AdRenderer that asked for the tint.
 */
package com.dalmeria.sdk.nativead;

import android.widget.TextView;

import com.dalmeria.sdk.color.TintCallback;

public final class TintRequest extends TintCallback {

    public final AdRenderer renderer;

    public TintRequest(AdRenderer renderer, TextView target, boolean animate) {
        super(target, animate);
        this.renderer = renderer;
    }
}
