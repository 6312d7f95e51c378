/*
 * Stands for an end page that shows nothing. It passes layout id 0, reports itself as not a
 * standard layout and exposes no views. Its render returns false without calling the base render,
 * so callers see the page as not rendered.
 */
package com.dalmeria.sdk.endpage;

import android.view.View;
import android.widget.Button;

import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.nativead.AdRenderer;
import com.dalmeria.sdk.nativead.CountdownAdFactoryBase;
import com.dalmeria.sdk.proto.EventConfig;

public final class EmptyEndPage extends CountdownAdFactoryBase {
    public EmptyEndPage(
            NativeAdData nativeAd,
            NativeAdView adView,
            AdCountDownButton countDownButton,
            EventConfig config) {
        // Layout id 0 names no resource. The render override below never calls super.render, so
        // the base render does not run for this page.
        super(nativeAd, adView, countDownButton, config, 0);
    }

    @Override
    public final boolean isStandardLayout() {
        return false;
    }

    @Override
    public final View getIconView() {
        return null;
    }

    @Override
    public final View getTextView() {
        return null;
    }

    @Override
    public final Button getCtaButton() {
        return null;
    }

    @Override
    public final boolean render(AdRenderer renderer) {
        // 不渲染任何内容
        return false;
    }
}
