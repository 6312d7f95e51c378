/*
 * Runnable that sets the captured bitmap on the callback's ImageView; ImageLoadCallback makes sure
 * it runs on the main thread.
 */
package com.dalmeria.sdk.ad2;

import android.graphics.Bitmap;

public final class SetBitmapTask implements Runnable {

  public final Bitmap sourceBitmap;
  public final ImageLoadCallback callback;

  public SetBitmapTask(ImageLoadCallback callback, Bitmap bitmap) {
    this.callback = callback;
    this.sourceBitmap = bitmap;
  }

  @Override
  public final void run() {
    this.callback.imageView.setImageBitmap(this.sourceBitmap);
  }
}
