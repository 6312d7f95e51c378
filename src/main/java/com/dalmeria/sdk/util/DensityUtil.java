package com.dalmeria.sdk.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size and density helpers.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * The full size of the default display in pixels, system bars included. Without a window
     * manager it falls back to the display metrics of the resources.
     */
    public static Point getScreenSize(Context context) {
        Point point = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            point.set(metrics.widthPixels, metrics.heightPixels);
        }
        return point;
    }

    /**
     * Rounds to the nearest pixel: 8 dp at density 3 gives 24 px, 1 dp at density 1.5 gives 2 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
