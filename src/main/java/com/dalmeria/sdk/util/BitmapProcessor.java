package com.dalmeria.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalmeria.sdk.blur.BlurProcessor;

/**
 * Makes the blurred copy of an ad's image that is shown behind it. Where the blur cannot run, the
 * copy stays unblurred.
 */
public final class BitmapProcessor {

    private BitmapProcessor() {
    }

    public static Bitmap process(Context context, Bitmap bitmap) {
        Bitmap input = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(),
                Bitmap.Config.ARGB_8888);
        BlurProcessor blur = new BlurProcessor(context);
        try {
            if (!blur.init()) {
                return input;
            }
            blur.blur(input, output);
            return output;
        } finally {
            blur.release();
        }
    }
}
