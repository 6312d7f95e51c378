package com.dalmeria.sdk.receiver;

/**
 * Anything EventReceiver passes system broadcasts to.
 */
public interface Listener {
}
