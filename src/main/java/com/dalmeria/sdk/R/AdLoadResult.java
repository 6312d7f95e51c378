package com.dalmeria.sdk.R;

/**
 * Outcome of one attempt to open a click target: code 1 started, 0 nothing to open ("empty url"),
 * 4 the launch threw (message = the exception's).
 */
public final class AdLoadResult {
    public final int code;
    public final String message;

    public AdLoadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return code == 1;
    }
}
