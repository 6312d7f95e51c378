package com.dalmeria.sdk.common.view;

/**
 * Receives a tap on an AdCountDownButton's close control.
 */
public interface CloseCallback {
    void onClose();
}
