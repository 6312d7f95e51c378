package com.dalmeria.sdk.stream2;

/**
 * Marks an object that a load registers with the video cache.
 */
public interface Tag {
}
