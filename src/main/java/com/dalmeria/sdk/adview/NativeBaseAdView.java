/*
 * Wraps a NativeAdView with BaseAdView's default bounds check and tag lookup.
 */
package com.dalmeria.sdk.adview;

import com.dalmeria.sdk.NativeAdView;

public final class NativeBaseAdView extends BaseAdView {
    public NativeBaseAdView(NativeAdView nativeAdView) {
        super(nativeAdView);
    }
}
