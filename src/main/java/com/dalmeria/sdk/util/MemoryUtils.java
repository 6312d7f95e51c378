package com.dalmeria.sdk.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Memory figures of the device.
 */
public final class MemoryUtils {

    private MemoryUtils() {
    }

    /**
     * Total memory in MB (bytes >> 20, as the available memory is sent); 0 when it cannot be read.
     */
    public static long getTotalMemoryMb(Context context) {
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
            return memoryInfo.totalMem >> 20;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * The image memory cache's budget in bytes: an eighth of the memory the app may use.
     */
    public static int getCacheSizeBytes(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager.getMemoryClass() * 1024 * 1024 / 8;
    }
}
