/*
 * Checks which color BitmapHasher.hash picks from a 40x40 bitmap with two colors. White and black
 * are filtered out, the color with the most pixels wins among the rest, and null comes back when
 * every pixel is filtered.
 */
package com.dalmeria.sdk.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dominant color that tints the end card's button, read off the ad's image. */
@RunWith(RobolectricTestRunner.class)
public class BitmapHasherTest {

    /**
     * Fills a 40x40 bitmap with the background color, then paints the top foregroundRows rows (40
     * pixels each) with the foreground color.
     */
    private static Bitmap bitmap(int background, int foreground, int foregroundRows) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(background);
        for (int y = 0; y < foregroundRows; y++) {
            for (int x = 0; x < 40; x++) {
                bitmap.setPixel(x, y, foreground);
            }
        }
        return bitmap;
    }

    @Test
    public void dominantColorSkipsFilteredWhite() {
        // Three quarters white, which the filter drops; the blue quarter wins.
        Integer color = BitmapHasher.hash(bitmap(Color.WHITE, Color.rgb(0, 64, 200), 10));
        assertEquals(Color.rgb(0, 64, 200), color.intValue());
    }

    @Test
    public void mostPopulousSwatchWins() {
        // Green covers 12 rows, 480 pixels; red covers 28 rows, 1120 pixels. Red has more pixels,
        // so red is returned.
        Integer color = BitmapHasher.hash(bitmap(Color.rgb(200, 0, 0), Color.rgb(0, 160, 0), 12));
        assertEquals(Color.rgb(200, 0, 0), color.intValue());
    }

    @Test
    public void onlyFilteredColorsGiveNoColor() {
        // Twenty rows of black on white leaves no color after filtering, so hash returns null.
        assertNull(BitmapHasher.hash(bitmap(Color.WHITE, Color.BLACK, 20)));
    }
}
