/*
 * Creates a ListResponse straight from the input and extension registry by passing both to the
 * ListResponse constructor.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.d;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

public final class ListResponseParser extends d {
    @Override
    public final Object a(r input, w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
        return new ListResponse(input, extensionRegistry);
    }
}
