/*
 * Binds an AdOptionsView to BaseAdView hit-testing and holds the AdContext that
 * FeedbackClickListener requires before opening feedback.
 */
package com.dalmeria.sdk.adview;

import com.dalmeria.sdk.AdOptionsView;
import com.dalmeria.sdk.ad.base.AdContext;

public final class AdOptionsHolder extends BaseAdView {
    public AdContext adContext;

    public AdOptionsHolder(AdOptionsView adOptionsView) {
        super(adOptionsView);
    }
}
