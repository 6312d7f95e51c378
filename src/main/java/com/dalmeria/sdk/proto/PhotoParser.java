/*
 * Builds a Metrics2 on each call by handing the input and extension registry straight to the
 * Metrics2 constructor.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.w1;

public final class PhotoParser extends com.dalmeria.sdk.g0.d {

    @Override
    public final Object a(com.dalmeria.sdk.g0.r input, w1 extensionRegistryLite) throws com.dalmeria.sdk.g0.W1 {
        return new Metrics2(input, extensionRegistryLite);
    }
}
