package com.dalmeria.sdk.color;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;

/**
 * Color helpers for ad images: the dominant color of a bitmap, HSL conversion and luminance.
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
}
