package com.dalmeria.sdk.config;

import com.dalmeria.sdk.g0.Y0;

public abstract class HashUtils {
  /**
   * Int arithmetic wraps on overflow. Each step feeds the next, so argument order changes the
   * result.
   */
  public static int hash(Y0 messageType, int hash, int multiplier, int addend, int fieldHash) {
    return ((messageType.hashCode() + hash) * multiplier + addend) * fieldHash;
    }
}
