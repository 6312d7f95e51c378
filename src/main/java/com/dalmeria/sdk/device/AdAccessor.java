/*
 * Keeps the DeviceInfo that built it in a final, public field.
 */
package com.dalmeria.sdk.device;

import com.dalmeria.sdk.common.BaseComponent;

public final class AdAccessor extends BaseComponent {
    public final DeviceInfo device;

    public AdAccessor(DeviceInfo device) {
        this.device = device;
    }
}
