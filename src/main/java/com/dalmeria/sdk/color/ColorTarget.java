/*
 * Base for an animatable color held by part of a view. Subclasses supply the start color through
 * getColor, write intermediate colors through setColor and settle the final state in applyState,
 * while blend computes each frame's color between the start color and originalColor.
 */
package com.dalmeria.sdk.color;

import android.widget.TextView;

public abstract class ColorTarget {
    public final TextView view;
    /**
     * The object whose color is animated; each subclass casts it to its own type.
     */
    public final Object colorHolder;
    /**
     * End color of the animation, reached at fraction 1.
     */
    public final int originalColor;

    public ColorTarget(TextView view, Object colorHolder, int originalColor) {
        this.view = view;
        this.colorHolder = colorHolder;

        this.originalColor = originalColor;
    }

    public abstract void applyState(boolean cancelled);

    public abstract int getColor();

    public abstract void setColor(int blend);

    // Interpolates from the target's color to the original color in linear (gamma 2.2) space.
    public int blend(float fraction) {
        final int colorTargetColor = getColor();
        int originalColor = this.originalColor;

        final float a0f = ((colorTargetColor >> 24) & 0xff) / 255f;
        final float r0f = ((colorTargetColor >> 16) & 0xff) / 255f;
        final float g0f = ((colorTargetColor >> 8) & 0xff) / 255f;
        final float b0f = (colorTargetColor & 0xff) / 255f;

        final float a1f = ((originalColor >> 24) & 0xff) / 255f;
        final float r1f = ((originalColor >> 16) & 0xff) / 255f;
        final float g1f = ((originalColor >> 8) & 0xff) / 255f;
        final float b1f = (originalColor & 0xff) / 255f;

        final double gamma = 2.2;

        final float r0 = (float) Math.pow(r0f, gamma);
        final float g0 = (float) Math.pow(g0f, gamma);
        final float b0 = (float) Math.pow(b0f, gamma);
        final float r1 = (float) Math.pow(r1f, gamma);
        final float g1 = (float) Math.pow(g1f, gamma);
        final float b1 = (float) Math.pow(b1f, gamma);

        final float r = r0 + (r1 - r0) * fraction;
        final float g = g0 + (g1 - g0) * fraction;
        final float b = b0 + (b1 - b0) * fraction;

        // Alpha is interpolated linearly, without the gamma step.
        final int a = Math.round((a0f + (a1f - a0f) * fraction) * 255f);

        // Midway between black and white, red is 0.5 in linear space and about 0.73 after raising
        // it to 1/2.2, giving 186 rather than the plain average of 128.
        return a << 24 | (Math.round(255f * (float) Math.pow(r, 1 / gamma)) << 16) |
                (Math.round(255f * (float) Math.pow(g, 1 / gamma)) << 8) |
                Math.round(255f * (float) Math.pow(b, 1 / gamma));
    }


}
