// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): ExtensionRegistryLite. The SDK's schema has no extensions.
package com.dalmeria.sdk.g0;

/**
 * The extension registry handed to parsers. It holds nothing; parsers only check it is not null.
 */
public final class w1 {
    /** The registry that parsing from bytes or a stream passes on. */
    static final w1 EMPTY = new w1();

    private w1() {
    }
}
