/*
 * Removes itself from the view on detach, so it sees only one detach; attaches are ignored.
 */
package com.dalmeria.sdk.banner;

import android.view.View;

public final class DetachListener implements View.OnAttachStateChangeListener {

  @Override
  public void onViewAttachedToWindow(View v) {}

  @Override
  public void onViewDetachedFromWindow(View v) {
    v.removeOnAttachStateChangeListener(this);
  }
}
