/*
 * Parser that builds a Badge by passing the coded input and registry to Badge's parsing
 * constructor.
 */
package com.dalmeria.sdk.proto;

public final class PayloadParser2 extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r codedInputStream, com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        return new Badge(codedInputStream, extensionRegistry);
    }
}
