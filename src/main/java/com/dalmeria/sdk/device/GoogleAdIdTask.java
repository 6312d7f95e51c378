package com.dalmeria.sdk.device;

import android.text.TextUtils;

import com.dalmeria.sdk.adid.AdvertisingInfo;
import com.dalmeria.sdk.advertising.AdvertisingIdHelper;
import com.dalmeria.sdk.config.DeviceConfig;
import com.dalmeria.sdk.config.MessageBuilder;

/**
 * Reads the Google advertising id on the work thread and stores it in DeviceConfig with its
 * limit-ad-tracking flag (1 = limited) and the time it was read. Nothing is stored when the id is
 * not available, or while consent is restricted: a consent change clears the stored ids, and they
 * stay cleared until consent allows them again.
 */
public final class GoogleAdIdTask implements Runnable {
    public final DeviceInfo device;
    /** The config the caller read the id from; when it already holds the values read, nothing is written. */
    public final DeviceConfig config;

    public GoogleAdIdTask(DeviceInfo device, DeviceConfig config) {
        this.device = device;
        this.config = config;
    }

    @Override
    public void run() {
        if (device.isRestrictedNetwork()) {
            return;
        }
        AdvertisingInfo info = AdvertisingIdHelper.getGoogleAdvertisingInfo(device.context);
        if (info == null) {
            return;
        }
        int limit = info.limitAdTracking ? 1 : 0;
        if (config.timestamp != 0 && TextUtils.equals(info.id, config.deviceId) && limit == config.limitAdTracking) {
            return;
        }
        // Built from the latest config, so values stored since the caller read it are kept.
        MessageBuilder builder = device.getConfig().f();
        builder.deviceId = info.id;
        builder.o();
        builder.limitAdTracking = limit;
        builder.o();
        builder.timestamp = System.currentTimeMillis();
        builder.o();
        device.updateConfig(builder.i());
    }
}
