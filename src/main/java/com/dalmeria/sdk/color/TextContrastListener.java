/*
 * On each animation frame, computes the blended color, picks dark or white text for the request's
 * target by the blend's contrast against white, then writes the blend to the color target. blend
 * must come before setColor because a background target derives its fade alpha in blend.
 */
package com.dalmeria.sdk.color;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.widget.TextView;


public final class TextContrastListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorTarget colorTarget;
    public final TintCallback request;

    public TextContrastListener(ColorTarget colorTarget,
                                TintCallback request) {
        this.colorTarget = colorTarget;
        this.request = request;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = BitmapHasher.getAnimatedFraction(animation);
        int blend = colorTarget.blend(fraction);
        double blendLuminance = BitmapHasher.calculateLuminance((blend & 0x00FF0000) >> 16,
                (blend & 0x0000FF00) >> 8, blend & 0x000000FF);
        double whiteLuminance = BitmapHasher.calculateLuminance(255, 255, 255);
        // Uses the WCAG contrast formula, lighter luminance plus 0.05 over darker plus 0.05; only
        // the blend's RGB bits are read, so its alpha has no effect.
        double contrast = (Math.max(blendLuminance, whiteLuminance) + 0.05f)
                / (Math.min(blendLuminance, whiteLuminance) + 0.05f);
        TextView target = request.target;
        if (target != null && contrast != Double.NaN) {
            // Low contrast against white: switch to dark text
            if (contrast <= 3.0) {
                target.setTextColor(0xFF202124);
            } else {
                target.setTextColor(Color.WHITE);
            }
        }
        colorTarget.setColor(blend);
    }
}
