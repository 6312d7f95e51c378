package com.dalmeria.sdk.color;

import android.graphics.Color;

/**
 * One color of a quantized bitmap with the number of pixels it stands for.
 */
public final class Swatch {
    public final int red;
    public final int green;
    public final int blue;
    public final int rgb;
    public final int population;
    /** Filled lazily by the quantizer. */
    public float[] hsl;

    public Swatch(int rgb, int population) {
        this.rgb = rgb;
        this.red = Color.red(rgb);
        this.green = Color.green(rgb);
        this.blue = Color.blue(rgb);
        this.population = population;
    }
}
