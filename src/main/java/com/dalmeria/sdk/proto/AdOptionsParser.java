/*
 * Parser whose a() builds an Envelope2 directly from the input and the extension registry, passing
 * the registry through unchanged.
 */
package com.dalmeria.sdk.proto;

public final class AdOptionsParser extends com.dalmeria.sdk.g0.d {

    public AdOptionsParser() {
    }

    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        
        com.dalmeria.sdk.g0.w1 registry = extensionRegistry;
        
        return new Envelope2(input, registry);
    }

}
