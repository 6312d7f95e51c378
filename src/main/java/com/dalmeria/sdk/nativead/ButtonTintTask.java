/*
 * Retints a renderer's CTA button with the color held by an ImageTintListener, reading the button
 * when it runs and skipping a null one; its TintRequest flag is true, unlike render's.
 */
package com.dalmeria.sdk.nativead;

import android.widget.Button;

import com.dalmeria.sdk.color.BitmapHasher;

public final class ButtonTintTask implements Runnable {

    public final ImageTintListener owner;

    public ButtonTintTask(ImageTintListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final ImageTintListener listener = owner;
        AdRenderer renderer = listener.renderer;
        Button button = renderer.ctaButton;
        int color = listener.color;
        if (button == null) {
            return;
        }
        BitmapHasher.tint(button, color, new TintRequest(renderer, button, true));
    }
}
