package com.dalmeria.sdk;

/**
 * Hosts the feedback and keep-watching dialogs. Its theme is translucent, so the ad screen under
 * it stays visible and is only paused.
 */
public final class DialogAdActivity extends HostActivity {
}
