/*
 * Status codes with fixed numbers from 0 to 102. a() returns a constant's number, but for
 * UNRECOGNIZED, held as -1, it throws IllegalArgumentException instead.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.l2;

/**
 * 状态码
 */
public enum ResponseCode implements l2 {
    CONFIG_RESPONSE_CODE_UN(0),
    SUCCESS(1),
    ERROR(2),
    INVALID_APP_BUNDLE(100),
    INVALID_APP_ID(101),
    APP_PAUSED(102),
    UNRECOGNIZED(-1);
    
    public final int number;

    static {
        values();
    }

    private ResponseCode(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
