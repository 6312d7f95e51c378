/*
 * Posted to the main handler by the CutoutManager constructor; it calls postCutoutCheck.
 */
package com.dalmeria.sdk.ad.base;

public final class CutoutInitTask implements Runnable {

  public final CutoutManager owner;

  public CutoutInitTask(CutoutManager owner) {
    this.owner = owner;
  }

  @Override public final void run() {
    owner.postCutoutCheck();
  }
}
