package com.dalmeria.sdk.touch;

import android.graphics.Point;

/**
 * Where a click touched the ad, in the touched view's coordinates; recorded with the click.
 */
public final class TouchEvent {
    public Point point;
}
