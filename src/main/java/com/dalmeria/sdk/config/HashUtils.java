package com.dalmeria.sdk.config;

import com.dalmeria.sdk.descriptor.MessageType;

public abstract class HashUtils {
  /**
   * Int arithmetic wraps on overflow. Each step feeds the next, so argument order changes the
   * result.
   */
  public static int hash(MessageType messageType, int hash, int multiplier, int addend, int fieldHash) {
    return ((messageType.hashCode() + hash) * multiplier + addend) * fieldHash;
    }

  /**
   * The step for a string field: the same formula with the string's hash in place of the type's.
   */
  public static int hash(String value, int hash, int multiplier, int addend, int fieldHash) {
    return ((value.hashCode() + hash) * multiplier + addend) * fieldHash;
  }

  /**
   * The step for an int field: the value is added to the hash so far, so the first two arguments
   * may come in either order.
   */
  public static int hash(int hash, int value, int multiplier, int addend, int fieldHash) {
    return ((hash + value) * multiplier + addend) * fieldHash;
  }

  /**
   * The step that mixes in a field's tag alone; the caller adds the field's hash afterwards.
   */
  public static int hash(int hash, int multiplier, int addend, int fieldHash) {
    return (hash * multiplier + addend) * fieldHash;
  }
}
