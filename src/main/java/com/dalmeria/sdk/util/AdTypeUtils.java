package com.dalmeria.sdk.util;

import com.dalmeria.sdk.proto.AdType;

/**
 * Reads an ad type's wire number without failing: null and UNRECOGNIZED give 0 (AD_TYPE_UN).
 */
public final class AdTypeUtils {

    private AdTypeUtils() {
    }

    public static int getCode(AdType adType) {
        if (adType == null || adType == AdType.UNRECOGNIZED) {
            return 0;
        }
        return adType.a();
    }
}
