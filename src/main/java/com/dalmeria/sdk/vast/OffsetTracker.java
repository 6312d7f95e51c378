package com.dalmeria.sdk.vast;

/**
 * A tracker sent once playback reaches offsetMillis (start, creativeView and time progress
 * events). Sorted by offset.
 */
public final class OffsetTracker extends TrackingUrl implements Comparable<OffsetTracker> {

    public final int offsetMillis;

    public OffsetTracker(String url, int offsetMillis, int depth) {
        super(url, depth);
        this.offsetMillis = offsetMillis;
    }

    @Override
    public int compareTo(OffsetTracker other) {
        return Integer.compare(offsetMillis, other.offsetMillis);
    }
}
