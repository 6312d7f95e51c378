package com.dalmeria.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebSettings;

import java.util.Locale;

/**
 * Network values sent with every request: the HTTP user agent and the active connection type.
 */
public final class NetworkUtils {
    /** The user agent once read; it does not change while the process runs. */
    public static volatile String userAgent;

    private NetworkUtils() {
    }

    /**
     * The WebView's default user agent, else the VM's "http.agent"; "" when neither is known, and
     * Request then leaves the User-Agent header out.
     */
    public static String getUserAgent(Context context) {
        String agent = userAgent;
        if (agent != null) {
            return agent;
        }
        try {
            agent = WebSettings.getDefaultUserAgent(context);
        } catch (Throwable e) {
            // no usable WebView (missing, or being updated)
            agent = null;
        }
        if (StringUtils.isEmpty(agent)) {
            agent = StringUtils.isNullSafe(System.getProperty("http.agent"));
        }
        userAgent = agent;
        return agent;
    }

    /**
     * Lower-cased type name of the connected active network, for example "wifi" or "mobile"; ""
     * when there is none or it cannot be read (ACCESS_NETWORK_STATE missing).
     */
    public static String getActiveNetworkType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "";
            }
            return StringUtils.isNullSafe(info.getTypeName()).toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            return "";
        }
    }
}
