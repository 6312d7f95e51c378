/*
 * Runnable that CloseButtonView posts after a release; when run, it clears the button's pressed
 * state.
 */
package com.dalmeria.sdk.close;

public final class ClosePressedReset implements Runnable {

    public final CloseButtonView closeButton;

    public ClosePressedReset(CloseButtonView closeButton) {
        this.closeButton = closeButton;
    }

    @Override
    public final void run() {
        closeButton.setClosePressed(false);
    }

}
