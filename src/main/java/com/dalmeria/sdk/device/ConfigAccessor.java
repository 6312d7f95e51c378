/*
 * Stores the DeviceInfo given to its constructor in a final, public field.
 */
package com.dalmeria.sdk.device;

import com.dalmeria.sdk.common.BaseComponent;

public final class ConfigAccessor extends BaseComponent {
    public final DeviceInfo device;

    public ConfigAccessor(DeviceInfo device) {
        this.device = device;
    }
}
