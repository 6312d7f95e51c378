/*
 * Tracks one median-cut box over a contiguous slice of the quantizer's sorted color array. It
 * caches the pixel population and the per-channel minimum and maximum of the 5-bit components, and
 * the quantizer's comparator reads these bounds to rank boxes by volume.
 */
package com.dalmeria.sdk.color;

// A range colors[start..end] of the quantizer's 5-bit colors and its bounds.
public final class ColorBox {
    public final int start;
    /**
     * Only end changes: a split shrinks it to the split point, after which updateBounds must be
     * called again.
     */
    public int end;
    public int population;
    public int minRed;
    public int maxRed;
    public int minGreen;
    public int maxGreen;
    public int minBlue;
    public int maxBlue;
    public final ColorQuantizer palette;

    public ColorBox(ColorQuantizer palette, int start, int end) {
        this.palette = palette;
        this.start = start;
        this.end = end;
        updateBounds();
    }

    /**
     * Scans colors[start..end] inclusively and sums the histogram counts; an empty range leaves
     * the minimums at Integer.MAX_VALUE, the maximums at Integer.MIN_VALUE and population at 0.
     */
    public final void updateBounds() {
        int minRed = Integer.MAX_VALUE;
        int maxRed = Integer.MIN_VALUE;
        int minGreen = Integer.MAX_VALUE;
        int maxGreen = Integer.MIN_VALUE;
        int minBlue = Integer.MAX_VALUE;
        int maxBlue = Integer.MIN_VALUE;
        int pop = 0x0;
        ColorQuantizer palette = this.palette;

        for (int i = this.start; i <= this.end; ++i) {
            int color = palette.colors[i];
            pop += palette.histogram[color];
            int r = ColorQuantizer.quantizedRed(color);
            int g = ColorQuantizer.quantizedGreen(color);
            int b = ColorQuantizer.quantizedBlue(color);
            if (r > maxRed) {
                maxRed = r;
            }
            if (r < minRed) {
                minRed = r;
            }
            if (g > maxGreen) {
                maxGreen = g;
            }
            if (g < minGreen) {
                minGreen = g;
            }
            if (b > maxBlue) {
                maxBlue = b;
            }
            if (b < minBlue) {
                minBlue = b;
            }
        }

        this.minRed = minRed;
        this.maxRed = maxRed;
        this.minGreen = minGreen;
        this.maxGreen = maxGreen;
        this.minBlue = minBlue;
        this.maxBlue = maxBlue;
        this.population = pop;
    }
}
