package com.dalmeria.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

/**
 * Telephony and WebView values that DeviceInfo and the interstitial read, and the SIM operator name
 * that DeviceInfo caches here once per process.
 */
public abstract class ConnectivityRegistry {
    /** "-1" until DeviceInfo has read it; "" when it could not be read. */
    public static String simOperatorName = "-1";

    /**
     * ISO country code of the mobile network the device is registered on (DeviceInfo lower-cases
     * it and sends it as the network "Country"); "" without telephony.
     */
    public static String getNetworkId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? "" : StringUtils.isNullSafe(tm.getNetworkCountryIso());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * ISO country code of the SIM; "" without a SIM or telephony.
     */
    public static String getCountryCode(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? "" : StringUtils.isNullSafe(tm.getSimCountryIso());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Version name of the WebView package. DeviceInfo keeps it as networkType, and it fills the
     * device field that the descriptor names "WebkitVer". "" when no WebView package is known.
     */
    public static String getNetworkType(Context context) {
        try {
            PackageInfo info;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                info = WebView.getCurrentWebViewPackage();
            } else {
                info = context.getPackageManager().getPackageInfo("com.google.android.webview", 0);
            }
            return info == null ? "" : StringUtils.isNullSafe(info.versionName);
        } catch (Throwable e) {
            return "";
        }
    }
}
