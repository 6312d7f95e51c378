// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): GeneratedMessageV3.FieldAccessorTable (also named descriptor.FieldNames by callers).
package com.dalmeria.sdk.g0;

import com.dalmeria.sdk.descriptor.MessageType;

/**
 * The field table of a message type. Reflection over fields needs field descriptors, which the
 * schema's hidden descriptor data would give; it is not read, so the table keeps nothing and no
 * field can be looked up.
 */
public final class P1 {
    /** A table for {@code type} whose fields have the given names. */
    public P1(MessageType type, String[] camelCaseNames) {
    }

    /** Binds the table to its message and builder classes (ensureFieldAccessorsInitialized). */
    public P1 a(Class<?> messageClass, Class<?> builderClass) {
        return this;
    }

    /** The accessor of {@code field}. No field descriptor ever exists, so there is none. */
    public static Accessor a(P1 table, k1 field) {
        throw new UnsupportedOperationException("Field accessors need descriptor data, which is not read.");
    }

    /** Sets a field of a builder. */
    public interface Accessor {
        /** Sets the field to {@code value}. */
        void a(A1 builder, Object value);

        /** Appends {@code value} to the repeated field. */
        void b(A1 builder, Object value);
    }
}
