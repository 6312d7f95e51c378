package com.dalmeria.sdk.util;

import com.dalmeria.sdk.g0.l2;

/**
 * Reads an enum's wire number without failing: null and UNRECOGNIZED give 0 (the enum's unset
 * value).
 */
public final class AdTypeUtils {

    private AdTypeUtils() {
    }

    public static int getCode(l2 value) {
        if (value == null) {
            return 0;
        }
        try {
            return value.a();
        } catch (IllegalArgumentException unrecognized) {
            return 0;
        }
    }
}
