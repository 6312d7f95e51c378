// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): AbstractMessage.Builder, the builder methods that generated builders override.
package com.dalmeria.sdk.g0;

import com.dalmeria.sdk.descriptor.MessageType;
import java.io.IOException;

/**
 * Base of every generated builder; {@link A1} adds the state.
 */
public abstract class a implements c2 {
    /** The exception for a built message whose required fields are missing. */
    public static G2 c(d2 message) {
        return new G2();
    }

    /**
     * Merges a message of another type. Generated builders merge their own type themselves and call
     * this for any other, which cannot be merged.
     */
    public a a(c other) {
        throw new IllegalArgumentException("mergeFrom(Message) can only merge messages of the same type.");
    }

    /** Merges unknown fields into the builder's (mergeUnknownFields). */
    public abstract a a(L2 unknownFields);

    /** Replaces the builder's unknown fields (setUnknownFields). */
    public abstract a b(L2 unknownFields);

    /** Builds the message, throwing {@link G2} when it is not initialized (build). */
    public abstract d2 c();

    /** True when every required field is set (isInitialized). */
    public abstract boolean d();

    /** The default instance of the message type. */
    public abstract c e();

    /** The message type (getDescriptorForType). */
    public abstract MessageType g();

    /** Builds the message, throwing {@link G2} when it is not initialized (build). */
    public abstract c i();

    /** Builds the message without checking it (buildPartial). */
    public abstract c j();

    /** Merges a message into the builder (mergeFrom). */
    public abstract a b(c other);

    /** Sets a field through the field table (setField). */
    public abstract a a(k1 field, Object value);

    /** Appends to a repeated field through the field table (addRepeatedField). */
    public abstract a b(k1 field, Object value);

    /** Reads a message from the input and merges it (mergeFrom). */
    public abstract a a(r input, w1 registry) throws IOException;

    @Override
    public abstract Object clone();
}
