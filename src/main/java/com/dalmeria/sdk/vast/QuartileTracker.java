package com.dalmeria.sdk.vast;

/**
 * A tracker sent once playback reaches percent of the video (quartile and percent progress
 * events). Sorted by percent.
 */
public final class QuartileTracker extends TrackingUrl implements Comparable<QuartileTracker> {

    public final float percent;

    public QuartileTracker(String url, float percent, int depth) {
        super(url, depth);
        this.percent = percent;
    }

    @Override
    public int compareTo(QuartileTracker other) {
        return Float.compare(percent, other.percent);
    }
}
