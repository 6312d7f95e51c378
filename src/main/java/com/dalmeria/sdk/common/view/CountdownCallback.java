package com.dalmeria.sdk.common.view;

/**
 * Told when an AdCountDownButton's countdown has run out and its close control shows.
 */
public interface CountdownCallback {
    void onCountdownFinished();
}
