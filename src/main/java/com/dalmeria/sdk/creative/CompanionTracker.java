/*
 * Holds one companion click-tracking URL for a Companion's clickTrackers list.
 */
package com.dalmeria.sdk.creative;

/**
 * A companion's CompanionClickTracking URL.
 */
public final class CompanionTracker {

    public final String url;

    public CompanionTracker(String url) {
        this.url = url;
    }
}
