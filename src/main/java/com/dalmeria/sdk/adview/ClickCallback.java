/*
 * Receives a click's position, its press-down position, a click type and a tag.
 */
package com.dalmeria.sdk.adview;

public interface ClickCallback {
    void onClick(int x, int y, int downX, int downY, int clickType, int tag);
}
