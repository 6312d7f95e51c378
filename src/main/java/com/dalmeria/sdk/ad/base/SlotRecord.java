/*
 * Touch history of one ad slot. addEntry appends each non-null touch with the current time,
 * lastTime returns the newest time or 0 when there are none, and AbstractAd.touchSlot stamps
 * impressionTime once. Both methods lock the entries list, so touches from other threads are seen
 * in order.
 */
package com.dalmeria.sdk.ad.base;

import android.util.Pair;

import com.dalmeria.sdk.touch.TouchEvent;

import java.util.LinkedList;

public final class SlotRecord {

  public final int slotId;
  // Pairs of (touch info, time it was recorded)
  public final LinkedList entries = new LinkedList();
  public long impressionTime;

  public SlotRecord(int slotId) {
    this.slotId = slotId;
    this.impressionTime = 0L;
  }

  public final void addEntry(TouchEvent entry) {
    if (entry == null) {
      return;
    }
    synchronized (this.entries) {
      this.entries.add(Pair.create(entry, Long.valueOf(System.currentTimeMillis())));
    }
  }

  public final long lastTime() {
    synchronized (this.entries) {
      if (this.entries.size() > 0) {
        Long time = (Long) ((Pair) this.entries.getLast()).second;
        if (time != null) {
          return time;
        }
      }
    }
    return 0L;
  }
}
