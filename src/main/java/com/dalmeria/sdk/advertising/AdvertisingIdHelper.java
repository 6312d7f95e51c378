package com.dalmeria.sdk.advertising;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.dalmeria.sdk.adid.AdvertisingInfo;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public abstract class AdvertisingIdHelper {
    public static AdvertisingInfo getAdvertisingInfo(Context context) {
        String advertisingId = "";
        boolean isLimitAdTrackingEnabled = true;
        // Settings are read only when the manufacturer is "Amazon", ignoring case. Other devices
        // get an empty id with limited tracking set to true.
        if ("Amazon".equalsIgnoreCase(Build.MANUFACTURER)) {
            try {
                ContentResolver contentResolver = context.getContentResolver();
                // Any nonzero value means tracking is limited. If the setting is missing, getInt
                // throws before the id is read, so both defaults remain.
                isLimitAdTrackingEnabled = Settings.Secure.getInt(contentResolver, "limit_ad_tracking") != 0;
                advertisingId = Settings.Secure.getString(contentResolver, "advertising_id");
            } catch (Settings.SettingNotFoundException e) {
            }
        }
        return new AdvertisingInfo(advertisingId, isLimitAdTrackingEnabled);
    }

    /**
     * The Google advertising id from Google Play services, or null when it is not available (no
     * Play services, the library absent from the app, or an error). It blocks, so it must not run
     * on the main thread.
     */
    public static AdvertisingInfo getGoogleAdvertisingInfo(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info == null) {
                return null;
            }
            String id = info.getId();
            return new AdvertisingInfo(id == null ? "" : id, info.isLimitAdTrackingEnabled());
        } catch (Throwable e) {
            // the play-services-ads-identifier classes are optional at run time
            return null;
        }
    }
}
