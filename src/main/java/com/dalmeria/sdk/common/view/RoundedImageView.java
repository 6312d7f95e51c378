/*
 * Draws an ImageView clipped to a rounded rectangle; setCornerRadius stores the radius and asks
 * for a redraw, and onDraw clips to it before the image is drawn.
 */
package com.dalmeria.sdk.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn inside a rounded rectangle (the app icon of the end cards).
 */
public final class RoundedImageView extends ImageView {
    public int cornerRadius;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The radius in pixels; 0 draws square corners.
     */
    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A radius of 0 or less skips the clip, so the view draws as a plain ImageView.
        if (cornerRadius > 0) {
            // The bounds follow the view's current size on each draw.
            bounds.set(0, 0, getWidth(), getHeight());
            // Reset first, or each draw would add another rectangle to the same path.
            clipPath.reset();
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
