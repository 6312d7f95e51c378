package com.dalmeria.sdk.color;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.widget.TextView;

import com.dalmeria.sdk.publish.R;

/**
 * Color helpers for ad images: the dominant color of a bitmap, HSL conversion and luminance, and
 * the tint of a button's background.
 */
public final class BitmapHasher {
    /** Bitmaps are scaled down to about this many pixels before they are quantized. */
    public static final int MAX_AREA = 112 * 112;
    public static final int MAX_COLORS = 16;

    private BitmapHasher() {
    }

    /**
     * Returns the color of the most populous swatch of the bitmap, or null if every color is
     * filtered out.
     */
    public static Integer hash(Bitmap bitmap) {
        Bitmap scaled = bitmap;
        int area = bitmap.getWidth() * bitmap.getHeight();
        if (area > MAX_AREA) {
            double scale = Math.sqrt(MAX_AREA / (double) area);
            scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) Math.ceil(bitmap.getWidth() * scale)),
                    Math.max(1, (int) Math.ceil(bitmap.getHeight() * scale)), false);
        }
        int width = scaled.getWidth();
        int height = scaled.getHeight();
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        ColorQuantizer quantizer = new ColorQuantizer(pixels, MAX_COLORS, new SwatchFilter[]{new SwatchFilter()});
        Swatch dominant = null;
        for (Object item : quantizer.swatches) {
            Swatch swatch = (Swatch) item;
            if (dominant == null || swatch.population > dominant.population) {
                dominant = swatch;
            }
        }
        return dominant == null ? null : dominant.rgb;
    }

    /** Writes hue (0-360), saturation and lightness (0-1) into hsl. */
    public static void rgbToHsl(int r, int g, int b, float[] hsl) {
        final float rf = r / 255f;
        final float gf = g / 255f;
        final float bf = b / 255f;
        final float max = Math.max(rf, Math.max(gf, bf));
        final float min = Math.min(rf, Math.min(gf, bf));
        final float deltaMaxMin = max - min;
        float h;
        float s;
        float l = (max + min) / 2f;
        if (max == min) {
            h = s = 0f;
        } else {
            if (max == rf) {
                h = ((gf - bf) / deltaMaxMin) % 6f;
            } else if (max == gf) {
                h = ((bf - rf) / deltaMaxMin) + 2f;
            } else {
                h = ((rf - gf) / deltaMaxMin) + 4f;
            }
            s = deltaMaxMin / (1f - Math.abs(2f * l - 1f));
        }
        h = (h * 60f) % 360f;
        if (h < 0) {
            h += 360f;
        }
        hsl[0] = Math.max(0f, Math.min(h, 360f));
        hsl[1] = Math.max(0f, Math.min(s, 1f));
        hsl[2] = Math.max(0f, Math.min(l, 1f));
    }

    /** The relative luminance (0-1) of an sRGB color. */
    public static double calculateLuminance(int r, int g, int b) {
        return 0.2126 * linear(r) + 0.7152 * linear(g) + 0.0722 * linear(b);
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    public static float getAnimatedFraction(ValueAnimator animation) {
        return animation.getAnimatedFraction();
    }

    /**
     * Brings the view's background to color, switching its text to dark or white for contrast as
     * the color changes. A ShapeDrawable background is tinted through its paint, a ColorDrawable
     * directly, any other background through an overlay. The request says whether
     * the change animates (300 ms) or happens at once. A tint still running on the view is
     * cancelled first, which puts back that tint's starting state.
     */
    public static void tint(TextView view, int color, TintCallback request) {
        Object running = view.getTag(R.id.sdk_ad_view_tinting_animator);
        if (running instanceof ValueAnimator) {
            ((ValueAnimator) running).cancel();
        }
        Drawable background = view.getBackground();
        ColorTarget target;
        if (background instanceof ShapeDrawable) {
            target = new PaintColorTarget(view, ((ShapeDrawable) background).getPaint(), color);
        } else if (background instanceof ColorDrawable) {
            target = new DrawableColorTarget(view, (ColorDrawable) background, color);
        } else {
            target = new BackgroundColorTarget(view, color);
        }
        int duration = request.animate ? 300 : 0;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new TextContrastListener(target, request));
        animator.addListener(new ColorAnimationListener(request, duration, target, view));
        view.setTag(R.id.sdk_ad_view_tinting_animator, animator);
        animator.start();
    }
}
