/*
 * Ranks median-cut boxes so that a PriorityQueue yields the box with the largest color-space
 * volume first.
 */
package com.dalmeria.sdk.color;

import java.util.Comparator;

// Orders color boxes by descending volume.
public final class VolumeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        ColorBox lhs = (ColorBox) first;
        ColorBox rhs = (ColorBox) second;
        // Spans are counted inclusively: red from 2 to 5, one green value and blue from 0 to 1
        // give 4 * 1 * 2 = 8, and a single color has volume 1.
        int rhsVolume = (rhs.maxRed - rhs.minRed + 1) * (rhs.maxGreen - rhs.minGreen + 1)
                * (rhs.maxBlue - rhs.minBlue + 1);
        int lhsVolume = (lhs.maxRed - lhs.minRed + 1) * (lhs.maxGreen - lhs.minGreen + 1)
                * (lhs.maxBlue - lhs.minBlue + 1);
        return rhsVolume - lhsVolume;
    }
}
