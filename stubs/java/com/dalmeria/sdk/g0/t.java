// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): CodedOutputStream.OutOfSpaceException.
package com.dalmeria.sdk.g0;

import java.io.IOException;

/**
 * A write to a {@link u} failed; for the array output of toByteArray that means it ran out of space.
 */
public class t extends IOException {
    t(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
