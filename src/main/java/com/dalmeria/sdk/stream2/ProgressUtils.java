package com.dalmeria.sdk.stream2;

/**
 * Turns a download's byte counts into a percentage.
 */
public final class ProgressUtils {

    private ProgressUtils() {
    }

    /**
     * loaded * 100 / total, rounded down; 0 while the total is unknown (zero or below).
     */
    public static int getPercent(long loaded, long total) {
        if (total <= 0) {
            return 0;
        }
        return (int) (loaded * 100 / total);
    }
}
