// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): the Message interface.
package com.dalmeria.sdk.g0;

/**
 * A full message: a {@link d2} that can also give its bytes.
 */
public interface c extends d2 {
    /** The serialized message (toByteArray). */
    byte[] j();
}
