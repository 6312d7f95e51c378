/*
 * Holds the DeviceInfo handed to its constructor in a final, public field.
 */
package com.dalmeria.sdk.device;

import com.dalmeria.sdk.common.BaseComponent;

public final class SessionAccessor extends BaseComponent {
    public final DeviceInfo device;

    public SessionAccessor(DeviceInfo device) {
        this.device = device;
    }
}
