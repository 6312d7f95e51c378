/*
 * Keeps Flushable listeners as weak keys, so a listener with no other references can drop out;
 * flushAll calls flush on each one still present. Null listeners are ignored, and both methods
 * lock on the same object.
 */
package com.dalmeria.sdk.ad.base;

import java.util.WeakHashMap;

public abstract class CallbackRegistry {

  public final WeakHashMap listeners = new WeakHashMap<>();
  public final byte[] lock = new byte[0];

  public final void addListener(Flushable listener) {
    if (listener == null) {
      return;
    }
    synchronized (this.lock) {
      this.listeners.put(listener, this.lock);
    }
  }

  public final void flushAll(String reason) {
    synchronized (this.lock) {
      for (Object key : this.listeners.keySet()) {
        Flushable listener = (Flushable) key;
        if (listener == null) continue;
        listener.flush();
      }
    }
  }
}
