package com.dalmeria.sdk.util2;

import android.graphics.Point;

/**
 * Where the last gesture of a TouchGestureDetector ended.
 */
public final class TouchRecord {
    /** The last up point, in the view's coordinates; null before the first up. */
    public Point upPoint;
}
