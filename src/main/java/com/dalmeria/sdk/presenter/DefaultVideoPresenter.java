package com.dalmeria.sdk.presenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeria.sdk.AdOptionsView;
import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.nativead.NativeAdRenderer;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.publish.R;

import java.util.ArrayList;

/**
 * The video page of a video interstitial: the video over the whole screen with a bar of the ad's
 * icon, title and CTA at the bottom. The media view is the renderer's text view (NativeAdRenderer
 * makes it the media area).
 */
public class DefaultVideoPresenter extends NativeAdRenderer {
    public DefaultVideoPresenter(NativeAdData ad, NativeAdView view, AdOptionsView options,
            AdCountDownButton button, EventConfig style) {
        this(ad, view, options, button, style, R.layout.dalmeria_ad_interstitial_video_default);
    }

    DefaultVideoPresenter(NativeAdData ad, NativeAdView view, AdOptionsView options,
            AdCountDownButton button, EventConfig style, int layoutId) {
        super(ad, view, options, button, style, layoutId);
    }

    @Override
    public final Button getCtaButton() {
        return rootView != null ? (Button) rootView.findViewById(R.id.dalmeria_inter_ad_cta) : null;
    }

    @Override
    public final View getTextView() {
        return rootView != null ? rootView.findViewById(R.id.dalmeria_inter_ad_media) : null;
    }

    @Override
    public final View getIconView() {
        return rootView != null ? rootView.findViewById(R.id.dalmeria_inter_ad_icon) : null;
    }

    /**
     * Renders the page and starts its countdown, then fills in the texts and binds the video,
     * icon, options view and CTA (tag 4) to the ad.
     */
    @Override
    public final boolean startCountdown() {
        if (!super.startCountdown()) {
            return false;
        }
        bindTexts((TextView) rootView.findViewById(R.id.dalmeria_inter_ad_title),
                (TextView) rootView.findViewById(R.id.dalmeria_inter_ad_description), ctaButton);
        ArrayList<View> views = new ArrayList<View>();
        if (ctaButton != null) {
            ctaButton.setTag(4);
            views.add(ctaButton);
        }
        bindViews(adView, (MediaView) titleView, (ImageView) iconView, optionsView, views, layoutIndex,
                getAnimationMode());
        return true;
    }
}
