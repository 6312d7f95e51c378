// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): the array encoder of CodedOutputStream. The encoding is protobuf-java's.
package com.dalmeria.sdk.g0;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * The output that {@link Q1#j()} writes a message into: a byte array of the message's exact size.
 */
public final class s extends u {
    s(byte[] buffer) {
        super(CodedOutputStream.newInstance(buffer));
    }

    /** Writes a tag: field number and wire type. */
    public void c(int field, int wireType) throws t {
        try {
            out.writeTag(field, wireType);
        } catch (IOException e) {
            throw new t(e);
        }
    }

    /** Writes a uint64 varint without a tag. */
    public void c(long value) throws t {
        try {
            out.writeUInt64NoTag(value);
        } catch (IOException e) {
            throw new t(e);
        }
    }

    /** Writes four little-endian bytes without a tag. */
    public void d(int value) throws t {
        try {
            out.writeFixed32NoTag(value);
        } catch (IOException e) {
            throw new t(e);
        }
    }
}
