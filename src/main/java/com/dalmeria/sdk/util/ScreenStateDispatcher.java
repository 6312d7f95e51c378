package com.dalmeria.sdk.util;

import com.dalmeria.sdk.receiver.ScreenEventListener;

/**
 * The receiver listener that makes EventReceiver handle screen broadcasts for the trackers in
 * ScreenStateMonitor.listeners. It carries no state of its own.
 */
public final class ScreenStateDispatcher implements ScreenEventListener {
}
