/*
 * Reduces an image's pixels to a short list of swatches by median cut. The constructor packs each
 * pixel into a 15-bit code with 5 bits per channel, counts the codes in a histogram, zeroes the
 * codes rejected by the HSL test and collects the survivors in ascending order. If at most
 * maxColors remain, each one becomes a swatch. Otherwise boxes over that array are split
 * largest-volume first, and each box's weighted average becomes a swatch. Boxes share colors and
 * histogram with this object and reorder slices of colors in place while splitting.
 */
package com.dalmeria.sdk.color;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.PriorityQueue;

public final class ColorQuantizer {
    public final int[] colors;
    public final int[] histogram;
    public final ArrayList swatches;
    public final SwatchFilter[] filters;
    public final float[] hsl = new float[3];

    public static final VolumeComparator VOLUME_COMPARATOR = new VolumeComparator();

    public ColorQuantizer(int[] pixels, int maxColors, SwatchFilter[] filters) {
        this.filters = filters;
        // One counter per 15-bit code: 1 << 15 = 32768 entries.
        final int[] hist = this.histogram = new int[1 << (COMPONENT_RED_BITS +
                COMPONENT_GREEN_BITS + COMPONENT_BLUE_BITS)];
        // Overwrites the caller's pixels array with the packed codes while filling the histogram.
        scaleBitmapInto(pixels);

        final int distinctColorCount = hist.length;
        int distinctColors = 0x0;

        for (int color = 0; color < distinctColorCount; ++color) {
            // A filtered color gets count 0, so every later step treats it as absent.
            if (hist[color] > 0 && shouldIgnoreColor(color)) {
                hist[color] = 0;
            }

            if (hist[color] > 0) {
                ++distinctColors;
            }
        }

        int[] colors = new int[distinctColors];
        int distinctColorIndex = 0;

        // Codes are visited in ascending order, so colors starts out sorted by packed value.
        for (int color = 0; color < distinctColorCount; ++color) {
            if (hist[color] > 0) {
                colors[distinctColorIndex++] = color;
            }
        }

        this.colors = colors;
        if (colors.length <= maxColors) {
            // Few enough distinct colors: each one becomes a swatch as is.
            this.swatches = new ArrayList();

            for (int i = 0; i < colors.length; ++i) {
                int color = colors[i];
                this.swatches.add(new Swatch(approximateToRgb888(color), hist[color]));
            }
        } else {
            PriorityQueue colorQueue = new PriorityQueue(maxColors, VOLUME_COMPARATOR);
            colorQueue.offer(new ColorBox(this, 0, this.colors.length - 1));
            this.splitBoxes(colorQueue, maxColors);
            this.swatches = this.generateAverageColors(colorQueue);
        }
    }

    private boolean shouldIgnoreColor(int color565) {
        // The HSL test runs on the 8-bit approximation of the code, not on the original pixel.
        int rgb = approximateToRgb888(color565);
        BitmapHasher.rgbToHsl(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl);
        return isFiltered(hsl);
    }

    private void scaleBitmapInto(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            final int color = pixels[i];
            final int r = quantizeFromRgb888(Color.red(color), COMPONENT_RED_BITS);
            final int g = quantizeFromRgb888(Color.green(color), COMPONENT_GREEN_BITS);
            final int b = quantizeFromRgb888(Color.blue(color), COMPONENT_BLUE_BITS);
            // Example: RGB (200, 100, 50) becomes 25, 12 and 6, packed as 25 << 10 | 12 << 5 | 6 =
            // 25990.
            pixels[i] = (r << (COMPONENT_GREEN_BITS + COMPONENT_BLUE_BITS)) |
                    (g << COMPONENT_BLUE_BITS) | b;
            histogram[pixels[i]]++;
        }
    }

    /**
     * Widens each 5-bit component by shifting it left 3, so the low 3 bits are zero: code 25990
     * maps back to RGB (200, 96, 48).
     */
    int approximateToRgb888(int color) {
        return Color.rgb(modifyWordWidth(quantizedRed(color), COMPONENT_RED_BITS, 8),
                modifyWordWidth(quantizedGreen(color), COMPONENT_GREEN_BITS, 8),
                modifyWordWidth(quantizedBlue(color), COMPONENT_BLUE_BITS, 8));
    }

    private static int quantizeFromRgb888(int color, int bits) {
        int newColor = modifyWordWidth(color, 8, bits);
        return newColor & ((1 << bits) - 1);
    }

    /**
     * Rescales a component between bit widths by shifting: widening pads zeros on the right and
     * narrowing drops the low bits, then the result is masked to toWidth bits. For example, 200
     * from 8 to 5 bits is 25.
     */
    public static int modifyWordWidth(int value, int fromWidth, int toWidth) {
        int newValue;

        if (toWidth > fromWidth) {
            newValue = value;

            newValue <<= toWidth - fromWidth;
        } else {
            newValue = value >> (fromWidth - toWidth);
        }

        return newValue & (1 << toWidth) - 1;
    }

    // Rejects colors that are too light, too dark, washed out, or in the 10-37 degree hue band
    // with saturation up to 0.82.
    public final boolean isFiltered(float[] hslColor) {
        // Nothing is rejected when filters is null or empty; otherwise the fixed HSL thresholds
        // decide.
        SwatchFilter[] currentFilter = this.filters;
        if ((currentFilter != null) && (currentFilter.length > 0)) {
            for (int i = 0, count = currentFilter.length; i < count; i++) {
                final float hue = hslColor[0];
                final float saturation = hslColor[1];
                final float lightness = hslColor[2];
                if (lightness >= 0.95f || lightness <= 0.05f
                        || saturation <= 0.1f && lightness >= 0.55f
                        || saturation <= 0.5f && lightness >= 0.75f
                        || saturation <= 0.2f && lightness >= 0.7f
                        || hue >= 10.0f && hue <= 37.0f && saturation <= 0.82f) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each pass polls the largest-volume box, cuts it at its population median and offers both
     * halves back, so the queue gains one box per split. It stops at maxSize boxes, or when the
     * polled box holds a single color; by volume order, every remaining box then holds one as
     * well.
     */
    private void splitBoxes(PriorityQueue queue, final int maxSize) {
        while (queue.size() < maxSize) {
            ColorBox colorBox = (ColorBox) queue.poll();

            if (colorBox != null && colorBox.end + 1 - colorBox.start > 1) {
                if (colorBox.end + 1 - colorBox.start <= 1) {
                    throw new IllegalStateException("Can not split a box with only 1 color");
                }
                int splitPoint = findSplitPoint(colorBox);
                // First split the box, and offer the result
                ColorBox newBox = new ColorBox(colorBox.palette, splitPoint + 1, colorBox.end);
                colorBox.end = splitPoint;
                // end has shrunk, so the bounds and population must be recomputed before the box
                // goes back in, or the queue would rank it by a stale volume.
                colorBox.updateBounds();
                queue.offer(newBox);
                // Then offer the box back
                queue.offer(colorBox);
            } else {
                return;
            }
        }
    }

    /**
     * Builds one swatch per box from its weighted average, fills in its HSL and drops the swatches
     * the HSL test rejects, so fewer swatches than boxes may come back. A PriorityQueue iterates
     * in no set order, so the swatches are not sorted by volume.
     */
    private ArrayList generateAverageColors(PriorityQueue colorBoxes) {
        ArrayList colors = new ArrayList(colorBoxes.size());

        for (Object item : colorBoxes) {
            ColorBox colorBox = (ColorBox) item;
            Swatch swatch = getAverageColor(colorBox);
            if (swatch.hsl == null) {
                swatch.hsl = new float[3];
            }
            BitmapHasher.rgbToHsl(swatch.red, swatch.green, swatch.blue, swatch.hsl);
            if (!isFiltered(swatch.hsl)) {
                colors.add(swatch);
            }
        }

        return colors;
    }

    /**
     * Takes the population-weighted mean of each 5-bit component, rounds it and widens it to 8
     * bits. For example, red 10 with count 3 and red 20 with count 1 give 50 / 4 = 12.5, which
     * rounds to 13 and widens to 104.
     */
    private static Swatch getAverageColor(ColorBox box) {
        int rTotal = 0x0;
        int gTotal = 0x0;
        int bTotal = 0x0;
        int total = 0x0;
        final ColorQuantizer palette = box.palette;
        final int[] colors = palette.colors;

        for (int i = box.start; i <= box.end; ++i) {
            int color = colors[i];
            int colorPopulation = palette.histogram[color];
            total += colorPopulation;
            rTotal += colorPopulation * quantizedRed(color);
            gTotal += colorPopulation * quantizedGreen(color);
            bTotal += colorPopulation * quantizedBlue(color);
        }

        if (total != 0) {
            int redMean = Math.round((float) rTotal / (float) total);
            int gMean = Math.round((float) gTotal / (float) total);
            int bMean = Math.round((float) bTotal / (float) total);
            return new Swatch(Color.rgb(modifyWordWidth(redMean, COMPONENT_RED_BITS, 8),
                    modifyWordWidth(gMean, COMPONENT_GREEN_BITS, 8),
                    modifyWordWidth(bMean, COMPONENT_BLUE_BITS, 8)), total);
        }
        return new Swatch(Color.rgb(0, 0, 0), total);
    }

    /**
     * Reorders the box's slice by its longest channel, then adds up counts until half the
     * population is reached. Indices 0 to 2 with counts 1, 1 and 10 give midpoint 6, first reached
     * at index 2; that is clamped to 1, so the halves are [0..1] and [2..2].
     */
    private static int findSplitPoint(ColorBox box) {
        int longestDimension = getLongestColorDimension(box);
        final ColorQuantizer palette = box.palette;
        final int[] colors = palette.colors;
        final int[] hist = palette.histogram;
        modifySignificantOctet(colors, longestDimension, box.start, box.end);
        Arrays.sort(colors, box.start, box.end + 1);
        modifySignificantOctet(colors, longestDimension, box.start, box.end);
        int midPoint = box.population / 2;
        int count = 0x0;

        int i;
        for (i = box.start; i <= box.end; ++i) {
            count += hist[colors[i]];
            if (count >= midPoint) {
                return Math.min(box.end - 1, i);
            }
        }

        return box.start;
    }

    // -3: red, -2: green, -1: blue
    private static int getLongestColorDimension(ColorBox box) {
        int redLength = box.maxRed - box.minRed;
        int greenLength = box.maxGreen - box.minGreen;
        int blueLength = box.maxBlue - box.minBlue;
        if (redLength >= greenLength && redLength >= blueLength) {
            return -3;
        } else {
            return greenLength >= redLength && greenLength >= blueLength ? -2 : -1;
        }
    }

    private final static int COMPONENT_RED_BITS = 0x5;
    private final static int COMPONENT_GREEN_BITS = 0x5;
    private final static int COMPONENT_BLUE_BITS = 0x5;

    static int quantizedRed(int color) {
        return (color >> (COMPONENT_GREEN_BITS + COMPONENT_BLUE_BITS)) & ((1 << COMPONENT_RED_BITS) - 1);
    }

    static int quantizedGreen(int color) {
        return (color >> COMPONENT_BLUE_BITS) & ((1 << COMPONENT_GREEN_BITS) - 1);
    }

    static int quantizedBlue(int color) {
        return color & ((1 << COMPONENT_BLUE_BITS) - 1);
    }

    // Moves the given dimension into the most significant bits so a plain sort orders by it.
    public static void modifySignificantOctet(final int[] values, int dimension, int lower, int upper) {
        // Each swap is its own inverse: green trades places with red for -2, blue with red for -1,
        // and red is already on top for -3. So the second call in findSplitPoint restores the
        // packing while keeping the sorted order.
        switch (dimension) {
            case -3:
                break;
            case -2:

                for (int i = lower; i <= upper; ++i) {
                    int color = values[i];
                    values[i] = quantizedGreen(color) << (COMPONENT_GREEN_BITS + COMPONENT_BLUE_BITS) |
                            quantizedRed(color) << COMPONENT_BLUE_BITS | quantizedBlue(color);
                }

                break;
            case -1:
                for (int i = lower; i <= upper; ++i) {
                    int color = values[i];
                    values[i] = quantizedBlue(color) << (COMPONENT_RED_BITS + COMPONENT_GREEN_BITS) |
                            quantizedGreen(color) << COMPONENT_RED_BITS | quantizedRed(color);
                }
            default:
        }
    }
}
