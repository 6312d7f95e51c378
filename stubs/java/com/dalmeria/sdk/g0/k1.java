// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): FieldDescriptor.
package com.dalmeria.sdk.g0;

/**
 * A field of a message type. The code names it only as a parameter type and never creates one,
 * since the schema's descriptor data is not read.
 */
public final class k1 {
    private k1() {
    }
}
