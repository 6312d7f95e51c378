// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): the MessageLite interface. The wire work is protobuf-java's, reached through u and s.
package com.dalmeria.sdk.g0;

/**
 * A message that can be written: its serialized size, its fields written to an output, and whether
 * its required fields are set.
 */
public interface d2 {
    /** Serialized size in bytes. */
    int b();

    /** Writes the message's fields, without a tag or length. */
    void a(u out) throws t;

    /** True when every required field is set. */
    boolean d();
}
