package com.dalmeria.sdk;

/**
 * Hosts the in-app browser page (ad.AdPageController) that a click opens.
 */
public final class AdActivity extends HostActivity {
}
