package com.dalmeria.sdk.receiver;

/**
 * A Listener that wants CONFIGURATION_CHANGED; EventReceiver hands it to the MRAID controller's
 * onConfigurationChanged.
 */
public interface ConfigEventListener extends Listener {
}
