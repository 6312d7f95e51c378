/*
 * Animates a Paint's color from its color at construction to originalColor, invalidating the
 * view's background after each change so it redraws.
 */
package com.dalmeria.sdk.color;

import android.graphics.Paint;
import android.widget.TextView;

public final class PaintColorTarget extends ColorTarget {
    public final int paintColor;

    public PaintColorTarget(TextView view, Paint textPaint,
                            int originalColor) {
        super(view, textPaint, originalColor);
        // textPaint must be non-null, since its color is read here.
        paintColor = textPaint.getColor();
    }

    @Override
    public void applyState(boolean cancelled) {
        // A cancelled run restores the start color; otherwise the paint takes originalColor.
        if (view != null && colorHolder != null) {
            ((Paint) colorHolder).setColor(cancelled ? paintColor : originalColor);
            view.getBackground().invalidateSelf();
        }
    }

    @Override
    public int getColor() {
        return paintColor;
    }

    @Override
    public void setColor(int blend) {
        if (view != null && colorHolder != null) {
            ((Paint) colorHolder).setColor(blend);
            view.getBackground().invalidateSelf();
        }
    }
}
