package com.dalmeria.sdk.receiver;

/**
 * Marks a listener that receives CONFIGURATION_CHANGED; EventReceiver casts it to
 * ConfigChangeCallback, so an implementation must be one.
 */
public interface ConfigEventListener extends Listener {
}
