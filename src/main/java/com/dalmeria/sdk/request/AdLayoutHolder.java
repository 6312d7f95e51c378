package com.dalmeria.sdk.request;

import android.view.View;

/**
 * Given with a view bound to CutoutManager: when that view is shifted out of the display cutout,
 * the holder's layout root gets the shift as its left margin.
 */
public class AdLayoutHolder {
    public final AdLayout layout;

    public AdLayoutHolder(View rootView) {
        this.layout = new AdLayout(rootView);
    }
}
