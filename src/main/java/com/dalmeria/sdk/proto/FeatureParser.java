/*
 * Parses a Point2 by passing the reader and w1 straight to Point2's reading constructor.
 */
package com.dalmeria.sdk.proto;

public final class FeatureParser extends com.dalmeria.sdk.g0.d
{
    @Override
    public final Object a(final com.dalmeria.sdk.g0.r r, final com.dalmeria.sdk.g0.w1 w1) throws com.dalmeria.sdk.g0.W1 {
        return new Point2(r, w1);
    }
}
