package com.dalmeria.sdk.stream2;

/**
 * Gives the timeout, in milliseconds, for reaching a media origin and reading from it.
 */
public interface TimeoutSource {

    int getTimeout();
}
