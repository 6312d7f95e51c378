/*
 * Parser that hands the input and registry straight to the Envelope constructor, which does all
 * the reading.
 */
package com.dalmeria.sdk.proto;

public final class RequestParserFactory extends com.dalmeria.sdk.g0.d {


    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry)
            throws com.dalmeria.sdk.g0.W1 {
        return new Envelope(input, extensionRegistry);
    }
}
