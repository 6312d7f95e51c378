/*
 * Animates a ColorDrawable's color from the color it had at construction to originalColor,
 * redrawing the drawable after each change.
 */
package com.dalmeria.sdk.color;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

public final class DrawableColorTarget extends ColorTarget {
    public final int drawableColor;

    public DrawableColorTarget(TextView view, ColorDrawable colorDrawable,
                               int originalColor) {
        super(view, colorDrawable, originalColor);
        // Captured once as the start color; with no drawable it is 0 and nothing is ever written.
        drawableColor = colorDrawable != null ? colorDrawable.getColor() : 0;
    }

    @Override
    public void applyState(boolean cancelled) {
        // A cancelled run goes back to the start color; a finished one lands on originalColor.
        if (view != null && colorHolder != null) {
            ((ColorDrawable) colorHolder).setColor(cancelled ? drawableColor : originalColor);
            ((ColorDrawable) colorHolder).invalidateSelf();
        }
    }

    @Override
    public int getColor() {
        return drawableColor;
    }

    @Override
    public void setColor(int blend) {
        if (view != null && colorHolder != null) {
            ((ColorDrawable) colorHolder).setColor(blend);
            ((ColorDrawable) colorHolder).invalidateSelf();
        }
    }
}
