package com.dalmeria.sdk.marker;

/**
 * An empty marker handed to the video cache config; it carries nothing.
 */
public final class EmptyMarker {
}
