// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): UnknownFieldSet. The fields are kept in protobuf-java's UnknownFieldSet.
package com.dalmeria.sdk.g0;

import com.google.protobuf.UnknownFieldSet;

/**
 * Fields that a parser did not know, kept so that writing the message gives them back.
 */
public final class L2 {
    /** The set with no fields, which messages and builders start with. */
    static final L2 EMPTY = new L2(UnknownFieldSet.getDefaultInstance());

    /** The fields. */
    final UnknownFieldSet set;

    L2(UnknownFieldSet set) {
        this.set = set;
    }

    /** A new builder (newBuilder). */
    public static H2 i() {
        return new H2();
    }

    /** Writes the fields. */
    public void a(u out) throws t {
        try {
            set.writeTo(out.out);
        } catch (java.io.IOException e) {
            throw new t(e);
        }
    }

    /** Serialized size of the fields. */
    public int b() {
        return set.getSerializedSize();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof L2 && set.equals(((L2) other).set);
    }

    @Override
    public int hashCode() {
        return set.hashCode();
    }
}
