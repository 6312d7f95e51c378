// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): Descriptors.Descriptor, a message type (also named g0.Y0 by callers).
package com.dalmeria.sdk.descriptor;

import java.util.List;

/**
 * A message type of the schema. It stands for the type by identity: message hash codes mix in its
 * hashCode, and builders name it as their type.
 */
public final class MessageType {
    private final List<MessageType> nestedTypes = new TypeList();

    MessageType() {
    }

    /** The message types declared inside this one, by index. */
    public List<MessageType> getNestedTypes() {
        return nestedTypes;
    }
}
