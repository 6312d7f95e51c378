/*
 * Callback that AdRenderer.render enqueues for button style 3; on delivery with a non-null stored
 * color it posts a ButtonTintTask to the button's queue.
 */
package com.dalmeria.sdk.nativead;

import android.graphics.Bitmap;

import com.dalmeria.sdk.ad2.IntBitmapCallback;

public final class ImageTintListener implements IntBitmapCallback {

    public final AdRenderer renderer;

    public final Integer color;

    public ImageTintListener(AdRenderer renderer, Integer color) {
        this.renderer = renderer;
        this.color = color;
    }

    @Override
    public final void deliverKeyedBitmap(Integer value, Bitmap bitmap) {
        if (this.color == null) {
            return;
        }
        renderer.ctaButton.post(new ButtonTintTask(this));
    }

}
