package com.dalmeria.sdk.vast;

import com.dalmeria.sdk.error.AdError2;

/**
 * A VAST load failure: the code of one of the internal error constants, with its message and, when
 * known, a detail or the cause appended.
 */
public final class VastError extends AdError2 {

    public VastError(AdError2 base, Throwable cause) {
        super(base.code, cause == null ? base.getMessage() : base.getMessage() + ", " + cause);
    }

    public VastError(AdError2 base, String detail) {
        super(base.code, detail == null ? base.getMessage() : base.getMessage() + ", " + detail.trim());
    }
}
