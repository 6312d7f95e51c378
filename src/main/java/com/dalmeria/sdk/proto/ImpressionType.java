/*
 * Maps impression kinds to fixed numbers 0 to 3, plus UNRECOGNIZED as a -1 placeholder whose
 * number a() refuses to return.
 */
package com.dalmeria.sdk.proto;

public enum ImpressionType
        implements com.dalmeria.sdk.g0.l2 {
    IMP_TYPE_UN(0),
    IMP_TYPE_BANNER(1),
    IMP_TYPE_NATIVE(2),
    IMP_TYPE_VIDEO(3),
    /**
     * Code that needs a number must test for this constant first, since a() throws for it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    static {
        values();
    }

    ImpressionType(int value) {
        this.value = value;
    }

    /**
     * Returns the wire number; UNRECOGNIZED has none.
     */
    @Override
    public final int a() {
        if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
