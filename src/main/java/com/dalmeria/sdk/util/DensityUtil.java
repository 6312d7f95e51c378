package com.dalmeria.sdk.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size helpers.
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
}
