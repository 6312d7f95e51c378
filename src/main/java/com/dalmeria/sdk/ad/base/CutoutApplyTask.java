/*
 * Runs on the decor view's queue. It reads the root window insets, stores their display cutout in
 * the owner and reapplies the owner's bindings; it does nothing while the view has no insets.
 */
package com.dalmeria.sdk.ad.base;

import android.view.View;
import android.view.WindowInsets;

public final class CutoutApplyTask implements Runnable{
  public final View view;
  public final CutoutManager owner;

  public CutoutApplyTask(CutoutManager owner, View view) {
    this.owner=owner;
    this.view=view;
  }

  @Override public final void run() {
    WindowInsets insets = view.getRootWindowInsets();
    if (insets != null) {
      owner.cutout = insets.getDisplayCutout();
      owner.applyBindings();
    }
  }
}
