package com.dalmeria.sdk.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reads the SDK's resources: layouts, drawables, strings, dimensions and colours.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static View inflate(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutId, root, attachToRoot);
    }

    /**
     * Themed on API 21 and later.
     */
    public static Drawable getDrawable(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(id);
        }
        return context.getResources().getDrawable(id);
    }

    /**
     * The text is always formatted with the arguments, so a resource must not hold a bare "%".
     */
    public static String getString(Context context, int id, Object... args) {
        return context.getResources().getString(id, args);
    }

    public static int getDimensionPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    /**
     * Themed on API 23 and later.
     */
    public static int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(id);
        }
        return context.getResources().getColor(id);
    }
}
