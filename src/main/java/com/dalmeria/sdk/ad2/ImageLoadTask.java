/*
 * Runnable that registers an ImageLoadHandle wrapping this task through NativeAdBase.enqueueEvent,
 * which delivers the source bitmap at once if already loaded or else queues the handle.
 */
package com.dalmeria.sdk.ad2;

import android.widget.ImageView;

public final class ImageLoadTask implements Runnable {

  public final ImageView imageView;
  public final NativeAdBase imageHelper;

  public ImageLoadTask(NativeAdBase imageHelper, ImageView imageView) {
    this.imageHelper = imageHelper;
    this.imageView = imageView;
  }

  @Override
  public final void run() {
    this.imageHelper.enqueueEvent(new ImageLoadHandle(this));
  }
}
