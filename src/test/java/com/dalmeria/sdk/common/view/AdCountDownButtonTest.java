/*
 * Runs a 5-second AdCountDownButton countdown on Robolectric's main looper. Up to the end, the
 * button shows the remaining seconds and keeps its clickTarget hidden. After the end, the
 * clickTarget appears, the text hides and the end callback runs. A click then reaches the close
 * listener once.
 */
package com.dalmeria.sdk.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** A full-screen ad can be closed only once the close button's countdown has run out. */
@RunWith(RobolectricTestRunner.class)
public class AdCountDownButtonTest {

    @Test
    public void closeControlAppearsOnlyWhenTheCountdownEnds() {
        AdCountDownButton button = new AdCountDownButton(RuntimeEnvironment.getApplication(), null);
        int[] closes = new int[1];
        boolean[] ended = new boolean[1];
        button.setOnCloseListener(() -> closes[0]++);
        // The countdown is given in seconds, so it ends 5000 ms after this call.
        button.startCountdown(5, () -> ended[0] = true);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        // At 4900 ms the button shows "1", the close control is still GONE, and the end callback
        // has not run.
        looper.idleFor(Duration.ofMillis(4900));
        assertEquals("1", button.textView.getText().toString());
        assertEquals(View.GONE, button.clickTarget.getVisibility());
        assertFalse(ended[0]);

        // This brings the total to 5100 ms, past the end, so the close control becomes visible.
        looper.idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, button.clickTarget.getVisibility());
        assertEquals(View.GONE, button.textView.getVisibility());
        assertTrue(ended[0]);
        // A click on the now-visible clickTarget reaches the listener exactly once.
        button.clickTarget.performClick();
        assertEquals(1, closes[0]);
    }
}
