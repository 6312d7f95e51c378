/*
 * Shows a native-style end page from the default end-page layout, filled with an icon, a title, a
 * description and a CTA from the ad. render runs the base render first and looks up the views only
 * after that, so the view fields stay null until a successful render that has a root view. The
 * icon arrives later through IconLoadListener, which writes into iconView2. All four views are
 * bound through TouchBinder with the same ad, layout index and animation mode.
 */
package com.dalmeria.sdk.endpage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalmeria.sdk.NativeAdView;
import com.dalmeria.sdk.common.view.AdCountDownButton;
import com.dalmeria.sdk.common.view.RoundedImageView;
import com.dalmeria.sdk.ad2.TouchBinder;
import com.dalmeria.sdk.interstitial.NativeAdData;
import com.dalmeria.sdk.nativead.AdRenderer;
import com.dalmeria.sdk.nativead.CountdownAdFactoryBase;
import com.dalmeria.sdk.proto.EventConfig;
import com.dalmeria.sdk.publish.R;
import com.dalmeria.sdk.util.DensityUtil;

public final class CardEndPage extends CountdownAdFactoryBase {
    /**
     * Assigned in render. IconLoadListener writes into it when the bitmap arrives, so the listener
     * must be queued only after this field is set.
     */
    public RoundedImageView iconView2;
    public TextView titleView2;
    public TextView descriptionView;

    public CardEndPage(
            NativeAdData nativeAd,
            NativeAdView adView,
            AdCountDownButton countDownButton,
            EventConfig config) {
        super(nativeAd, adView, countDownButton, config, R.layout.dalmeria_ad_interstitial_end_page_default);
    }

    @Override
    public final View getIconView() {
        // The whole card container, not the image, is what this page returns as its icon view;
        // render looks up the image view separately.
        return rootView != null
                ? rootView.findViewById(R.id.dalmeria_inter_ad_end_page_cardview) : null;
    }

    @Override
    public final View getTextView() {
        return null;
    }

    @Override
    public final Button getCtaButton() {
        return rootView != null ? (Button) rootView.findViewById(R.id.dalmeria_inter_ad_cta) : null;
    }

    @Override
    public final boolean render(AdRenderer renderer) {
        boolean success = super.render(renderer);
        if (!success) {
            return false;
        }
        if (rootView == null) {
            // A successful base render without an inflated root still counts as success; there are
            // just no views to look up.
            return true;
        }

        iconView2 = (RoundedImageView) rootView.findViewById(R.id.dalmeria_inter_ad_icon);
        titleView2 = (TextView) rootView.findViewById(R.id.dalmeria_inter_ad_title);
        descriptionView = (TextView) rootView.findViewById(R.id.dalmeria_inter_ad_description);
        // Tags 1 to 4 mark the icon, title, description and CTA, in that order.
        iconView2.setTag(1);
        titleView2.setTag(2);
        descriptionView.setTag(3);
        ctaButton.setTag(4);

        // Queued after iconView2 is assigned, because IconLoadListener sets the bitmap directly on
        // that field.
        ad.enqueueEvent(new IconLoadListener(this));

        bindTexts(
                titleView2,
                descriptionView,
                ctaButton);

        if (iconView2 != null) {
            // Rounds the icon corners by 8 dp, converted to pixels for the current screen.
            iconView2.setCornerRadius(DensityUtil.dpToPx(iconView2.getContext(), 8));
        }

        TouchBinder.bindTouch(adView, iconView2, layoutIndex, ad, getAnimationMode());
        TouchBinder.bindTouch(adView, titleView2, layoutIndex, ad, getAnimationMode());
        TouchBinder.bindTouch(adView, descriptionView, layoutIndex, ad, getAnimationMode());
        TouchBinder.bindTouch(adView, ctaButton, layoutIndex, ad, getAnimationMode());

        return true;
    }
}
