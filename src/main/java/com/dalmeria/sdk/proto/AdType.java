/*
 * Ad types with the integer numbers used for them, plus UNRECOGNIZED for values not in the list.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.l2;

// 广告类型
public enum AdType implements l2 {
    
    AD_TYPE_UN(0), BANNER(1), NATIVE(2), RW_VIDEO(4), INSTL(5),
    
    UNRECOGNIZED(- 1);

    static {
        values();
    }
    
    /**
     * UNRECOGNIZED has no number; asking for it throws instead of returning -1.
     */
    @Override
    public final int a() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }
    
    AdType(int number) {
        this.number = number;
    }
    
    public final int number;
}
