/*
 * A tap inside the close button's bounds calls the listener the caller set, exactly once.
 */
package com.dalmeria.sdk.close;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on the close button reaches whatever close listener the caller registered. */
@RunWith(RobolectricTestRunner.class)
public class CloseButtonViewTest {

    @Test
    public void aTapInsideTheCloseBoundsCallsTheCallersOwnListener() {
        CloseButtonView button = new CloseButtonView(RuntimeEnvironment.getApplication());
        int[] closes = new int[1];
        button.setOnCloseListener(() -> closes[0]++);
        // The bounds cover 0..100 on both axes, so a touch at (10, 10) falls inside.
        button.setCloseBounds(new Rect(0, 0, 100, 100));

        // A down followed by an up at the same point, 10 ms apart, makes one tap.
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));

        assertEquals(1, closes[0]);
    }
}
