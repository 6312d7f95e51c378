/*
 * Receives image-load results for one ImageView: a success sets the bitmap on the main thread, and
 * a failure registers the paired ImageLoadTask's handle with its NativeAdBase through
 * enqueueEvent.
 */
package com.dalmeria.sdk.ad2;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.image.ImageResult;
import com.dalmeria.sdk.image.LoadCallback;

public final class ImageLoadCallback
    implements LoadCallback {

  public final ImageView imageView;
  public final ImageLoadTask task;

  public ImageLoadCallback(ImageView imageView, ImageLoadTask task) {
    this.imageView = imageView;
    this.task = task;
  }

  @Override
  public final void onSuccess(Bitmap bitmap, ImageResult result) {
    SetBitmapTask setBitmapTask = new SetBitmapTask(this, bitmap);
    // Runs inline when already on the main looper and otherwise posts to the main handler, because
    // the ImageView must be updated on the UI thread.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      setBitmapTask.run();
      return;
    }
    MainHandlerHolder.mainHandler.post(setBitmapTask);
  }

  @Override
  public final void onFailure(int code, String source, String message) {
    ImageLoadTask loadTask = this.task;
    loadTask.imageHelper.enqueueEvent(new ImageLoadHandle(loadTask));
  }
}
