// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): CodedOutputStream. The encoding is protobuf-java's CodedOutputStream.
package com.dalmeria.sdk.g0;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;

/**
 * Output of a message's fields, with the sizes that writing them takes. Every instance is an
 * {@link s}, which the generated code relies on when it casts.
 */
public abstract class u {
    /** Where the bytes go. */
    final CodedOutputStream out;

    u(CodedOutputStream out) {
        this.out = out;
    }

    /** Size of an int32 field with its tag. */
    public static int a(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    /** Size of a tag. */
    public static int b(int field) {
        return CodedOutputStream.computeTagSize(field);
    }

    /** Size of a uint64 varint without a tag. */
    public static int a(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    /** Size of an int32 varint without a tag (10 for a negative value). */
    public static int a(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** Size of a uint32 varint without a tag. */
    public static int c(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    /** Size of a message field: tag, length and the message. */
    public static int a(int field, d2 message) {
        int size = message.b();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /** Writes an enum field (tag and value). */
    public void b(int field, int value) throws t {
        try {
            out.writeEnum(field, value);
        } catch (IOException e) {
            throw new t(e);
        }
    }

    /** Writes an int32 varint without a tag. */
    public void e(int value) throws t {
        try {
            out.writeInt32NoTag(value);
        } catch (IOException e) {
            throw new t(e);
        }
    }

    /** Writes a uint32 varint without a tag. */
    public void f(int value) throws t {
        try {
            out.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw new t(e);
        }
    }

    /** Writes a message field: tag, length, then the message's own fields. */
    public void b(int field, d2 message) throws t {
        try {
            out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            out.writeUInt32NoTag(message.b());
        } catch (IOException e) {
            throw new t(e);
        }
        message.a(this);
    }

    /** Writes a string field (tag, length and UTF-8 bytes). */
    void writeString(int field, String value) throws t {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw new t(e);
        }
    }
}
