package com.dalmeria.sdk.util;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * Network helpers for requests: the User-Agent that every request sends.
 */
public final class NetworkUtils {
    private static volatile String userAgent;

    private NetworkUtils() {
    }

    /**
     * The device's WebView user agent, read once; the system's http.agent when WebView cannot tell
     * it. Empty when neither is known, and the request then sends no User-Agent.
     */
    public static String getUserAgent(Context context) {
        String agent = userAgent;
        if (agent == null) {
            try {
                agent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable t) {
                agent = null;
            }
            if (agent == null || agent.isEmpty()) {
                agent = System.getProperty("http.agent", "");
            }
            userAgent = agent;
        }
        return agent;
    }
}
