// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): CodedInputStream. The decoding is protobuf-java's CodedInputStream.
package com.dalmeria.sdk.g0;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Input that parsers read tags and field values from.
 */
public final class r {
    /** How deep messages may nest, as in protobuf-java. */
    private static final int MAX_DEPTH = 100;

    /** Where the bytes come from. */
    final CodedInputStream in;
    /** How many messages {@link #a(d, w1)} is reading inside one another. */
    private int depth;

    r(CodedInputStream in) {
        this.in = in;
    }

    /** The next tag, or 0 at the end of the input or of the current limit. */
    public int s() throws IOException {
        return in.readTag();
    }

    /** A string field, which must be valid UTF-8. */
    public String r() throws IOException {
        return in.readStringRequireUtf8();
    }

    /** An int32 field. */
    public int j() throws IOException {
        return in.readInt32();
    }

    /** A uint64 field. */
    public long k() throws IOException {
        return in.readUInt64();
    }

    /** An int64 field. */
    public long u() throws IOException {
        return in.readInt64();
    }

    /** An enum field's number. */
    public int f() throws IOException {
        return in.readEnum();
    }

    /** A fixed32 field. */
    public int i() throws IOException {
        return in.readFixed32();
    }

    /** A raw varint, such as the length of a packed field. */
    public int l() throws IOException {
        return in.readRawVarint32();
    }

    /** Limits reading to the next {@code length} bytes; returns the limit to give back to {@link #b(int)}. */
    public int c(int length) throws W1 {
        try {
            return in.pushLimit(length);
        } catch (InvalidProtocolBufferException e) {
            throw new W1(e.getMessage());
        }
    }

    /** Bytes left before the current limit, or -1 when there is none. */
    public int b() {
        return in.getBytesUntilLimit();
    }

    /** Restores the limit that {@link #c(int)} returned. */
    public void b(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /** A length-delimited message field, read by {@code parser}. */
    public d2 a(d parser, w1 registry) throws IOException {
        int length = in.readRawVarint32();
        if (depth >= MAX_DEPTH) {
            throw new W1("Protocol message had too many levels of nesting.");
        }
        int oldLimit = c(length);
        depth++;
        d2 message = (d2) parser.a(this, registry);
        in.checkLastTagWas(0);
        depth--;
        if (in.getBytesUntilLimit() != 0) {
            throw new W1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        in.popLimit(oldLimit);
        return message;
    }
}
