/*
 * Touch listener that TouchBinder uses for the default gesture modes. It remembers where a touch
 * went down and, when the touch ends, reports a click through TouchBinder.dispatchTouchClick if
 * the final point lies inside the view.
 */
package com.dalmeria.sdk.ad2;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.adview.ClickCallback;

import java.util.Objects;

public final class CancelableTapListener implements OnTouchListener {
    public final int[] downXY;
    public final View anchor, container;
    public final int clickType;
    public final ClickCallback clickHandler;

    public CancelableTapListener(int[] downXY, View anchor, View container, int clickType,
                                 ClickCallback clickHandler) {
        this.downXY = downXY;
        this.anchor = anchor;
        this.container = container;
        this.clickType = clickType;
        this.clickHandler = clickHandler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downXY[0] = x;
            downXY[1] = y;
        }

        // A cancelled touch is treated like a release, so it also reports a click when its last
        // point is inside the view. Bounds are inclusive: on a 100-pixel-wide view any x from 0 to
        // 100 counts, and a MediaView decides with its own contains test.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (view instanceof MediaView) {
                if (!((MediaView) view).getViewImpl().contains(x, y)) return false;
            } else if (x < 0 || x > view.getWidth() || y < 0 || y > view.getHeight()) return false;

            Objects.toString(anchor.getTag());
            // A null tag makes dispatchTouchClick read the tag from the anchor.
            TouchBinder.dispatchTouchClick(container, view, anchor, x, y,
                    downXY[0], downXY[1], clickType, clickHandler, null);
        }
        return true;
    }
}
