// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): InvalidProtocolBufferException.
package com.dalmeria.sdk.g0;

import java.io.IOException;

/**
 * Parsing failed. Parsers put the message read so far in {@link #a} before throwing.
 */
public class W1 extends IOException {
    /** The partly read message, or null. */
    public d2 a;

    public W1(String message) {
        super(message);
    }

    /** Wraps an I/O error met while parsing; {@link #a()} gives it back. */
    public W1(IOException cause) {
        super(cause.getMessage(), cause);
    }

    /** The wrapped I/O error if there is one, else this exception (unwrapIOException). */
    public IOException a() {
        return getCause() instanceof IOException ? (IOException) getCause() : this;
    }
}
