// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): ByteString.
package com.dalmeria.sdk.g0;

/**
 * Bytes of a string field not yet decoded. The code only casts a String field to it, a branch that
 * never runs, so no instance exists.
 */
public abstract class o {
    /** The bytes as UTF-8 text. */
    public abstract String d();
}
