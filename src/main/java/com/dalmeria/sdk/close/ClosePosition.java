package com.dalmeria.sdk.close;

import android.view.Gravity;

/**
 * Where CloseButtonView draws its close icon, as a Gravity.
 */
public enum ClosePosition {
    TOP_RIGHT(Gravity.TOP | Gravity.RIGHT);

    public final int gravity;

    ClosePosition(int gravity) {
        this.gravity = gravity;
    }
}
