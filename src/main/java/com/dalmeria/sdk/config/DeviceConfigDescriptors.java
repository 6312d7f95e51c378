package com.dalmeria.sdk.config;

import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.g0.Y0;
import com.dalmeria.sdk.g0.l1;
import com.dalmeria.sdk.proto.MessageSchemas;

public abstract class DeviceConfigDescriptors {
    public static final Y0 DESCRIPTOR;
    public static final P1 FIELD_NAMES;

    static {
        Y0 messageType = (Y0) ListItems.at(
                l1.a(new String[]{""}, new l1[]{MessageSchemas.rootType}).b, 0);
        DESCRIPTOR = messageType;
        FIELD_NAMES = new P1(messageType, new String[]{"AppId", "Uid", "Ccpa", "Coppa", "", "Consent", "", "", "", "", "FireosId", "FireosNpa", "FireosIdTs", "", "", "ConfigResponse"});
    }
}
