/*
 * Touch listener for gesture mode 3 that reports a click only for a tap. The touch must stay
 * within the anchor's bounds widened by the touch slop, and it must end less than one slop from
 * where it went down in each direction. The release point must also lie inside the touched view.
 * The tag found at the anchor is then passed to TouchBinder.dispatchTouchClick.
 */
package com.dalmeria.sdk.ad2;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.dalmeria.sdk.MediaView;
import com.dalmeria.sdk.adview.ClickCallback;

import java.util.Objects;

public final class SlopTapListener implements OnTouchListener {
    public final int slop;

    public final int[] downXY;
    /**
     * Single-element array from TouchBinder; set again on each down and cleared by leaving the
     * widened bounds or by a cancel.
     */
    public final boolean[] tapValid;
    public final View anchor;
    public final View container;
    public final int clickType;
    public final ClickCallback clickHandler;

    public SlopTapListener(int[] downXY, boolean[] tapValid, View anchor, int slop, View container,
                           int clickType, ClickCallback clickHandler) {
        this.downXY = downXY;
        this.tapValid = tapValid;
        this.anchor = anchor;
        this.slop = slop;
        this.container = container;
        this.clickType = clickType;
        this.clickHandler = clickHandler;
    }

    @Override
    public final boolean onTouch(View touchedView, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downXY[0] = x;
            downXY[1] = y;
            tapValid[0] = true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // TouchBinder passes the target as anchor, so this is the touched view's own box
            // widened by slop on every side. With a 100 by 50 anchor and slop 8, x must stay from
            // -8 to 107 and y from -8 to 57.
            int l = -slop;
            int t = -slop;
            int r = anchor.getRight() - anchor.getLeft() + slop;
            int b = anchor.getBottom() - anchor.getTop() + slop;
            if (x < l || y < t || x >= r || y >= b) tapValid[0] = false;
        } else if (action == MotionEvent.ACTION_UP && tapValid[0] &&
                Math.abs(x - downXY[0]) < slop && Math.abs(y - downXY[1]) < slop) {
            // For the distance test with slop 8, a release 7 pixels from the down point on both
            // axes counts, while 8 pixels does not.
            if (touchedView instanceof MediaView) {
                if (!((MediaView) touchedView).getViewImpl().contains(x, y)) return false;
            } else if (x < 0 || x > touchedView.getWidth() || y < 0 || y > touchedView.getHeight()) {
                return false;
            }

            Object tag;
            if (anchor instanceof MediaView) {
                // A MediaView anchor supplies the tag at the released point; dispatchTouchClick
                // keeps the tag only if it is an Integer.
                tag = ((MediaView) anchor).getViewImpl().getTagAt(x, y);
            } else tag = anchor.getTag();

            Objects.toString(tag);
            TouchBinder.dispatchTouchClick(container, touchedView, anchor, x, y,
                    downXY[0], downXY[1], clickType, clickHandler, tag);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            tapValid[0] = false;
        }

        // The event is consumed in every case except a release outside the view.
        return true;
    }
}
