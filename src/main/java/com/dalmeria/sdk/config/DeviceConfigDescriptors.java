/*
 * Builds, once at class load, the message type that DeviceConfig.hashCode hashes first and the
 * field-name table that DeviceConfig.l() reads.
 */
package com.dalmeria.sdk.config;

import com.dalmeria.sdk.g0.P1;
import com.dalmeria.sdk.descriptor.MessageType;
import com.dalmeria.sdk.descriptor.FileDescriptor;
import com.dalmeria.sdk.proto.Descriptors;

public abstract class DeviceConfigDescriptors {
    public static final MessageType DESCRIPTOR;
    public static final P1 FIELD_NAMES;

    static {
        // Takes the first message type from a file descriptor built on Descriptors.rootType.
        MessageType messageType = FileDescriptor.build(new String[]{""},
                new FileDescriptor[]{Descriptors.rootType}).getMessageTypes().get(0);
        DESCRIPTOR = messageType;
        // Pairs the name array with the message type; DeviceConfig.l() looks classes up in this
        // table.
        FIELD_NAMES = new P1(messageType, new String[]{"AppId", "Uid", "Ccpa", "Coppa", "", "Consent", "", "", "", "", "FireosId", "FireosNpa", "FireosIdTs", "", "", "ConfigResponse"});
    }
}
