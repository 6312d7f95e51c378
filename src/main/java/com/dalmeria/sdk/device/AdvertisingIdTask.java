package com.dalmeria.sdk.device;

import android.text.TextUtils;

import com.dalmeria.sdk.adid.AdvertisingInfo;
import com.dalmeria.sdk.advertising.AdvertisingIdHelper;
import com.dalmeria.sdk.config.DeviceConfig;
import com.dalmeria.sdk.config.MessageBuilder;

/**
 * Reads the Fire OS advertising id (AdvertisingIdHelper) on the work thread and stores it in
 * DeviceConfig as FireosId, FireosNpa (1 = tracking limited) and FireosIdTs, the time it was read.
 * Other devices store an empty id with FireosNpa 1. Nothing is stored while consent is restricted,
 * as for the Google id.
 */
public final class AdvertisingIdTask implements Runnable {
    public final DeviceInfo device;
    /** The config the caller read the id from; when it already holds the values read, nothing is written. */
    public final DeviceConfig config;

    public AdvertisingIdTask(DeviceInfo device, DeviceConfig config) {
        this.device = device;
        this.config = config;
    }

    @Override
    public void run() {
        if (device.isRestrictedNetwork()) {
            return;
        }
        AdvertisingInfo info = AdvertisingIdHelper.getAdvertisingInfo(device.context);
        // Settings.Secure gives null for a missing id.
        String id = info.id == null ? "" : info.id;
        int npa = info.limitAdTracking ? 1 : 0;
        if (config.fireosIdTs != 0 && TextUtils.equals(id, config.fireosId) && npa == config.fireosNpa) {
            return;
        }
        // Built from the latest config, so values stored since the caller read it are kept.
        MessageBuilder builder = device.getConfig().f();
        builder.fireosId = id;
        builder.o();
        builder.fireosNpa = npa;
        builder.o();
        builder.fireosIdTs = System.currentTimeMillis();
        builder.o();
        device.updateConfig(builder.i());
    }
}
