/*
 * Each call passes the input and extension registry straight to the PageInfo constructor and
 * returns the new PageInfo.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.d;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

public final class ParserFactory extends d {
    @Override
    public final Object a(r input, w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        return new PageInfo(input, extensionRegistry);
    }
}
