package com.dalmeria.sdk.creative;

import com.dalmeria.sdk.marker2.Marker;

/**
 * A companion's IFrameResource: the URL of a page to frame.
 */
public final class IFrameResource implements Marker {

    public final String url;

    public IFrameResource(String url) {
        this.url = url;
    }
}
