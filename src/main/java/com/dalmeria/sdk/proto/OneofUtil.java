/*
 * Both methods throw NullPointerException for a case of 0; otherwise isOneofCase tests equality
 * and toFieldIndex subtracts 1.
 */
package com.dalmeria.sdk.proto;

public abstract class OneofUtil {
    public static boolean isOneofCase(int caseValue, int expected) {
        switch (caseValue) {
            case 0:
                throw new NullPointerException();
            default:
                if (caseValue == expected) {
                    return true;
                } else {
                    return false;
                }
        }
    }

    public static int toFieldIndex(int caseValue) {
        switch (caseValue) {
            case 0:
                throw new NullPointerException();
            default:
                // For example, case 1 maps to index 0 and case 2 to index 1.
                return caseValue - 1;
        }
    }
}
