package com.dalmeria.sdk;

/**
 * Hosts the full-screen interstitial and rewarded ad screens.
 */
public final class CompanionAdActivity extends HostActivity {
}
