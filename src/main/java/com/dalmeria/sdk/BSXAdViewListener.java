/*
 * Banner callbacks for load, load error, display, display failure and click.
 */
package com.dalmeria.sdk;

public interface BSXAdViewListener {
    void onAdDisplayed();
    void onAdDisplayFailed(AdError adError);
    void onAdClicked();
    void onAdLoaded();
    void onAdLoadError(AdError adError);
}
