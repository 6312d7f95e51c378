/*
 * Single-method callback that CallbackRegistry.flushAll invokes on each registered listener.
 */
package com.dalmeria.sdk.ad.base;

public interface Flushable {
  void flush();
}
