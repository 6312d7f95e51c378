package com.dalmeria.sdk.util;

/**
 * Marks an object kept in ScreenStateMonitor.listeners; EventReceiver starts or resets it when the
 * screen state changes.
 */
public interface ScreenStateListener {
}
