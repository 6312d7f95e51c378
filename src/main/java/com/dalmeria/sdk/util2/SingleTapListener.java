/*
 * Gesture listener whose single-tap-up callback keeps the default behavior, which returns false.
 */
package com.dalmeria.sdk.util2;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener{

  @Override public final boolean onSingleTapUp(MotionEvent e){
    return super.onSingleTapUp(e);
  }
}
