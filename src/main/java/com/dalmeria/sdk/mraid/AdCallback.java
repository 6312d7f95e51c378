package com.dalmeria.sdk.mraid;

import com.dalmeria.sdk.touch.TouchEvent;

/**
 * What an MRAID page does, as its controller (ConfigChangeCallback.listener) passes it on. One
 * interface for both users of the controller: the video end page (endpage/MraidCallback) and
 * the HTML banner (banner/BannerCallbacks).
 */
public interface AdCallback {

    /**
     * The page has finished loading.
     */
    void onAdRendered();

    /**
     * The loaded page is on screen for the first time.
     */
    void onAdImpression();

    /**
     * The page could not be shown: its main frame failed to load, or it called mraid.unload().
     */
    void onAdLoadFailed();

    /**
     * The page called mraid.close() and isClosable() allows it.
     */
    void onAdClosed();

    /**
     * The page is gone from view: it closed where closing is not allowed, or its renderer ended.
     */
    void onAdHidden();

    boolean onBackPressed();

    /**
     * The page opened a link (mraid.open, or a followed link after a touch); touch is where the
     * page was last touched.
     */
    void onAdClicked(String url, TouchEvent touch);

    boolean isClosable();
}
