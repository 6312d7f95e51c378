package com.dalmeria.sdk.close;

/**
 * Receives clicks on the close button.
 */
public interface OnCloseListener {
    void onClose();
}
