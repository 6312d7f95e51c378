/*
 * A click callback that ignores every click and its coordinates.
 */
package com.dalmeria.sdk.nativead;

import com.dalmeria.sdk.adview.ClickCallback;

public final class NoOpVideoListener implements ClickCallback {
    @Override
    public void onClick(int downX, int downY, int upX, int upY, int width, int height) {

    }
}
