/*
 * Builds a ConfigMessage by passing the input and extension registry straight to its constructor;
 * nothing is read here.
 */
package com.dalmeria.sdk.proto;

public final class StreamParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        return new ConfigMessage(input, extensionRegistry);
    }
}
