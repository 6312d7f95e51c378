/*
 * Width and height pair kept in PlayResult, with a 320 by 50 default banner size and a dp-to-pixel
 * helper.
 */
package com.dalmeria.sdk;

import android.content.Context;

import com.dalmeria.sdk.util2.PlayResult;
import com.dalmeria.sdk.util.DensityUtil;

public final class AdSize extends PlayResult {
    public static final AdSize DEFAULT_BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
        super(width, height);
    }

    public static int dp2px(Context context, int dp) {
        // A null context yields 0 instead of failing.
        if (context == null) {
            return 0;
        }
        return DensityUtil.dpToPx(context, dp);
    }

    public int getWidth() {
        return super.width;
    }

    public int getHeight() {
        return super.height;
    }
}
