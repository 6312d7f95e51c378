package com.dalmeria.sdk.vast;

/**
 * A VAST tracker URL. index is the chain level it came from (0 for the outermost document) and
 * gives the event id suffix index + 1. tracked is set once it was sent; a sent tracker is sent
 * again only when retryable.
 */
public class TrackingUrl {

    public final String url;
    public final int index;
    public final boolean retryable;
    public boolean tracked;

    public TrackingUrl(String url, int index) {
        this(url, index, 0);
    }

    /** retryable is true for a non-zero last argument. */
    public TrackingUrl(String url, int index, int retryable) {
        this.url = url;
        this.index = index;
        this.retryable = retryable != 0;
    }
}
