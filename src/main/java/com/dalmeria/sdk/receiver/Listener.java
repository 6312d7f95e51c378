package com.dalmeria.sdk.receiver;

/**
 * A listener that EventReceiver holds weakly; its sub-interfaces choose the broadcasts it gets.
 */
public interface Listener {
}
