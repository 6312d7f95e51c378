package com.dalmeria.sdk.vast;

/**
 * A mute (mute true) or unmute (mute false) tracker; both kinds share VastAd.muteTrackers.
 */
public final class MuteTracker extends TrackingUrl {

    public final boolean mute;

    public MuteTracker(int depth, String url, boolean mute) {
        super(url, depth);
        this.mute = mute;
    }
}
