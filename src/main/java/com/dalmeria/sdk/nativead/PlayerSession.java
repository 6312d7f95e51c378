package com.dalmeria.sdk.nativead;

/**
 * The link from a presenter's video back to the presenter: bindViews stores it as the media
 * view's VideoControllerImpl.session, and the VideoAdView tells the presenter's eventListener
 * through it that the video completed.
 */
public final class PlayerSession {
    public final NativeAdRenderer ad;

    public PlayerSession(NativeAdRenderer ad) {
        this.ad = ad;
    }
}
