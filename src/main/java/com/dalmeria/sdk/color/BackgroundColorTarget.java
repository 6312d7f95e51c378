/*
 * Animates a view's background toward originalColor through a ColorDrawable overlay placed over,
 * or instead of, the existing background. The blend starts from transparent. Each blend call also
 * computes an alpha that fades the original background as the overlay fills in, and setColor
 * applies both, so blend must run before setColor on every frame. applyState either restores the
 * original background or leaves the overlay alone.
 */
package com.dalmeria.sdk.color;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.TextView;

public final class BackgroundColorTarget extends ColorTarget {
    public Drawable originalBackground;
    public final ColorDrawable overlay;

    public int alpha;

    public BackgroundColorTarget(TextView view, int originalColor) {
        super(view, null, originalColor);
        overlay = new ColorDrawable(originalColor);

        if (view != null) {
            originalBackground = view.getBackground();

            // With no background the overlay itself becomes the background and starts transparent;
            // otherwise the original sits beneath it in a two-layer drawable.
            if (originalBackground == null) {
                overlay.setColor(Color.TRANSPARENT);
                view.setBackground(overlay);
            } else {
                view.setBackground(new LayerDrawable(new Drawable[]{originalBackground, overlay}));
            }
        }
    }

    @Override
    public void applyState(boolean cancelled) {
        if (view != null) {
            view.setBackground(cancelled ? originalBackground : overlay);
        }
    }

    @Override
    public int getColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void setColor(int blend) {
        if (view != null) {
            if (overlay != null) {
                overlay.setColor(blend);
                overlay.invalidateSelf();
            }

            if (originalBackground != null) {
                originalBackground.setAlpha(alpha);
                originalBackground.invalidateSelf();
            }
        }
    }

    @Override
    public int blend(float fraction) {
        // Inverse of fraction on 0..255, rounded: fraction 0.25 gives 191.25 + 0.5, truncated to
        // 191.
        alpha = (int) ((255f - fraction * 255f) + 0.5f);
        alpha = Math.max(0, Math.min(alpha, 255));
        return super.blend(fraction);
    }
}
