package com.dalmeria.sdk.common;

/**
 * The type under which requests receive the device state. Every receiver casts it to DeviceInfo,
 * the only implementation.
 */
public interface ComponentCallback {
}
