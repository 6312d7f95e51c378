package com.dalmeria.sdk.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reaches the SDK's own resources: inflates its layouts and reads its strings.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static View inflate(Context context, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layout, root, attachToRoot);
    }

    /**
     * Without arguments the string is returned as written, so a '%' in it is not read as a format.
     */
    public static String getString(Context context, int id, Object... args) {
        if (args == null || args.length == 0) {
            return context.getResources().getString(id);
        }
        return context.getResources().getString(id, args);
    }
}
