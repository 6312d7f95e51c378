package com.dalmeria.sdk.util;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

/**
 * Window and widget helpers for the SDK's full-screen activities.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Hides the status and navigation bars; a swipe shows them for a moment (sticky immersive,
     * API 19). On API 28 and later the window is also laid out into a short-edge display cut-out,
     * so that CutoutManager sees the cut-out and moves the bound views out of it. The host calls
     * this again when the window regains focus.
     */
    public static void enableImmersiveMode(Window window) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }

    /**
     * Gives an indeterminate ProgressBar (the video's buffering spinner) the drawable it shows.
     */
    public static void setProgressDrawable(Context context, ProgressBar progressBar, int drawableId) {
        progressBar.setIndeterminateDrawable(DrawableUtils.getDrawable(context, drawableId));
    }
}
