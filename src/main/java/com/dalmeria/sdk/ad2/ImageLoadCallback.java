package com.dalmeria.sdk.ad2;

import android.graphics.Bitmap;
import android.os.Handler;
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
  public final void onSuccess(Bitmap p1, ImageResult p2) {
    SetBitmapTask d = new SetBitmapTask(this, p1);
    Handler handler = MainHandlerHolder.mainHandler;
    // On the main thread the bitmap is set right away. Otherwise the update is posted to the main
    // handler.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      d.run();
      return;
    }
    MainHandlerHolder.mainHandler.post(d);
  }

  @Override
  public final void onFailure(int p1, String n, String p2) {
    ImageLoadTask r = this.task;
    r.imageHelper.enqueueEvent(new ImageLoadHandle(r));
  }
}
