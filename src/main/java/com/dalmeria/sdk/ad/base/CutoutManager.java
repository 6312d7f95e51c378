/*
 * Moves ad views sideways so they do not sit under the display cutout, on API 28 (P) and above.
 * The constructor posts CutoutInitTask to the main handler, which posts CutoutApplyTask to the
 * decor view; that task stores the window's DisplayCutout and calls applyBindings. bind records a
 * view with its mode and layout holder, then tries applyBindings at once, so views bound before
 * the cutout is known are moved when it arrives. Bindings are held weakly by view. Subclasses
 * supply the activity lifecycle hooks.
 */
package com.dalmeria.sdk.ad.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;

import com.dalmeria.sdk.request.AdLayoutHolder;
import com.dalmeria.sdk.executor.MainHandlerHolder;
import com.dalmeria.sdk.view.ViewUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class CutoutManager {

  public final Activity activity;
  public final WeakHashMap<View, CutoutTarget> bindings = new WeakHashMap<>();
  public DisplayCutout cutout;

  public CutoutManager(Activity activity) {
    this.activity = activity;
    MainHandlerHolder.mainHandler.post(new CutoutInitTask(this));
  }

  public final void postCutoutCheck() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      return;
    }
    View decor = activity.getWindow().getDecorView();
    if (decor == null) {
      return;
    }
    decor.post(new CutoutApplyTask(this, decor));
  }

  public final void bind(View view, int mode, AdLayoutHolder holder) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      return;
    }
    if (view == null) {
      return;
    }
    bindings.put(view, new CutoutTarget(holder, mode));
    applyBindings();
  }

  public abstract void onCreate();

  public abstract void onResume();

  public abstract void onPause();

  public abstract void onStop();

  public abstract void onBackPressed();

  public abstract void onWindowFocusChanged(boolean hasFocus);

  public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

  // Shifts each bound view sideways out of the display cutout, then forgets the bindings
  public final void applyBindings() {
    DisplayCutout cutout;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      return;
    }
    cutout = this.cutout;
    // Without a cutout, bindings are kept for a later pass; only a pass with a cutout clears them.
    if (cutout == null || bindings.isEmpty()) {
      return;
    }
    for (Map.Entry<View, CutoutTarget> binding : bindings.entrySet()) {
      if (binding == null) {
        continue;
      }
      View view = binding.getKey();
      CutoutTarget target = binding.getValue();
      if (view == null || target == null) {
        continue;
      }
      Rect viewBounds = ViewUtils.getViewBounds(view);
      List cutouts = cutout.getBoundingRects();
      Rect newBounds = new Rect(viewBounds);
      Iterator iterator = cutouts.iterator();
      while (iterator.hasNext()) {
        Rect cutoutRect = (Rect)iterator.next();
        // intersect changes the rectangle it is called on, so a copy keeps cutoutRect intact for
        // the offsets below.
        if (new Rect(cutoutRect).intersect(newBounds)) {
          // Modes 1 and 3 put the view's left edge at the cutout's right edge, mode 2 puts its
          // right edge at the cutout's left edge, and other modes leave it in place. Example: a
          // view 200 wide at x 0 with a cutout ending at x 80 becomes 80 to 280 in mode 1, so dx
          // is 80.
          if (target.mode == 1 || target.mode == 3) {
            newBounds.offsetTo(cutoutRect.right, newBounds.top);
          } else if (target.mode == 2) {
            newBounds.offsetTo(cutoutRect.left - newBounds.width(), newBounds.top);
          }
          // Only the first cutout rectangle that overlaps the view is applied.
          break;
        }
      }
      if (!newBounds.equals(viewBounds)) {
        int dx = newBounds.left - viewBounds.left;
        int dy = newBounds.top - viewBounds.top;
        view.setTranslationX((float)dx);
        view.setTranslationY((float)dy);
        // Besides the translation, the holder's root view gets dx as its left margin when its
        // params allow margins.
        if (target.holder != null) {
          AdLayoutHolder holder = target.holder;
          ViewGroup.LayoutParams params = holder.layout.rootView.getLayoutParams();
          if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams)params).leftMargin = dx;
            holder.layout.rootView.requestLayout();
          }
        }
      }
    }
    bindings.clear();
  }
}
