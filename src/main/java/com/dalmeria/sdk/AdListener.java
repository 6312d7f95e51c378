/*
 * Display, failure, click, open and close callbacks of an Ad.
 */
package com.dalmeria.sdk;

public interface AdListener {
    void onAdDisplayed();
    void onAdDisplayFailed(AdError adError);
    void onAdClicked();
    void onAdOpened();
    void onAdClosed();
}
