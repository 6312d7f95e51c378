package com.dalmeria.sdk.proto;

/**
 * Builds an Ads straight from its stream constructor.
 */
public final class MetricsParser extends com.dalmeria.sdk.g0.d {
    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        return new Ads(input, extensionRegistry);
    }
}
