/*
 * Parser whose a method passes the input and extension registry straight to the ConfigLimits
 * constructor and returns the result.
 */
package com.dalmeria.sdk.proto;

public final class ItemParser
        extends
        com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(
            com.dalmeria.sdk.g0.r input,
            com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        return new ConfigLimits(input, extensionRegistry);
    }
}
