package com.dalmeria.sdk.presenter;

import com.dalmeria.sdk.AdOptionsView;
import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.publish.R;

/**
 * The video page chosen by countdown style 1: the video above a card of the ad's icon, title,
 * description and CTA.
 */
public final class AlternateVideoPresenter extends DefaultVideoPresenter {
    public AlternateVideoPresenter(NativeAdData ad, NativeAdView view, AdOptionsView options,
            AdCountDownButton button, EventConfig style) {
        super(ad, view, options, button, style, R.layout.dalmeria_ad_interstitial_video_alternate);
    }
}
