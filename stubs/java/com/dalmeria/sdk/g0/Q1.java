// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): GeneratedMessageV3, the base of the generated messages. The wire format is
// protobuf-java's, reached through u, s, r, L2 and H2.
package com.dalmeria.sdk.g0;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base of every generated message: its unknown fields, the cached size and hash, the helpers that
 * its generated methods call, and toByteArray.
 */
public abstract class Q1 implements c {
    /** Fields the parser did not know. */
    public L2 c_3;
    /** Cached serialized size; -1 until {@link #b()} has computed it. */
    public int b_3 = -1;
    /** Cached hash code; 0 until hashCode() has computed it. */
    public int a;

    protected Q1() {
        c_3 = L2.EMPTY;
    }

    /** A message built by {@code builder}, which gives it its unknown fields. */
    protected Q1(A1 builder) {
        c_3 = builder.b;
    }

    /** True for an empty string, which proto3 does not write (isStringEmpty). */
    public static boolean b(String value) {
        return value.isEmpty();
    }

    /** Writes a string field (writeString). */
    public static void a(u out, int field, String value) throws t {
        out.writeString(field, value);
    }

    /** Size of a string field with its tag (computeStringSize). */
    public static int a(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    /** A changeable copy of a repeated int field's list (mutableCopy). */
    public static R1 a(R1 list) {
        return list.copy();
    }

    /**
     * Parses a whole message from a stream (parseWithIOException). An I/O error, or the stream not
     * holding a valid message, is thrown as an IOException without being declared: its callers catch
     * every Throwable.
     */
    public static d2 a(d parser, InputStream in) {
        try {
            return parser.parse(CodedInputStream.newInstance(in));
        } catch (W1 e) {
            throw Q1.<RuntimeException>undeclared(e.a());
        }
    }

    /** Keeps a field that the parser does not know (parseUnknownField); false when a group ends. */
    public static boolean a(r input, H2 unknownFields, w1 registry, int tag) throws IOException {
        return unknownFields.a(tag, input);
    }

    /** The unknown fields (getUnknownFields). */
    public abstract L2 a();

    /** The field table of the message type (internalGetFieldAccessorTable). */
    public abstract P1 l();

    @Override
    public abstract boolean d();

    @Override
    public abstract void a(u out) throws t;

    @Override
    public abstract int b();

    /** A builder holding this message's fields (toBuilder). */
    public abstract c2 f();

    /** A new empty builder (newBuilderForType). */
    public abstract a i();

    /** The default instance of the message type (getDefaultInstanceForType). */
    public abstract c e();

    @Override
    public byte[] j() {
        byte[] result = new byte[b()];
        try {
            a(new s(result));
        } catch (t e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T undeclared(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
