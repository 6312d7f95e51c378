package com.dalmeria.sdk.device;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.dalmeria.sdk.config.DeviceConfig;
import com.dalmeria.sdk.config.MessageBuilder;

import java.util.Locale;

/**
 * Refreshes DeviceConfig.region on the work thread from the region chosen in the system settings
 * (the country of the system locale, which an app's own locale does not override). Callers read
 * the stored region at once, so a change reaches the requests that follow.
 */
public final class SettingsRefreshTask implements Runnable {
    public final DeviceInfo device;
    /** The config the caller read the region from. */
    public final DeviceConfig config;

    public SettingsRefreshTask(DeviceInfo device, DeviceConfig config) {
        this.device = device;
        this.config = config;
    }

    @Override
    public void run() {
        String region = getSystemRegion();
        if (TextUtils.equals(region, config.getRegion())) {
            return;
        }
        // Built from the latest config, so values stored since the caller read it are kept.
        MessageBuilder builder = device.getConfig().f();
        builder.region = region;
        builder.o();
        device.updateConfig(builder.i());
    }

    /** Lower-cased country of the system locale; "" when there is none. */
    public static String getSystemRegion() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
        return locale == null ? "" : locale.getCountry().toLowerCase(Locale.ROOT);
    }
}
