// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): UnknownFieldSet.Builder, over protobuf-java's.
package com.dalmeria.sdk.g0;

import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

/**
 * Collects the unknown fields that a parser meets.
 */
public final class H2 {
    /** The fields collected so far. */
    final UnknownFieldSet.Builder builder;

    public H2() {
        builder = UnknownFieldSet.newBuilder();
    }

    /** Reads the field whose tag was just read; false when the tag ends a group. */
    public boolean a(int tag, r input) throws IOException {
        return builder.mergeFieldFrom(tag, input.in);
    }

    /** The collected fields (build). */
    public L2 c() {
        return new L2(builder.build());
    }
}
