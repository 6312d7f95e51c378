package com.dalmeria.sdk.creative;

import com.dalmeria.sdk.marker2.Marker;

/**
 * A companion's StaticResource: a file URL and its creativeType (MIME type).
 */
public final class StaticResource implements Marker {

    public final String creativeType;
    public final String url;

    public StaticResource(String creativeType, String url) {
        this.creativeType = creativeType;
        this.url = url;
    }
}
