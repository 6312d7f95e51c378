package com.dalmeria.sdk.util;

import com.dalmeria.sdk.receiver.ScreenEventListener;

/**
 * The receiver listener that makes EventReceiver handle screen broadcasts for the trackers in
 * ScreenStateMonitor.listeners. It carries no state of its own.
 */
public final class ScreenStateDispatcher implements ScreenEventListener {
    /** The receiver holds its listeners weakly; this keeps the latest dispatcher from collection. */
    public static ScreenStateDispatcher current;

    public ScreenStateDispatcher() {
        current = this;
    }
}
