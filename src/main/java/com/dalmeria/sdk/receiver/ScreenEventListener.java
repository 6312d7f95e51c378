package com.dalmeria.sdk.receiver;

/**
 * Marks a listener for which EventReceiver handles screen broadcasts (SCREEN_OFF resets the
 * visibility trackers in ScreenStateMonitor.listeners).
 */
public interface ScreenEventListener extends Listener {
}
