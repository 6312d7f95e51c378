/*
 * Puts the loaded icon bitmap into the card page's icon view; CardEndPage queues this callback
 * only after iconView2 is set.
 */
package com.dalmeria.sdk.endpage;

import android.graphics.Bitmap;

import com.dalmeria.sdk.ad2.BitmapCallback;

public final class IconLoadListener implements BitmapCallback {
    public final CardEndPage page;

    public IconLoadListener(CardEndPage page) {
        this.page = page;
    }

    @Override
    public final void deliverBitmap(Bitmap bitmap) {
        page.iconView2.setImageBitmap(bitmap);
    }
}
