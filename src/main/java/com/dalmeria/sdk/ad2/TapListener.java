/*
 * Touch listener for gesture mode 2. It stores the down point and, on release only, reports a
 * click through TouchBinder.dispatchTouchClick when the release point lies inside the view. It
 * never checks how far the finger moved, and unlike CancelableTapListener, a cancelled touch
 * reports nothing.
 */
package com.dalmeria.sdk.ad2;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.adview.ClickCallback;

import java.util.Objects;

public final class TapListener implements OnTouchListener {
    public final int[] downXY;
    public final View anchor;
    public final View container;
    public final int clickType;
    public final ClickCallback clickHandler;

    public TapListener(int[] downXY, View anchor, View container, int clickType, ClickCallback clickHandler) {
        this.downXY = downXY;
        this.anchor = anchor;
        this.container = container;
        this.clickType = clickType;
        this.clickHandler = clickHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downXY[0] = x;
            downXY[1] = y;
        }
        // Bounds include the right and bottom edges, and a MediaView uses its own contains test
        // instead; a release outside returns false without reporting.
        if (action == MotionEvent.ACTION_UP) {
            if (view instanceof MediaView) {
                if (!((MediaView) view).getViewImpl().contains(x, y)) return false;
            } else if (x < 0 || x > view.getWidth() || y < 0 || y > view.getHeight()) return false;

            Objects.toString(anchor.getTag());
            TouchBinder.dispatchTouchClick(container, view, anchor, x, y,
                    downXY[0], downXY[1], clickType, clickHandler, null);
        }
        return true;
    }
}
