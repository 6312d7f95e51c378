// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): Internal.
package com.dalmeria.sdk.g0;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of the runtime.
 */
public final class U1 {
    /** The charset of string fields. */
    public static final Charset a = StandardCharsets.UTF_8;

    private U1() {
    }
}
