// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): the EnumLite interface.
package com.dalmeria.sdk.g0;

/**
 * An enum of a message schema.
 */
public interface l2 {
    /** The value's number on the wire. */
    int a();
}
