/*
 * Draws a close icon over its child views in a corner chosen by the ClosePosition gravity, and
 * turns a tap on that icon into an OnCloseListener callback. Placement is worked out lazily inside
 * draw whenever boundsChanged is set, which onSizeChanged and setClosePosition raise.
 * onInterceptTouchEvent claims a gesture only when its down event lands inside closeBounds.
 * onTouchEvent then tracks the press with touch slop and, on release, fires the listener and posts
 * a ClosePressedReset that clears the pressed look.
 */
package com.dalmeria.sdk.close;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.dalmeria.sdk.util.DensityUtil;
import com.dalmeria.sdk.util.DrawableUtils;
import com.dalmeria.sdk.publish.R;

/**
 * 
 * Display interactive close button.
 * 
 * 广告关闭按钮
 * 
 */
public final class CloseButtonView extends FrameLayout {

    public final Rect viewRect = new Rect();
    public final Rect closeBounds = new Rect();
    public final Rect iconBounds = new Rect();
    public final Rect insetBounds = new Rect();
    public final int closeSize;
    public final int iconSize;
    public final Drawable closeIcon;
    public final int touchSlop;
    public final int iconInset;

    public OnCloseListener closeListener;
    public ClosePressedReset pressedReset;
    public ClosePosition closePosition;
    /**
     * Set whenever the size or position changes, and cleared by draw once closeBounds and
     * iconBounds are recomputed.
     */
    public boolean boundsChanged;
    /**
     * When true, touches near closeBounds are handled even while the icon is hidden.
     */
    public boolean alwaysInteractable;

    /**
     * Creates a CloseButtonView with the specified context.
     *
     * @param context Context
     */
    public CloseButtonView(Context context) {
        super(context, null, 0);
        closeIcon = DrawableUtils.getDrawable(context, R.drawable.dalmeria_ad_ic_close);
        closePosition = ClosePosition.TOP_RIGHT;

        // Starts unpressed; setClosePressed reads which state set the icon holds to decide whether
        // the button is pressed.
        closeIcon.setState(EMPTY_STATE_SET);
        closeIcon.setCallback(this);

        final ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        closeSize = DensityUtil.dpToPx(context, 50);
        iconSize = DensityUtil.dpToPx(context, 30);
        iconInset = DensityUtil.dpToPx(context, 8);

        // A FrameLayout skips its own drawing by default, so without this the draw override, and
        // with it the icon painting, would not run.
        setWillNotDraw(false);

        this.alwaysInteractable = true;
    }

    /**
     * Sets whether this close button is pressed or not. If it is, the listener will fire on an Up
     * event.
     */
    final void setClosePressed(boolean pressed) {
        // The pressed state lives only in the icon's state set, and the icon is invalidated only
        // when that state really changes.
        final boolean currentlyPressed = closeIcon.getState() == SELECTED_STATE_SET;
        if (pressed != currentlyPressed) {
            closeIcon.setState(pressed ? SELECTED_STATE_SET : EMPTY_STATE_SET);
            invalidate(closeBounds);
        }
    }

    public void setOnCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    /**
     * 设置关闭位置
     */
    public void setClosePosition(ClosePosition newClosePosition) {
        closePosition = newClosePosition;
        // The new gravity takes effect on the next draw, which the invalidate below requests.
        boundsChanged = true;
        invalidate();
    }

    /**
     * 关闭按钮可见
     */
    public void setCloseVisible(boolean visible) {
        // setVisible returns true only when the visibility actually changed, so repeated calls
        // with the same value do not redraw.
        if (closeIcon.setVisible(visible, false)) {
            invalidate(closeBounds);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        boundsChanged = true;
    }

    /**
     * Calculates bounds and final position of the close button.
     * Re-calculates bounds and position only if {@code boundsChanged} is set.
     */
    @Override
    public final void draw(Canvas canvas) {
        // Children are drawn first so that the icon ends up on top of them.
        super.draw(canvas);

        if (boundsChanged) {
            boundsChanged = false;

            // Example at density 1 with top-right gravity in a 300x200 view: closeBounds becomes
            // (250,0,300,50), the inset gives (258,8,292,42), and the 30px icon lands at
            // (262,8,292,38).
            viewRect.set(0, 0, getWidth(), getHeight());
            Gravity.apply(closePosition.gravity, closeSize, closeSize, viewRect, closeBounds);//配置位置

            // Position the close graphic inside the close clickable button.
            insetBounds.set(closeBounds);
            insetBounds.inset(iconInset, iconInset);
            Gravity.apply(closePosition.gravity, iconSize, iconSize, insetBounds, iconBounds);

            closeIcon.setBounds(iconBounds);
        }

        if (closeIcon.isVisible()) {
            closeIcon.draw(canvas);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only a down event inside the exact closeBounds, with the right and bottom edges
        // excluded, takes the gesture from the children, so later events of that gesture go to
        // onTouchEvent.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }

        final int touchX = (int) ev.getX();
        final int touchY = (int) ev.getY();
        return touchX >= closeBounds.left && touchY >= closeBounds.top
                && touchX < closeBounds.right && touchY < closeBounds.bottom;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        final int touchX = (int) event.getX();
        final int touchY = (int) event.getY();

        // The area is widened by touchSlop on every side so a finger that drifts slightly keeps
        // the press; leaving it, or a hidden icon while alwaysInteractable is false, unpresses the
        // button and declines the event.
        if (!(touchX >= closeBounds.left - touchSlop && touchY >= closeBounds.top - touchSlop
                && touchX < closeBounds.right + touchSlop
                && touchY < closeBounds.bottom + touchSlop
                && (alwaysInteractable || closeIcon.isVisible()))) {
            setClosePressed(false);
            super.onTouchEvent(event);
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setClosePressed(true);
                break;
            case MotionEvent.ACTION_UP:
                // Only a release that follows a press on the button fires. The pressed look is
                // kept for the standard pressed-state duration before ClosePressedReset clears it,
                // and a single reset instance is reused.
                if (closeIcon.getState() == SELECTED_STATE_SET) {
                    if (pressedReset == null) {
                        pressedReset = new ClosePressedReset(this);
                    }
                    postDelayed(pressedReset, ViewConfiguration.getPressedStateDuration());
                    playSoundEffect(SoundEffectConstants.CLICK);
                    if (closeListener != null) {
                        closeListener.onClose();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL: setClosePressed(false);
        }
        return true;
    }

    /**
     * Sets whether the entire CloseButtonView should respond to touch events, even if the
     * close symbol is not visible.
     */
    public void setCloseAlwaysInteractable(boolean alwaysInteractable) {
        this.alwaysInteractable = alwaysInteractable;
    }

    /**
     * Sets the bounds around the close button that will be clickable.
     */
    public void setCloseBounds(Rect bounds) {
        // Overwritten by the next draw that finds boundsChanged set.
        closeBounds.set(bounds);
    }

    /**
     * Returns the bounds around the close button that are be clickable.
     */
    public Rect getCloseBounds() {
        return closeBounds;
    }

    /**
     * Sets whether close bounds have changed for around the close button.
     */
    public void setCloseBoundChanged(boolean changed) {
        boundsChanged = changed;
    }
}
