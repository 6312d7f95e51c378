package com.dalmeria.sdk.adid;

/**
 * An advertising id and its limit-ad-tracking setting, as read from the device.
 */
public final class AdvertisingInfo {
    public final String id;
    public final boolean limitAdTracking;

    public AdvertisingInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }
}
