/*
 * Parsing is handed straight to the EventConfig constructor that reads from the input and
 * extension.
 */
package com.dalmeria.sdk.proto;

public final class ElementParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extension) throws com.dalmeria.sdk.g0.W1 {
        return new EventConfig(input, extension);
    }
}
