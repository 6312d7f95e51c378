package com.dalmeria.sdk.common;

/**
 * Common base of DeviceInfo and its accessors. It holds no state and declares no behaviour.
 */
public abstract class BaseComponent {
}
