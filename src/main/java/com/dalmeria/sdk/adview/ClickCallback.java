package com.dalmeria.sdk.adview;

/**
 * A single method, so implementations can be given as lambdas.
 */
public interface ClickCallback {
    void onClick(int i, int i2, int i3, int i4, int i5, int i6);
}
