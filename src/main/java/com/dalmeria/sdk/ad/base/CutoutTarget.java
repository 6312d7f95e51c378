/*
 * Pairs a bound view's layout holder with the shift mode that applyBindings reads.
 */
package com.dalmeria.sdk.ad.base;

import com.dalmeria.sdk.request.AdLayoutHolder;

public final class CutoutTarget {
  public final AdLayoutHolder holder;
  public final int mode;

  public CutoutTarget(AdLayoutHolder holder, int mode) {
    this.holder = holder;
    this.mode = mode;
  }
}
