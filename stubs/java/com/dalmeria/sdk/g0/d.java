// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): AbstractParser. The bytes are read by protobuf-java's CodedInputStream.
package com.dalmeria.sdk.g0;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser of one message type. Each generated parser reads the fields in {@link #a(r, w1)}.
 */
public abstract class d {
    /** Reads a message's fields until the input or the current limit ends (parsePartialFrom). */
    public abstract Object a(r input, w1 registry) throws W1;

    /** Parses a whole message from {@code data}. */
    public d2 parseFrom(byte[] data) throws W1 {
        return parse(CodedInputStream.newInstance(data));
    }

    /** Parses a whole message and checks that it ended cleanly and is initialized. */
    d2 parse(CodedInputStream in) throws W1 {
        d2 message = (d2) a(new r(in), w1.EMPTY);
        W1 failure;
        try {
            in.checkLastTagWas(0);
            if (message.d()) {
                return message;
            }
            failure = a.c(message).a();
        } catch (InvalidProtocolBufferException e) {
            failure = new W1(e.getMessage());
        }
        failure.a = message;
        throw failure;
    }
}
