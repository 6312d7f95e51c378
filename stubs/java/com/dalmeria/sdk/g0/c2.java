// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): the Message.Builder interface.
package com.dalmeria.sdk.g0;

/**
 * A message builder; the code uses it only as a return type (see {@link a}).
 */
public interface c2 {
}
