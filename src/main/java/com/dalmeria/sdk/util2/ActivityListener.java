package com.dalmeria.sdk.util2;

/**
 * Marks an object that follows the activity lifecycle through ListenerRegistry.lifecycleListeners.
 */
public interface ActivityListener {
}
