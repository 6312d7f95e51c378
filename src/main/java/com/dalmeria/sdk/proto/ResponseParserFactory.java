/*
 * Parser that leaves all decoding to the EventReport constructor, passing input and registry
 * unchanged.
 */
package com.dalmeria.sdk.proto;

public final class ResponseParserFactory extends com.dalmeria.sdk.g0.d {


    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        return new EventReport(input, extensionRegistry);
    }
}
