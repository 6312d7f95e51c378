// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): UninitializedMessageException.
package com.dalmeria.sdk.g0;

/**
 * A message was built or parsed while a required field was missing.
 */
public class G2 extends RuntimeException {
    G2() {
        super("Message was missing required fields.");
    }

    /** The same failure as a parse error (asInvalidProtocolBufferException). */
    public W1 a() {
        return new W1(getMessage());
    }
}
