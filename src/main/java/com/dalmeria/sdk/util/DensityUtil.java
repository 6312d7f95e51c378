package com.dalmeria.sdk.util;

import android.content.Context;

/**
 * Density helpers: dp to pixels for the display of a context.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Rounds to the nearest pixel: 8 dp at density 3 gives 24 px, 1 dp at density 1.5 gives 2 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
