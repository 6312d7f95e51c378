/*
 * Gesture detector with long press turned off. For each touch it records the wall-clock time of
 * the down event and the rounded position of the up event, then runs normal detection.
 */
package com.dalmeria.sdk.util2;

import android.content.Context;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

public final class TouchGestureDetector extends GestureDetector{
  public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(3);
  public final SingleTapListener listener;
  /**
   * Stays -1 until the first down event.
   */
  public long lastDownTime = -1;
  public final TouchRecord touchPoints = new TouchRecord();

  public TouchGestureDetector(Context context){
    this(context, new SingleTapListener());
  }

  /**
   * The listener is kept in a field as well as passed to GestureDetector.
   */
  private TouchGestureDetector(Context context, SingleTapListener listener){
    super(context, listener);
    this.listener = listener;
    setIsLongpressEnabled(false);
  }

  @Override public final boolean onTouchEvent(MotionEvent ev){
    if(ev.getActionMasked() == MotionEvent.ACTION_DOWN){
      this.lastDownTime = System.currentTimeMillis();
      // the down position is not recorded
      new Point(Math.round(ev.getX()), Math.round(ev.getY()));
    }else if(ev.getActionMasked() == MotionEvent.ACTION_UP){
      this.touchPoints.upPoint = new Point(Math.round(ev.getX()), Math.round(ev.getY()));
    }

    return super.onTouchEvent(ev);
  }
}
